/*
 * Declares one inject overload for each type that receives fields from the dependency graph; the
 * implementation fills fields on an existing target and does not construct it. Java picks the
 * overload from the argument's static type, so a new injectable class needs its own method here
 * and a matching members injector wired into the implementation.
 */
package com.evrivel.android.iplocation.di;

import com.evrivel.android.iplocation.IPLApplication;
import com.evrivel.android.iplocation.ui.MainActivity;
import com.evrivel.android.iplocation.ui.donation.DonationActivity;
import com.evrivel.android.iplocation.ui.help.view.HelpFragment;
import com.evrivel.android.iplocation.ui.history.view.HistoryDetailActivity;
import com.evrivel.android.iplocation.ui.history.view.HistoryDetailFragment;
import com.evrivel.android.iplocation.ui.history.view.HistoryFragment;
import com.evrivel.android.iplocation.ui.ip.view.IPLocationFragment;
import com.evrivel.android.iplocation.ui.launcher.LauncherActivity;

public interface AppComponent {

    void inject(IPLApplication application);

    void inject(LauncherActivity activity);

    void inject(MainActivity activity);

    void inject(IPLocationFragment fragment);

    void inject(HistoryFragment historyFragment);

    void inject(HistoryDetailActivity historyDetailActivity);

    void inject(HistoryDetailFragment historyDetailFragment);

    void inject(HelpFragment helpFragment);

    void inject(DonationActivity donationActivity);
}
