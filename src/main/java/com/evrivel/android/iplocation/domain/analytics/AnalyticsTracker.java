package com.evrivel.android.iplocation.domain.analytics;

import android.content.Context;

import com.google.android.gms.a.e_2;
import com.google.android.gms.a.f_2;
import com.google.android.gms.a.i;

/**
 * Holds one process-wide tracker; every send is silently dropped until initialize has run.
 */
class AnalyticsTracker {

    private static i tracker;

    static void initialize(Context context) {
        // Only the first call creates the tracker; later contexts are ignored.
        if (tracker == null) {
            tracker = e_2
                    .a(context)
                    .a("UA-00000000-0");
            tracker.a(true);
        }
    }

    static void sendScreenView(String screenName) {
        if (tracker != null) {
            tracker.a(screenName);
            tracker.a(new f_2.d_2().a());
        }
    }

    static void sendEvent(String category, String action) {
        if (tracker != null) {
            tracker.a(
                    new f_2.a_2(category, action)
                            .a()
            );
        }
    }

    /**
     * The label is passed as given, including null.
     */
    static void sendEventWithLabel(String category, String action, String label) {
        if (tracker != null) {
            tracker.a(
                    new f_2.a_2(category, action)
                            .c(label)
                            .a()
            );
        }
    }

}
