/*
 * Persists one flag, defaulting to true, in the private "pref_info" SharedPreferences file to say
 * whether the accuracy dialog should still be shown; hideAccuracyDialog sets it false for good.
 */
package com.evrivel.android.iplocation.domain.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class AccuracyDialogPreferences {

    private static final String logTag = AccuracyDialogPreferences.class.getName();

    private static final String key_accuracy_dialog_display = "key_accuracy_dialog_display";

    private SharedPreferences preferences;

    public AccuracyDialogPreferences(Context context) {
        preferences = context.getSharedPreferences("pref_info", Context.MODE_PRIVATE);
    }

    public void hideAccuracyDialog() {
        preferences
                .edit()
                .putBoolean(key_accuracy_dialog_display, false)
                .apply();
    }

    public boolean shouldDisplayAccuracyDialog() {
        return preferences.getBoolean(key_accuracy_dialog_display, true);
    }

}
