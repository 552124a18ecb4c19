/*
 * Holds one process-wide Google Analytics Tracker in a static field and offers static helpers that
 * send screen views and events through it. initialize must run first; until then every send method
 * returns without effect, so earlier hits are dropped rather than failing.
 */
package com.evrivel.android.iplocation.domain.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

class AnalyticsTracker {

    private static Tracker tracker;

    static void initialize(Context context) {
        if (tracker == null) {
            tracker = GoogleAnalytics
                    .getInstance(context)
                    .newTracker("UA-00000000-0");
            tracker.enableExceptionReporting(true);
        }
    }

    static void sendScreenView(String screenName) {
        if (tracker != null) {
            // The screen name is stored on the shared tracker and stays set for later hits until
            // the next screen view replaces it.
            tracker.setScreenName(screenName);
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    static void sendEvent(String category, String action) {
        if (tracker != null) {
            tracker.send(
                    new HitBuilders.EventBuilder(category, action)
                            .build()
            );
        }
    }

    static void sendEventWithLabel(String category, String action, String label) {
        if (tracker != null) {
            tracker.send(
                    new HitBuilders.EventBuilder(category, action)
                            .setLabel(label)
                            .build()
            );
        }
    }

}
