/*
 * Displays one history entry for a presenter that drives this view. onCreate injects the presenter
 * and the logger, sets the action bar title and forwards onCreate to the presenter. onCreateView
 * builds the card list and its adapter and only then attaches itself, so the views exist before
 * the presenter holds this view. The show-IP menu item goes to the presenter, and showIpText puts
 * the text in a dialog. Lifecycle callbacks are forwarded to the presenter, and each resume is
 * logged.
 */
package com.evrivel.android.iplocation.ui.history.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivel.android.iplocation.IPLApplication;
import com.evrivel.android.iplocation.R;
import com.evrivel.android.iplocation.domain.analytics.AnalyticsLogger;
import com.evrivel.android.iplocation.ui.common.lookup.adapter.Card;
import com.evrivel.android.iplocation.ui.common.lookup.adapter.IPLDataAdapter;
import com.evrivel.android.iplocation.ui.history.presenter.HistoryDetailsPresenter;

import java.util.List;

/**
 * Shows one stored lookup: its time, its cards and, from the toolbar, its text.
 */
public class HistoryDetailFragment extends Fragment implements HistoryDetailView {

    private static final String TAG = HistoryDetailFragment.class.getName();

    /**
     * Both fields are package-private because the members injector assigns them directly.
     */
    AnalyticsLogger analyticsLogger;
    HistoryDetailsPresenter presenter;
    @BindView(R.id.hdf_textview_time)
    TextView mTextViewTime;
    @BindView(R.id.hdf_recycler_view_cards)
    RecyclerView mRecyclerView;
    private IPLDataAdapter adapter;

    public static HistoryDetailFragment newInstance() {
        return new HistoryDetailFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.onCreate below and before onCreateView uses
        // analyticsLogger.
        IPLApplication.getInstance().getComponent().inject(this);
        // Without this call, onCreateOptionsMenu is never called and the show-IP item never
        // appears.
        setHasOptionsMenu(true);

        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException.
        android.support.v7.app.ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.history_detail_title));
        }

        presenter.onCreate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_history_detail, container, false);
        ButterKnife.bind(this, root);

        // A new adapter is built each time the view is created, so earlier cards are gone until
        // showCards is called again.
        adapter = new IPLDataAdapter(getActivity(), analyticsLogger);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // Auto-measure lets the layout manager size the list from its items when the list wraps
        // its content.
        mLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(adapter);

        // The view is attached only after the adapter is set, because the presenter can call
        // showCards as soon as it has the view.
        presenter.attachView(this);
        // The presenter's onStart runs here, once per view creation, not from this fragment's
        // onStart.
        presenter.onStart();
        return root;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.history_detail_menu, menu);
        // A tap on the inflated item arrives in onOptionsItemSelected below.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.hd_menu_show_ip) {
            presenter.showIp();
            // Returning true marks the item as handled.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume logs one history detail view.
        analyticsLogger.logHistoryDetailsView();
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
        // The presenter is told before super, the reverse of onPause, where super comes first.
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void setTime(String time) {
        mTextViewTime.setText(time);
    }

    @Override
    public void showCards(List<Card> cards) {
        adapter.setCards(cards);
    }

    @Override
    public void showIpText(String text) {
        // A late call after the fragment has left its activity has no context for a dialog, so it
        // is dropped.
        if (getActivity() == null) {
            return;
        }
        // A plain message with an OK button whose only effect is to dismiss the dialog.
        new AlertDialog.Builder(getActivity())
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

}
