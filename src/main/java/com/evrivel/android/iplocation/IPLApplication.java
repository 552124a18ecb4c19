/*
 * Application entry point that, on process start, records itself in a static field, starts crash
 * reporting, builds the dependency component and then uses the injected monitor and tracker. Other
 * code reaches the component through getInstance().getComponent().
 */
package com.evrivel.android.iplocation;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.evrivel.android.iplocation.di.AppComponent;
import com.evrivel.android.iplocation.di.DaggerAppComponent;
import com.evrivel.android.iplocation.di2.AppModule;
import com.evrivel.android.iplocation.domain.rating.RateTracker;
import com.evrivel.android.iplocation.network.NetworkStateMonitor;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class IPLApplication extends Application {

    private static final String TAG = IPLApplication.class.getName();

    /**
     * Null until onCreate has run.
     */
    private static IPLApplication instance;
    /**
     * Static, so the flag is shared by every caller and goes back to true whenever the process
     * restarts.
     */
    private static boolean enabled = true;

    private AppComponent component;

    RateTracker rateTracker;
    NetworkStateMonitor networkStateMonitor;

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        Fabric.with(new Fabric.Builder(this)
                .kits(new Kit[] {new Crashlytics()})
                .debuggable(false)
                .build());

        component = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();

        // Must come before the next two lines: injection is what sets rateTracker and
        // networkStateMonitor, and both are null until then.
        component.inject(this);

        networkStateMonitor.register();
        rateTracker.recordLaunch();
    }

    public static IPLApplication getInstance() {
        return instance;
    }

    public AppComponent getComponent() {
        return component;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        IPLApplication.enabled = enabled;
    }
}
