/*
 * Drives RateTracker with launches recorded directly and lookup results posted on a private event
 * bus. The threshold is reached with three launches and five successful lookups, whichever comes
 * last. A failed result does not count, and reset clears both counts. An opt-out kept in the
 * shared preferences also holds for a tracker created later.
 */
package com.evrivel.android.iplocation.domain.rating;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evrivel.android.iplocation.TestSupport;
import com.evrivel.android.iplocation.domain.ip.IpLookupResult;
import com.evrivel.android.iplocation.remote.ServiceError;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RateTrackerTest {

    // Its own bus, so the app's tracker does not count these lookups too.
    private final EventBus bus = new EventBus();

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    @Test
    public void threeLaunchesAndFiveSuccessfulLookupsReachTheThreshold() {
        RateTracker tracker = freshTracker();
        launches(tracker, 2);
        lookups(5);
        // Five successes but only two launches: still below the threshold.
        assertFalse(tracker.isRateThresholdReached());
        launches(tracker, 1);
        assertTrue(tracker.isRateThresholdReached());

        tracker.reset();
        assertFalse(tracker.isRateThresholdReached());
        launches(tracker, 3);
        lookups(4);
        // A failure carrying error -5000; the tracker stays below the threshold, so it was not
        // counted as a fifth success.
        bus.post(IpLookupResult.failure(new ServiceError(-5000), null));
        assertFalse(tracker.isRateThresholdReached());
        lookups(1);
        assertTrue(tracker.isRateThresholdReached());
    }

    @Test
    public void anOptedOutUserIsNotAskedAgain() {
        RateTracker tracker = freshTracker();
        launches(tracker, 3);
        lookups(5);
        tracker.optOut();
        assertFalse(tracker.isRateThresholdReached());

        // A second tracker over the same application preferences, as on the next app start, which
        // must read the stored opt-out.
        RateTracker nextStart = new RateTracker(RuntimeEnvironment.getApplication(), bus);
        launches(nextStart, 1);
        lookups(5);
        // Neither tracker reaches the threshold, although the counts would otherwise be enough.
        assertFalse(tracker.isRateThresholdReached());
        assertFalse(nextStart.isRateThresholdReached());
    }

    private RateTracker freshTracker() {
        RateTracker tracker = new RateTracker(RuntimeEnvironment.getApplication(), bus);
        // The app's start has counted a launch in the same preferences.
        tracker.reset();
        return tracker;
    }

    /**
     * Each call counts one launch.
     */
    private static void launches(RateTracker tracker, int count) {
        for (int i = 0; i < count; i++) {
            tracker.recordLaunch();
        }
    }

    /**
     * Posts successful results with null contents; only their success matters to the tracker.
     */
    private void lookups(int count) {
        for (int i = 0; i < count; i++) {
            bus.post(IpLookupResult.success(null, null));
        }
    }
}
