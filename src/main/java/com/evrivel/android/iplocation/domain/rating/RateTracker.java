/*
 * Decides when to ask for a rating by counting app launches and successful IP lookups in the
 * private "pref_rate_service" SharedPreferences file. Callers record launches through
 * recordLaunch. Lookups arrive as IpLookupResult events on the main thread, but only if the user
 * had not opted out when the tracker was built. After each count update, the rule of at least 3
 * launches and 5 lookups is checked and the result is latched in memory until reset or optOut
 * clears it.
 */
package com.evrivel.android.iplocation.domain.rating;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrivel.android.iplocation.domain.ip.IpLookupResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RateTracker {

    private static final String logTag = RateTracker.class.getName();

    private static final String key_launch_times = "key_launch_times";
    private static final String key_ip_lookup_count = "key_ip_lookup_count";
    private static final String key_opt_out = "key_opt_out";

    private SharedPreferences preferences;
    /**
     * Kept only in memory, so a new instance starts false until the next recorded launch or lookup
     * rechecks the stored counts.
     */
    private boolean rateThresholdReached;

    public RateTracker(Context context, EventBus eventBus) {
        preferences = context.getSharedPreferences("pref_rate_service", Context.MODE_PRIVATE);
        rateThresholdReached = false;
        if (!isOptedOut()) {
            eventBus.register(this);
        }
    }

    /**
     * With sticky delivery, a result already posted as sticky is handed over on registration and
     * counted as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onIPLookupEvent(IpLookupResult ipLookupResult) {
        if (ipLookupResult.isSuccess()) {
            recordIPLookup();
        }
    }

    /**
     * Clearing wipes both counts and the opt-out flag together.
     */
    public void reset() {
        preferences
                .edit()
                .clear()
                .apply();
        rateThresholdReached = false;
    }

    public void optOut() {
        preferences
                .edit()
                .putBoolean(key_opt_out, true)
                .apply();
        rateThresholdReached = false;
    }

    public boolean isRateThresholdReached() {
        return rateThresholdReached;
    }

    public void recordLaunch() {
        int launchTimes = getLaunchTimes() + 1;
        preferences
                .edit()
                .putInt(key_launch_times, launchTimes)
                .apply();
        updateRateThreshold();
    }

    private void recordIPLookup() {
        int ipLookupCount = getIPLookupCount() + 1;
        preferences
                .edit()
                .putInt(key_ip_lookup_count, ipLookupCount)
                .apply();
        updateRateThreshold();
    }

    private void updateRateThreshold() {
        if (!rateThresholdReached && !isOptedOut()) {
            int launchTimes = getLaunchTimes();
            int ipLookupCount = getIPLookupCount();
            // Example: on the third launch with five stored lookups, both tests pass and the flag
            // latches true; with four lookups it stays false until the next successful lookup.
            if (launchTimes >= 3 &&
                    ipLookupCount >= 5) {
                rateThresholdReached = true;
            }
        }
    }

    private int getLaunchTimes() {
        return preferences.getInt(key_launch_times, 0);
    }

    private int getIPLookupCount() {
        return preferences.getInt(key_ip_lookup_count, 0);
    }

    private boolean isOptedOut() {
        return preferences.getBoolean(key_opt_out, false);
    }

}
