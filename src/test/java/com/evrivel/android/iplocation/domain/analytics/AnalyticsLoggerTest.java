package com.evrivel.android.iplocation.domain.analytics;

import android.util.Log;

import com.evrivel.android.iplocation.IPLApplication;
import com.evrivel.android.iplocation.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

// Google Analytics keeps one instance per process, set up by the first test that logs anything.
// The graphics mode, which no other test sets, gives this class a sandbox of its own, so the
// instance is set up here, with verbose logging on.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class AnalyticsLoggerTest {

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    @Test
    public void screenViewsAndBucketedEventsReachTheTracker() {
        IPLApplication app = IPLApplication.getInstance();
        // The permissions stay ungranted here, so the hits are stored, not sent.
        ShadowLog.setLoggable("GAv4", Log.VERBOSE);

        AnalyticsLogger logger = new AnalyticsLogger(app);
        logger.logHistoryView();
        // 1500 ms falls in the 1000-1999ms bucket.
        logger.logIPLookupTime(1500);

        // Hits are delivered off the main thread, hence the wait; the "cid" after the screen name
        // ends the match there.
        TestSupport.waitFor(() -> hit("cd=History, cid") && hit("ea=IPLookupTime, ec=IPLookup, el=1000-1999ms"));
    }

    private static boolean hit(String part) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAv4")) {
            // Only delivery requests count, not other tracker lines.
            if (item.msg.startsWith("Hit delivery requested") && item.msg.contains(part)) {
                return true;
            }
        }
        return false;
    }
}
