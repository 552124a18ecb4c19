/*
 * Starts lookups through the task, receives their results as EventBus events and pushes the latest
 * state to the attached fragment. The constructor registers for events, and onCreate looks up the
 * own address when no result is held. refreshView runs from onStart and after each event: it shows
 * progress, then cards or error text, then the dialogs owed after a successful lookup. onDetach
 * drops the view and unregisters, and after that no more results arrive.
 */
package com.evrivel.android.iplocation.ui.ip.presenter;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.evrivel.android.iplocation.R;
import com.evrivel.android.iplocation.domain.ip.IpLookup;
import com.evrivel.android.iplocation.domain.ip.IpLookupResult;
import com.evrivel.android.iplocation.domain.ip.IpLookupTask;
import com.evrivel.android.iplocation.domain.preferences.AccuracyDialogPreferences;
import com.evrivel.android.iplocation.domain.rating.RateTracker;
import com.evrivel.android.iplocation.ui.common.lookup.adapter.CardBuilder;
import com.evrivel.android.iplocation.ui.ip.view.IPLocationFragment;

/**
 * Keeps the last lookup result and shows it whenever a view is attached. The dialogs follow only
 * results of lookups this presenter started, not a result replayed from an earlier screen.
 */
public class IPLocationPresenterImpl implements IPLocationPresenter {

    private static final String TAG = IPLocationPresenterImpl.class.getName();

    private Context context;
    private IpLookupTask ipLookupTask;
    private EventBus eventBus;
    private RateTracker rateTracker;
    private AccuracyDialogPreferences accuracyPreferences;
    private IPLocationFragment view;
    private IpLookupResult result;
    /**
     * Counts lookups started here whose results have not come back. A result that arrives while
     * this is zero, such as a sticky replay at registration, is stored but not counted. Example:
     * two lookups in a row make it 2; the first result leaves 1, so progress stays on; the second
     * makes it 0 and progress is hidden.
     */
    private int pendingLookups;
    /**
     * Set by a counted result that succeeded and cleared when refreshView shows the dialogs, so
     * they appear once for each such result; while no view is attached, it waits for the next
     * refresh.
     */
    private boolean dialogsDue;

    public IPLocationPresenterImpl(Context context, IpLookupTask ipLookupTask, EventBus eventBus,
                                   RateTracker rateTracker, AccuracyDialogPreferences accuracyPreferences) {
        this.context = context;
        this.ipLookupTask = ipLookupTask;
        this.eventBus = eventBus;
        this.rateTracker = rateTracker;
        this.accuracyPreferences = accuracyPreferences;
        // A sticky result from an earlier screen arrives here at once.
        eventBus.register(this);
    }

    @Override
    public void onCreate() {
        // First show: nothing looked up yet in this process.
        if (result == null) {
            lookupMyIp();
        }
    }

    @Override
    public void onStart() {
        refreshView();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDetach() {
        view = null;
        eventBus.unregister(this);
    }

    @Override
    public void attachView(IPLocationFragment view) {
        this.view = view;
    }

    @Override
    public void lookupMyIp() {
        lookup(null);
    }

    @Override
    public void lookup(String ip) {
        pendingLookups++;
        // At onCreate no view is attached yet, so progress appears later, when refreshView checks
        // the counter.
        if (view != null) {
            view.showLoading();
        }
        ipLookupTask.lookup(ip);
    }

    @Override
    public void hideAccuracyDialog() {
        accuracyPreferences.hideAccuracyDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onIpLookupEvent(IpLookupResult lookupResult) {
        result = lookupResult;
        if (pendingLookups > 0) {
            pendingLookups--;
            dialogsDue = lookupResult.isSuccess();
        }
        refreshView();
    }

    private void refreshView() {
        if (view == null) {
            return;
        }
        if (pendingLookups > 0) {
            view.showLoading();
        } else {
            view.hideLoading();
        }
        if (result == null) {
            return;
        }
        if (result.isSuccess()) {
            IpLookup ipInfo = result.getIpInfo();
            view.showCards(CardBuilder.build(ipInfo.getLocation(), ipInfo.getLocalInfo()));
            view.showResult();
        } else {
            view.showErrorText(context.getString(R.string.ip_error_text, result.getError().toString()));
            view.showError();
        }
        if (dialogsDue) {
            // Cleared before the dialogs open, so a later refresh, for example from the next
            // onStart, does not show them again.
            dialogsDue = false;
            if (accuracyPreferences.shouldDisplayAccuracyDialog()) {
                view.showAccuracyDialog();
            }
            if (rateTracker.isRateThresholdReached()) {
                view.showRateDialog();
            }
        }
    }

}
