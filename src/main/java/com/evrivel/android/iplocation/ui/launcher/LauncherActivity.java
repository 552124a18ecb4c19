/*
 * Does all its work inside onCreate: injects its dependencies, logs the launch, has the presenter
 * clear the launch flag and logs how long this took. It then starts the main activity and finishes
 * itself.
 */
package com.evrivel.android.iplocation.ui.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.evrivel.android.iplocation.IPLApplication;
import com.evrivel.android.iplocation.domain.analytics.AnalyticsLogger;
import com.evrivel.android.iplocation.ui.MainActivity;
import com.evrivel.android.iplocation.ui.common.BaseActivity;
import com.evrivel.android.iplocation.ui.launcher.presenter.LauncherPresenter;

/**
 * Entry activity: logs the launch, clears the launch flag and hands on to the main screen.
 */
public class LauncherActivity extends BaseActivity {
    private static final String TAG = LauncherActivity.class.getName();

    AnalyticsLogger analyticsLogger;
    LauncherPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the logged time includes the base class's setup;
        // elapsedRealtime is not affected by changes to the wall clock.
        long createdAt = SystemClock.elapsedRealtime();
        super.onCreate(savedInstanceState);
        IPLApplication.getInstance().getComponent().inject(this);

        analyticsLogger.logLaunch();
        presenter.onLaunched();

        analyticsLogger.logLauncherTimeSpent(SystemClock.elapsedRealtime() - createdAt);
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the launcher from the back stack, so pressing back on the main screen
        // does not return here.
        finish();
    }

}
