/*
 * Passes the user's lookup requests to the presenter and renders what the presenter pushes back:
 * progress, result cards or error text, and the accuracy and rating dialogs. onCreate injects
 * dependencies and calls presenter.onCreate while no view exists yet. onCreateView binds the
 * layout, connects the typed lookup to both the button and the keyboard's search action, and
 * connects the own-address button. It then attaches itself and calls onStart, so the presenter can
 * draw the current state. The accuracy dialog's hide choice goes back to the presenter, while the
 * rating dialog's answers go straight to the rate tracker and analytics.
 */
package com.evrivel.android.iplocation.ui.ip.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.evrivel.android.iplocation.IPLApplication;
import com.evrivel.android.iplocation.R;
import com.evrivel.android.iplocation.domain.analytics.AnalyticsLogger;
import com.evrivel.android.iplocation.domain.rating.RateTracker;
import com.evrivel.android.iplocation.ui.common.components.MaterialProgressBar;
import com.evrivel.android.iplocation.ui.common.lookup.adapter.Card;
import com.evrivel.android.iplocation.ui.common.lookup.adapter.IPLDataAdapter;
import com.evrivel.android.iplocation.ui.contract.LookupView;
import com.evrivel.android.iplocation.ui.ip.presenter.IPLocationPresenter;

import java.util.List;

/**
 * IP screen: a field for an address to look up, an action for the own address, and the cards of
 * the last result. The presenter drives it; the rating dialog's answers are handled here.
 */
public class IPLocationFragment extends Fragment implements LookupView {

    private static final String TAG = IPLocationFragment.class.getName();

    /**
     * Package-private so the members injector in this package can set it; presenter, rateTracker
     * and analytics all stay null until the inject call in onCreate.
     */
    IPLocationPresenter presenter;
    RateTracker rateTracker;
    AnalyticsLogger analytics;
    /**
     * The bound views are package-private so the view binding class can assign them; they are null
     * until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.ipf_edittext_ip)
    EditText mEditTextIp;
    @BindView(R.id.ipf_button_lookup)
    Button mButtonLookup;
    @BindView(R.id.ipf_button_my_ip)
    Button mButtonMyIp;
    @BindView(R.id.ipf_material_progress_bar)
    MaterialProgressBar mMaterialProgressBar;
    @BindView(R.id.ipf_recycler_view_cards)
    RecyclerView mRecyclerView;
    @BindView(R.id.ipf_textview_error)
    TextView mTextViewError;
    /**
     * Built in onCreateView; showCards and showError use it. The presenter skips view calls while
     * no view is attached, so results that arrive earlier do not reach it.
     */
    private IPLDataAdapter adapter;

    public static IPLocationFragment newInstance() {
        return new IPLocationFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IPLApplication.getInstance().getComponent().inject(this);

        // The cast requires the host to be an AppCompatActivity; the title is set only when that
        // activity has an action bar.
        android.support.v7.app.ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.ip_fragment_title));
        }

        // This runs before onCreateView, so a lookup the presenter starts here has no view to show
        // progress on until attachView.
        presenter.onCreate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_ip_layout, container, false);
        ButterKnife.bind(this, root);

        adapter = new IPLDataAdapter(getActivity(), analytics);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);

        mButtonLookup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lookupTypedIp();
            }
        });
        mEditTextIp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed by returning true; any other editor action
                // returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    lookupTypedIp();
                    return true;
                }
                return false;
            }
        });
        mButtonMyIp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The own-address lookup ignores the field's text, but it closes the keyboard just
                // as the typed lookup does.
                hideKeyboard();
                presenter.lookupMyIp();
            }
        });

        // Attached before onStart, because the presenter's onStart calls refreshView, which draws
        // nothing while its view is null.
        presenter.attachView(this);
        presenter.onStart();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.logFeedView();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onStop() {
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.onDetach();
    }

    private void lookupTypedIp() {
        hideKeyboard();
        // The text is trimmed, so a field of only spaces sends an empty string. It is never sent
        // as null, unlike lookupMyIp, which passes null for the own address.
        presenter.lookup(mEditTextIp.getText().toString().trim());
    }

    private void hideKeyboard() {
        // hideSoftInputFromWindow with flags 0 closes the keyboard of the field's window,
        // whichever button was pressed.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditTextIp.getWindowToken(), 0);
    }

    @Override
    public void showLoading() {
        mMaterialProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // INVISIBLE keeps the bar's space in the layout, so the views around it keep their
        // positions when loading turns on and off.
        mMaterialProgressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showResult() {
        mTextViewError.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        // The old cards are cleared, so the previous result is not kept in the adapter behind the
        // hidden list.
        adapter.clearCards();
        mRecyclerView.setVisibility(View.GONE);
        mTextViewError.setVisibility(View.VISIBLE);
    }

    /**
     * Only replaces the adapter's cards; the presenter calls showResult right after this to make
     * the list visible.
     */
    public void showCards(List<Card> cards) {
        adapter.setCards(cards);
    }

    /**
     * Sets the text only; showError is what makes it visible.
     */
    public void showErrorText(String text) {
        mTextViewError.setText(text);
    }

    public void showAccuracyDialog() {
        // The OK button has no listener and just closes the dialog; only the hide button calls the
        // presenter, which records the choice in the accuracy preferences.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.accuracy_title)
                .setMessage(R.string.accuracy_text)
                .setPositiveButton(R.string.ip_accuracy_ok, null)
                .setNegativeButton(R.string.ip_accuracy_hide, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.hideAccuracyDialog();
                    }
                })
                .show();
    }

    /**
     * Now and never end the prompts for good; later and cancel start the count again.
     */
    public void showRateDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.ip_rate_title)
                .setMessage(R.string.ip_rate_text)
                .setPositiveButton(R.string.ip_rate_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opting out comes before opening the store, so the prompt stays off even
                        // when no store app can handle the intent.
                        analytics.logRateNow();
                        rateTracker.optOut();
                        openStorePage();
                    }
                })
                .setNegativeButton(R.string.ip_rate_never, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        analytics.logRateNever();
                        rateTracker.optOut();
                    }
                })
                .setNeutralButton(R.string.ip_rate_later, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        analytics.logRateLater();
                        rateTracker.reset();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Any cancel of the dialog, such as a back press, is treated the same as
                        // choosing later.
                        analytics.logRateCancel();
                        rateTracker.reset();
                    }
                })
                .show();
    }

    private void openStorePage() {
        // The market scheme combined with the app's own package name asks a store app to open this
        // app's details page.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getActivity().getPackageName()));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store app on this device.
            Crashlytics.logException(e);
        }
    }

}
