/*
 * Shows the list of stored lookups and passes taps to the presenter, which decides when the detail
 * screen opens. onCreate injects the presenter and logger, sets the action bar title and calls the
 * presenter's onCreate before any view exists. onCreateView binds the layout, builds the adapter
 * with this fragment as its tap listener, then attaches itself and calls onStart, so the presenter
 * can push progress, items or the empty state through the HistoryView methods. The other lifecycle
 * callbacks are passed to the presenter one to one.
 */
package com.evrivel.android.iplocation.ui.history.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivel.android.iplocation.IPLApplication;
import com.evrivel.android.iplocation.R;
import com.evrivel.android.iplocation.domain.analytics.AnalyticsLogger;
import com.evrivel.android.iplocation.ui.common.components.MaterialProgressBar;
import com.evrivel.android.iplocation.ui.history.adapter.HistoryAdapter;
import com.evrivel.android.iplocation.ui.history.adapter.HistoryItem;
import com.evrivel.android.iplocation.ui.history.presenter.HistoryPresenter;

import java.util.List;

/**
 * History tab: lists stored lookups newest first; a tap opens the lookup's details.
 */
public class HistoryFragment extends Fragment implements HistoryAdapter.OnHistoryItemClickListener, HistoryView {

    private static final String TAG = HistoryFragment.class.getName();

    /**
     * Package-private rather than private, so the members injector in this package can assign it
     * directly; it stays null until the inject call in onCreate.
     */
    AnalyticsLogger analyticsLogger;
    HistoryPresenter presenter;
    @BindView(R.id.hsf_material_progress_bar)
    MaterialProgressBar mMaterialProgressBar;
    @BindView(R.id.hsf_recycler_view_history)
    RecyclerView mRecyclerView;
    @BindView(R.id.hsf_textview_empty)
    TextView mTextViewEmpty;
    /**
     * Created in onCreateView; showEmpty and showItems use it, so the presenter must only call
     * them once the view exists.
     */
    private HistoryAdapter adapter;

    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IPLApplication.getInstance().getComponent().inject(this);

        // The cast requires the host to be an AppCompatActivity; the title is skipped when that
        // activity has no action bar.
        android.support.v7.app.ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.history_fragment_title));
        }

        presenter.onCreate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_history_layout, container, false);
        ButterKnife.bind(this, root);

        adapter = new HistoryAdapter(getActivity(), this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(adapter);

        // The view is attached before onStart, so any calls the presenter makes from onStart reach
        // this fragment.
        presenter.attachView(this);
        presenter.onStart();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsLogger.logHistoryView();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.onDetach();
    }

    @Override
    public void onStop() {
        // The presenter is stopped before the fragment's own onStop runs, the reverse of the order
        // used in onPause.
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void showProgress() {
        mMaterialProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mMaterialProgressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showEmpty() {
        adapter.clear();
        mTextViewEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showItems(List<HistoryItem> items) {
        adapter.setItems(items);
        // A null or empty list also shows the empty text, so an empty result gives the same screen
        // as showEmpty.
        mTextViewEmpty.setVisibility(items == null || items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDetails() {
        // getActivity() is null when the fragment is not attached; in that case nothing is opened.
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), HistoryDetailActivity.class));
        }
    }

    @Override
    public void onItemClick(HistoryItem historyItem) {
        presenter.onItemClicked(historyItem);
    }

}
