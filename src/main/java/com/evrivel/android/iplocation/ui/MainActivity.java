/*
 * Hosts the main screen: a toolbar, a bottom navigation bar with three tabs, and a content
 * container that shows one fragment at a time. onCreate binds views and receives the
 * IPLApplication by injection. It then forwards to LauncherActivity when application.isEnabled()
 * is true, or else wires the navigation and shows the IP tab. Each tab helper reuses a held
 * fragment, else one the fragment manager holds under the tab's tag, else a new instance, and
 * swaps it into the container.
 */
package com.evrivel.android.iplocation.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrivel.android.iplocation.IPLApplication;
import com.evrivel.android.iplocation.R;
import com.evrivel.android.iplocation.ui.common.BaseActivity;
import com.evrivel.android.iplocation.ui.donation.DonationActivity;
import com.evrivel.android.iplocation.ui.help.view.HelpFragment;
import com.evrivel.android.iplocation.ui.history.view.HistoryFragment;
import com.evrivel.android.iplocation.ui.ip.view.IPLocationFragment;
import com.evrivel.android.iplocation.ui.launcher.LauncherActivity;

/**
 * Main activity.
 */
public class MainActivity extends BaseActivity {
    private static final String TAG = MainActivity.class.getName();

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.ma_coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;

    @BindView(R.id.ma_bottom_navigation)
    BottomNavigationView mBottomBar;

    /**
     * Package-private so MainActivityMembersInjector can assign it; null until inject runs in
     * onCreate.
     */
    IPLApplication application;

    /**
     * Cached per tab so switching back reuses the same fragment instead of creating another.
     */
    private IPLocationFragment ipFragment;
    private HistoryFragment historyFragment;
    private HelpFragment helpFragment;

    /***************************************************************************
     * Activity lifecycle
     **************************************************************************/


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must follow setContentView, since binding looks views up in the inflated layout.
        ButterKnife.bind(this);
        IPLApplication.getInstance().getComponent().inject(this);

        // Relies on inject having set application just above. If LauncherActivity is already in
        // the task, CLEAR_TOP closes the activities above it. finish leaves this activity without
        // toolbar, listener or fragment set up.
        if (application.isEnabled()) {
            Intent intent = new Intent(this, LauncherActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            setSupportActionBar(mToolbar);

            mBottomBar.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {

                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    if (item.getItemId() == R.id.bb_menu_ip) {
                        showIpFragment();
                    } else if (item.getItemId() == R.id.bb_menu_history) {
                        showHistoryFragment();
                    } else if (item.getItemId() == R.id.bb_menu_help_settings) {
                        showHelpFragment();
                    }
                    // Returning true for every item marks it as selected, even for an id that none
                    // of the branches match.
                    return true;
                }

            });

            // Shows the IP tab at start-up, including when the activity is recreated.
            showIpFragment();

            // Window.setStatusBarColor exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar_color));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the donation item is handled here; other items fall through to the superclass
        // result.
        if (item.getItemId() == R.id.menu_donation) {
            startActivity(new Intent(this, DonationActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /***************************************************************************
     * Fragments
     **************************************************************************/

    private void showIpFragment() {
        // The tag lookup finds a fragment the fragment manager restored after recreation, while
        // the field is still null.
        if (ipFragment == null) {
            ipFragment = (IPLocationFragment) getSupportFragmentManager().findFragmentByTag("IPLocationFragment");
            if (ipFragment == null) {
                ipFragment = IPLocationFragment.newInstance();
            }
        }

        // replace removes whatever fragment is in ma_content_main, and the tag lets the lookup
        // above find this one later.
        getSupportFragmentManager().beginTransaction()
           .replace(R.id.ma_content_main, ipFragment, "IPLocationFragment")
           .commit();
    }

    private void showHistoryFragment() {
        // Same reuse order as showIpFragment: field, then tag, then new instance.
        if (historyFragment == null) {
            historyFragment = (HistoryFragment) getSupportFragmentManager().findFragmentByTag("HistoryFragment");
            if (historyFragment == null) {
                historyFragment = HistoryFragment.newInstance();
            }
        }

        getSupportFragmentManager().beginTransaction()
           .replace(R.id.ma_content_main, historyFragment, "HistoryFragment")
           .commit();
    }

    private void showHelpFragment() {
        // Same pattern, under the tag "HelpFragment".
        if (helpFragment == null) {
            helpFragment = (HelpFragment) getSupportFragmentManager().findFragmentByTag("HelpFragment");
            if (helpFragment == null) {
                helpFragment = HelpFragment.newInstance();
            }
        }

        getSupportFragmentManager().beginTransaction()
           .replace(R.id.ma_content_main, helpFragment, "HelpFragment")
           .commit();
    }

}
