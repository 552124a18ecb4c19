/*
 * Keeps the history list in step with lookup results arriving on the EventBus. The constructor
 * registers for them, and the sticky onHistoryEvent turns a successful result's IpLookups into Me
 * or Custom items, caches them, and refreshes the view. refreshView shows the cached items. With
 * none cached, it shows progress and the empty state and starts a new lookup, whose result arrives
 * as another event. A tapped row is stored as the repository's current IP for the details screen.
 * Every view call checks that a view is attached.
 */
package com.evrivel.android.iplocation.ui.history.presenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.evrivel.android.iplocation.domain.ip.IpLookup;
import com.evrivel.android.iplocation.domain.lookup.IpLookupController;
import com.evrivel.android.iplocation.domain.lookup.LookupResult;
import com.evrivel.android.iplocation.ui.history.adapter.CustomHistoryItem;
import com.evrivel.android.iplocation.ui.history.adapter.HistoryItem;
import com.evrivel.android.iplocation.ui.history.adapter.MeHistoryItem;
import com.evrivel.android.iplocation.ui.history.view.HistoryView;

public class HistoryPresenterImpl implements HistoryPresenter {

    private static final String TAG = HistoryPresenterImpl.class.getName();

    private IpLookupController repository;
    private HistoryView view;
    /**
     * null means no successful result has been cached yet, and refreshView treats that as a reason
     * to start a lookup.
     */
    private List<HistoryItem> items;
    private EventBus eventBus;

    public HistoryPresenterImpl(IpLookupController repository, EventBus eventBus) {
        this.repository = repository;
        this.eventBus = eventBus;
        // Because the subscription is sticky, a LookupResult posted earlier can be delivered
        // during register, before any view is attached. In that case the items are only cached
        // until a view appears.
        eventBus.register(this);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {
        refreshView();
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
    public void attachView(HistoryView view) {
        this.view = view;
    }

    @Override
    public void onItemClicked(HistoryItem historyItem) {
        // With no view attached, the tap is ignored and the current IP stays unchanged.
        if (view == null) {
            return;
        }

        // Must run before showDetails, because the details presenter reads the current IP back
        // from the repository in its onResume.
        repository.setCurrentIp(historyItem.getIpInfo());
        view.showDetails();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onHistoryEvent(LookupResult lookupResult) {
        // A failed result leaves the cached items and the view as they were.
        if (lookupResult.isSuccess()) {
            items = toHistoryItems(lookupResult.getIps());
            refreshView();
        }
    }

    // Drops the cached items and asks the repository for a new lookup.
    private void clearHistory() {
        items = null;
        // The view is optional here, but the lookup is started even when no view is attached.
        if (view != null) {
            view.showProgress();
            view.showEmpty();
        }
        repository.startLookup();
    }

    private void refreshView() {
        if (items != null) {
            if (view != null) {
                view.hideProgress();
                view.showItems(items);
            }
        } else {
            // Example: on the first onResume with no sticky result, items is null, so progress and
            // the empty state show and a lookup starts. When the success event arrives, items is
            // set, and this method hides the progress and shows the list.
            clearHistory();
        }
    }

    private static List<HistoryItem> toHistoryItems(List<IpLookup> ips) {
        List<HistoryItem> historyItems = new ArrayList<>();
        for (IpLookup ip : ips) {
            // Any source other than ME becomes a CustomHistoryItem.
            if (ip.getSource() == IpLookup.Source.ME) {
                historyItems.add(new MeHistoryItem(ip));
            } else {
                historyItems.add(new CustomHistoryItem(ip));
            }
        }
        return historyItems;
    }

}
