/*
 * Stand-in for the Fabric SDK's Kit, which no registry here serves: a component Fabric.with starts.
 */
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public abstract class Kit {

    /**
     * Called by Fabric.with; logs the start under the kit's own tag.
     */
    protected void onStart(Context context) {
        Log.i(getTag(), "Started");
    }

    protected abstract String getTag();
}
