/*
 * Shows the donation screen, whose content comes from its layout, with an up-enabled toolbar.
 * onCreate binds the views and injects the application and the analytics logger. It then either
 * sends the user to the launcher screen when the application reports enabled, or sets up the
 * toolbar. Each resume logs a donation view.
 */
package com.evrivel.android.iplocation.ui.donation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivel.android.iplocation.IPLApplication;
import com.evrivel.android.iplocation.R;
import com.evrivel.android.iplocation.domain.analytics.AnalyticsLogger;
import com.evrivel.android.iplocation.ui.common.BaseActivity;
import com.evrivel.android.iplocation.ui.launcher.LauncherActivity;

/**
 * Donation screen: a short text, reached from the main screen's menu.
 */
public class DonationActivity extends BaseActivity {
    private static final String TAG = DonationActivity.class.getName();

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    IPLApplication application;
    AnalyticsLogger analyticsLogger;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donation);

        ButterKnife.bind(this);
        // Injection must come before the isEnabled check, because that check reads the injected
        // application field.
        IPLApplication.getInstance().getComponent().inject(this);

        if (application.isEnabled()) {
            Intent intent = new Intent(this, LauncherActivity.class);
            // If the launcher is already in the task, CLEAR_TOP closes the activities above it
            // instead of stacking a new launcher on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // Finishing keeps this screen off the back stack once the launcher is shown.
            finish();
        } else {
            setSupportActionBar(mToolbar);
            // This shows the up arrow, whose tap arrives in onOptionsItemSelected as
            // android.R.id.home.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is logged in onResume, so every return to the screen is counted, not only its
        // creation.
        analyticsLogger.logDonationView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up simply closes this screen instead of starting a parent activity.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
