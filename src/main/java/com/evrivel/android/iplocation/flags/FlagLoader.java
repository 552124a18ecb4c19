/*
 * Maps a country code to the drawable resource with the same lower-case name in the app package.
 * It returns null for a null, empty or unmatched code.
 */
package com.evrivel.android.iplocation.flags;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.crashlytics.android.Crashlytics;
import com.evrivel.android.iplocation.IPLApplication;

import java.util.Locale;

/**
 * Flag loader.
 */
public class FlagLoader {

    public static Drawable loadFlagDrawable(String countryCode) {
        Drawable drawable = null;
        try {
            if ((countryCode != null) && (countryCode.length() > 0)) {
                Resources resources = IPLApplication.getInstance().getResources();
                String packageName = IPLApplication.getInstance().getPackageName();

                // Locale.ROOT keeps lower-casing independent of the device language.
                countryCode = countryCode.toLowerCase(Locale.ROOT);
                // "do" is a Java reserved word, so that flag is looked up as "do_".
                if (countryCode.equals("do")) {
                    countryCode = "do_";
                }

                // getIdentifier returns 0 for an unknown name, and getDrawable(0) throws; the
                // catch logs the code and leaves drawable null.
                int resourceId = resources.getIdentifier(countryCode, "drawable", packageName);
                drawable = resources.getDrawable(resourceId);
            }
        } catch (Exception e) {
            Crashlytics.log("countryCode: " + countryCode);
            Crashlytics.logException(e);
        }

        return drawable;
    }

}
