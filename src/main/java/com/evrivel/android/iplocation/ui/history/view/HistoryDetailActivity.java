/*
 * Hosts the history detail screen. onCreate binds the toolbar and injects the application. It then
 * either redirects to the launcher screen when the application reports enabled, or sets the
 * toolbar as the action bar with an up arrow and places a detail fragment in the content
 * container. The fragment shows the entry; this activity handles only up navigation.
 */
package com.evrivel.android.iplocation.ui.history.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivel.android.iplocation.IPLApplication;
import com.evrivel.android.iplocation.R;
import com.evrivel.android.iplocation.ui.common.BaseActivity;
import com.evrivel.android.iplocation.ui.launcher.LauncherActivity;

/**
 * Hosts the details of the history entry selected in the history list.
 */
public class HistoryDetailActivity extends BaseActivity {
    private static final String TAG = HistoryDetailActivity.class.getName();

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    IPLApplication application;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_detail);

        ButterKnife.bind(this);
        // Injection must come before the isEnabled check below, because that check reads the
        // injected field.
        IPLApplication.getInstance().getComponent().inject(this);

        if (application.isEnabled()) {
            Intent intent = new Intent(this, LauncherActivity.class);
            // If a launcher already exists in the task, the activities above it are closed before
            // it comes back.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // Finishing keeps this screen off the back stack once the launcher is shown.
            finish();
        } else {
            setSupportActionBar(mToolbar);
            ActionBar actionBar = getSupportActionBar();
            // With this guard, a missing action bar only costs the up arrow.
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }

            // A recreated activity gets its fragment back from the fragment manager.
            if (savedInstanceState == null) {
                // replace clears anything already in the container, and the tag allows the
                // fragment to be found later with findFragmentByTag.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.hda_content, HistoryDetailFragment.newInstance(), "HistoryDetailFragment")
                        .commit();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up returns to the history list below this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
