/*
 * Shows the help content as a list in a RecyclerView, with a progress bar that the presenter
 * toggles. Each lifecycle callback is forwarded to the HelpPresenter, and the presenter pushes
 * state back through the HelpView methods. Order matters: onCreate fills the injected fields, and
 * onCreateView binds the widgets, builds the adapter and attaches this view before calling
 * presenter.onStart(). Taps in the adapter come back as Intents through onIntentSelected and are
 * started from the host activity.
 */
package com.evrivel.android.iplocation.ui.help.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivel.android.iplocation.IPLApplication;
import com.evrivel.android.iplocation.R;
import com.evrivel.android.iplocation.domain.analytics.AnalyticsLogger;
import com.evrivel.android.iplocation.domain.help.HelpContent;
import com.evrivel.android.iplocation.ui.common.components.MaterialProgressBar;
import com.evrivel.android.iplocation.ui.help.adapter.HelpDataAdapter;
import com.evrivel.android.iplocation.ui.help.presenter.HelpPresenter;

public class HelpFragment extends Fragment implements HelpDataAdapter.OnIntentListener, HelpView {

    private static final String TAG = HelpFragment.class.getName();

    /**
     * Package-private rather than private so that HelpFragment_MembersInjector in the same package
     * can assign it; the same applies to presenter.
     */
    AnalyticsLogger analyticsLogger;
    HelpPresenter presenter;
    /**
     * Assigned only by ButterKnife.bind in onCreateView, so showProgress and hideProgress depend
     * on the view having been created first.
     */
    @BindView(R.id.hf_material_progress_bar)
    MaterialProgressBar mMaterialProgressBar;
    @BindView(R.id.hf_recycler_view_items)
    RecyclerView mRecyclerView;
    /**
     * Rebuilt on every onCreateView; showHelp writes into whichever instance is current.
     */
    private HelpDataAdapter adapter;

    public static HelpFragment newInstance() {
        return new HelpFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    // Creation callback: injects dependencies, sets the action bar title and notifies the presenter.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before presenter.onCreate() below, since presenter and analyticsLogger
        // are null until then.
        IPLApplication.getInstance().getComponent().inject(this);

        // The cast requires the host to be an AppCompatActivity, and the title is set only when
        // that activity has a support action bar.
        android.support.v7.app.ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.help_fragment_title));
        }

        presenter.onCreate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_help_layout, container, false);
        ButterKnife.bind(this, root);

        // Passing this as the OnIntentListener routes item selections back to onIntentSelected.
        adapter = new HelpDataAdapter(getActivity(), this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(adapter);

        // The view must be attached before onStart so that anything the presenter pushes during
        // start reaches this fragment's bound widgets.
        presenter.attachView(this);
        presenter.onStart();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning to the screen counts again, and it is logged before
        // the presenter resumes.
        analyticsLogger.logHelpView();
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
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void hideProgress() {
        // INVISIBLE keeps the bar's layout space, so the list does not shift when it is hidden.
        mMaterialProgressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showProgress() {
        mMaterialProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHelp(HelpContent help) {
        adapter.setItems(help.getItems());
    }

    @Override
    public void onIntentSelected(Intent intent) {
        // getActivity() is null once the fragment is detached, and in that case the intent is
        // dropped.
        if (getActivity() != null) {
            getActivity().startActivity(intent);
        }
    }

}
