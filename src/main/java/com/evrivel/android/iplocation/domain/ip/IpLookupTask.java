/*
 * Runs IP lookups off the calling thread and publishes the outcome. lookup queues a LookupTask on
 * the IpExecutor, and the worker calls IpLookupService up to three times. It then posts a sticky
 * IpLookupResult on the EventBus and logs analytics. On success it hands known results to
 * StoreIpInfoTask on the database executor for insertion into LookupDao. A null ip means the
 * device's own address: it selects Source.ME, adds local network details and picks the "Me"
 * analytics events.
 */
package com.evrivel.android.iplocation.domain.ip;

import com.crashlytics.android.Crashlytics;
import com.evrivel.android.iplocation.database.IplDatabaseExecutor;
import com.evrivel.android.iplocation.database.LookupDao;
import com.evrivel.android.iplocation.domain.analytics.AnalyticsLogger;
import com.evrivel.android.iplocation.domain.network.NetworkDetails;
import com.evrivel.android.iplocation.domain.network.NetworkInfoReader;
import com.evrivel.android.iplocation.remote.IpLookupService;
import com.evrivel.android.iplocation.remote.LookupResult;

import org.greenrobot.eventbus.EventBus;

public class IpLookupTask {
    private static final String TAG = IpLookupTask.class.getName();

    private IpExecutor jobQueue;
    private IpLookupService ipService;
    private NetworkInfoReader localNetworkInfoProvider;
    private EventBus eventBus;
    private AnalyticsLogger analytics;
    private LookupDao ipInfoStore;
    private IplDatabaseExecutor executor;

    public IpLookupTask(IpExecutor jobQueue, IpLookupService ipService, NetworkInfoReader localNetworkInfoProvider, EventBus eventBus, AnalyticsLogger analytics, LookupDao ipInfoStore, IplDatabaseExecutor executor) {
        this.jobQueue = jobQueue;
        this.ipService = ipService;
        this.localNetworkInfoProvider = localNetworkInfoProvider;
        this.eventBus = eventBus;
        this.analytics = analytics;
        this.ipInfoStore = ipInfoStore;
        this.executor = executor;
    }

    /**
     * Returns at once; the result arrives only through the EventBus.
     */
    public void lookup(String ip) {
        jobQueue.execute(new LookupTask(ip));
    }

    /**
     * Picks one of four analytics events from the pair of flags.
     */
    private void reportOutcome(boolean localIp, boolean success) {
        if (localIp) {
            if (success) {
                analytics.logIPLookupMeSuccess();
            } else {
                analytics.logIPLookupMeError();
            }
        } else {
            if (success) {
                analytics.logIPLookupCustomSuccess();
            } else {
                analytics.logIPLookupCustomError();
            }
        }
    }

    /* Workers */

    private class LookupTask implements Runnable {
        public String ip;

        public LookupTask(String ip) {
            this.ip = ip;
        }

        @Override
        public void run() {

            // Taken before the first attempt so the logged time includes retries and pauses.
            long requestStartTime = System.currentTimeMillis();

            // Up to three attempts with growing pauses: none before the first, 100 ms before the
            // second, 200 ms before the third. That gives at most 300 ms of sleeping before the
            // failure is posted.
            int maxRetries = 3;
            int blockTime = 0;
            LookupResult result;
            do {
                if (blockTime != 0) {
                    try {
                        Thread.sleep(blockTime);
                    } catch (InterruptedException e) {
                        Crashlytics.logException(e);
                    }
                }
                maxRetries--;
                blockTime += 100;

                result = ipService.lookup(ip);
                if (result.isSuccess()) {

                    NetworkDetails localDetails = null;
                    if (ip == null) {
                        localDetails = localNetworkInfoProvider.readNetworkDetails();
                    }

                    reportOutcome(ip == null, true);

                    IpLookup.Source source = ip == null ? IpLookup.Source.ME : IpLookup.Source.CUSTOM;
                    IpInfo ipInfo = result.getIpInfo();
                    IpLookup lookup = new IpLookup(source, ip, System.currentTimeMillis(), ipInfo, localDetails);
                    // The requested ip, which is null for own-address lookups, is passed as the
                    // result's message.
                    IpLookupResult ipFinalResult = IpLookupResult.success(lookup, ip);

                    // Sticky, so subscribers that register after the post still receive the latest
                    // result.
                    eventBus.postSticky(ipFinalResult);
                    analytics.logIPLookupTime(System.currentTimeMillis() - requestStartTime);

                    // Unknown locations are published but never inserted into LookupDao.
                    if (!ipInfo.isUnknown()) {
                        executor.execute(new StoreIpInfoTask(lookup));
                    }

                    return;
                }
            } while (maxRetries != 0);

            // Reached only after all three attempts failed; result holds the last attempt's error.
            reportOutcome(ip == null, false);
            analytics.logIPLookupError(result.getError());
            eventBus.postSticky(IpLookupResult.failure(result.getError(), ip));
        }
    }

    private class StoreIpInfoTask implements Runnable {
        private IpLookup ipInfo;

        public StoreIpInfoTask(IpLookup ipInfo) {
            this.ipInfo = ipInfo;
        }

        @Override
        public void run() {
            // Runs on IplDatabaseExecutor, keeping the insert off the lookup thread.
            ipInfoStore.insert(ipInfo);
        }
    }
}
