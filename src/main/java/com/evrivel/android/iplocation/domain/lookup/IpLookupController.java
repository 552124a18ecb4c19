/*
 * Reloads the saved lookup history on the database executor and publishes it as a sticky
 * LookupResult, logging success or failure to analytics. startLookup begins a load, and the
 * controller also calls it whenever a successful IpLookupResult arrives on the event bus. An
 * AtomicBoolean stops a second load from being queued while one is pending. currentIp is a
 * separate value held for callers.
 */
package com.evrivel.android.iplocation.domain.lookup;

import com.evrivel.android.iplocation.database.IplDatabaseExecutor;
import com.evrivel.android.iplocation.database.LookupDao;
import com.evrivel.android.iplocation.domain.analytics.AnalyticsLogger;
import com.evrivel.android.iplocation.domain.ip.IpLookup;
import com.evrivel.android.iplocation.domain.ip.IpLookupResult;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IpLookupController {
    private static final String tag = IpLookupController.class.getName();
    private LookupDao repository;
    private IplDatabaseExecutor executor;
    private EventBus eventBus;
    private IpLookup currentIp;
    private AnalyticsLogger analyticsLogger;
    private AtomicBoolean running = new AtomicBoolean();

    public IpLookupController(IplDatabaseExecutor executor, LookupDao repository, EventBus eventBus, AnalyticsLogger analyticsLogger) {
        this.executor = executor;
        this.repository = repository;
        this.eventBus = eventBus;
        this.analyticsLogger = analyticsLogger;

        // Registration comes after every field is set because a sticky IpLookupResult already on
        // the bus can be delivered at once and start a lookup.
        eventBus.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onIPLookupEvent(IpLookupResult result) {
        // Only successful results trigger a reload; a failed one posts nothing.
        if (result.isSuccess()) {
            startLookup();
        }
    }

    public void setCurrentIp(IpLookup history) {
        this.currentIp = history;
    }

    public IpLookup getCurrentIp() {
        return currentIp;
    }

    public void startLookup() {
        if (!running.get()) {
            running.set(true);
            executor.execute(new LookupTask());
        }
    }

    private class LookupTask implements Runnable {
        private final String tag = LookupTask.class.getName();

        @Override
        public void run() {
            // A null from loadAll becomes an error result, while an empty list still counts as
            // success.
            List<IpLookup> historyList = repository.loadAll();
            if (historyList != null) {
                eventBus.postSticky(LookupResult.success(historyList));
                analyticsLogger.logHistoryGetSuccess();
            } else {
                eventBus.postSticky(LookupResult.error());
                analyticsLogger.logHistoryGetError();
            }
            // The flag is cleared only after posting, so startLookup calls made during the load
            // are ignored rather than queued.
            running.set(false);
        }
    }
}
