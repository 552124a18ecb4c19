/*
 * Stand-in for the Crashlytics crash reporter, which no registry here serves: only the members the
 * app calls. What it receives is written to the Android log under the tag "Crashlytics".
 */
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    private static final String TAG = "Crashlytics";

    @Override
    protected String getTag() {
        return TAG;
    }

    /**
     * Only logs, unlike Crashlytics, which reports non-fatals.
     */
    public static void logException(Throwable throwable) {
        Log.e(TAG, "Exception", throwable);
    }

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void setString(String key, String value) {
        Log.i(TAG, key + " = " + value);
    }
}
