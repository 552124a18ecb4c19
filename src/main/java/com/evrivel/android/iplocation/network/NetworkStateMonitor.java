/*
 * Records the current connection type under the Crashlytics key "network" each time a
 * connectivity-change broadcast arrives. The constructor fetches the ConnectivityManager, and
 * nothing is recorded until register attaches the receiver to the context.
 */
package com.evrivel.android.iplocation.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.crashlytics.android.Crashlytics;

public class NetworkStateMonitor {
    private static final String tag = NetworkStateMonitor.class.getName();

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != intent) {// report the current connection type
                // The broadcast is used only for the null check; the state comes from the active
                // network queried at delivery time.
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    // Any connected network that is not Wi-Fi, such as Ethernet or VPN types, is
                    // recorded as mobile.
                    if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                        Crashlytics.setString("network", "wifi");
                    } else {
                        Crashlytics.setString("network", "mobile");
                    }
                } else {
                    // No active network, or one that is not yet connected, is recorded as none.
                    Crashlytics.setString("network", "none");
                }
            }
        }
    };

    private ConnectivityManager connectivityManager;
    private Context context;

    public NetworkStateMonitor(Context context) {
        this.context = context;
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(receiver, filter);
    }
}
