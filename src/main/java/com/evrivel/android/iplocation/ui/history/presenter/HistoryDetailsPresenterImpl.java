/*
 * Presents the lookup chosen in the history list. HistoryPresenterImpl stores that lookup with
 * setCurrentIp, and onResume reads it back with getCurrentIp, sends the view the formatted time
 * and the cards built by CardBuilder, and keeps the lookup's text for showIp. The view has to be
 * attached before onResume. If it is not, or if there is no current lookup, a non-fatal is logged
 * to Crashlytics and nothing is shown. onDetach drops the view.
 */
package com.evrivel.android.iplocation.ui.history.presenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.crashlytics.android.Crashlytics;
import com.evrivel.android.iplocation.domain.ip.IpLookup;
import com.evrivel.android.iplocation.domain.lookup.IpLookupController;
import com.evrivel.android.iplocation.ui.common.lookup.adapter.CardBuilder;
import com.evrivel.android.iplocation.ui.history.view.HistoryDetailView;

public class HistoryDetailsPresenterImpl implements HistoryDetailsPresenter {

    private static final String TAG = HistoryDetailsPresenterImpl.class.getName();

    private IpLookupController repository;
    private HistoryDetailView view;
    /**
     * Stays null until an onResume succeeds, and showIp does nothing while it is null.
     */
    private String ip;

    /**
     * Same pattern as HistoryAdapter, so the list row and the details screen show the same time
     * format.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM yyyy, HH:mm", Locale.getDefault());

    public HistoryDetailsPresenterImpl(IpLookupController repository) {
        this.repository = repository;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {
        IpLookup currentItem = repository.getCurrentIp();
        if (view == null || currentItem == null) {
            // Reported as a non-fatal instead of thrown, so the screen stays open but empty.
            Crashlytics.logException(new Exception("Missing history details"));
            return;
        }
        view.setTime(dateFormat.format(new Date(currentItem.getTimestamp())));
        view.showCards(CardBuilder.build(currentItem.getLocation(), currentItem.getLocalInfo()));
        // Kept so that showIp can be called later without reading the repository again.
        ip = currentItem.getText();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDetach() {
        this.view = null;
    }

    @Override
    public void attachView(HistoryDetailView view) {
        this.view = view;
    }

    @Override
    public void showIp() {
        // Calls made before a successful onResume, or after onDetach, are silently ignored.
        if (view == null || ip == null) {
            return;
        }
        view.showIpText(ip);
    }

}
