/*
 * Stand-in for the Google Maps MapsInitializer (see MapView): nothing to load, so it reports
 * success (0) as the real one does.
 */
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        return 0;
    }
}
