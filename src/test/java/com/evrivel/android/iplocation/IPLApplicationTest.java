/*
 * Drives the whole app through Robolectric. The launch intent reaches LauncherActivity, which
 * starts MainActivity and finishes. The bottom navigation swaps the fragment shown in the main
 * content container. Connectivity broadcasts end up as log lines under the crash-reporting tag.
 * The tests that build MainActivity first point the base URL at a MockWebServer, so the IP
 * screen's startup lookup goes to that server instead of the network. Each test ends by shutting
 * the server and calling TestSupport.reset, which replaces the default event bus and turns the
 * launcher flag back on.
 */
package com.evrivel.android.iplocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;

import com.evrivel.android.iplocation.ui.MainActivity;
import com.evrivel.android.iplocation.ui.help.view.HelpFragment;
import com.evrivel.android.iplocation.ui.history.view.HistoryFragment;
import com.evrivel.android.iplocation.ui.ip.view.IPLocationFragment;
import com.evrivel.android.iplocation.ui.launcher.LauncherActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class IPLApplicationTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own server.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        TestSupport.reset();
    }

    /**
     * Idles the main looper before reading the container, so fragment transactions posted by setup
     * or navigation have run. Without it, the lookup could still return the earlier fragment or
     * null.
     */
    private static Fragment shownFragment(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.ma_content_main);
    }

    @Test
    public void startsThroughTheLauncherToTheIpTab() {
        // One 500 answer is queued so the lookup the IP tab starts gets a response; this test
        // checks only which screen is shown.
        server.enqueue(new MockResponse().setResponseCode(500));
        TestSupport.serve(server);
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof IPLApplication);

        // The launch intent resolved for the package must name LauncherActivity, so it is the
        // entry point.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        // setup() runs the launcher's lifecycle, during which it starts MainActivity and finishes
        // itself; the shadow records the intent it started.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        // The launcher turns the flag off. While the flag is on, the donation and history detail
        // screens send the user back to the launcher, as their own tests show.
        assertFalse(IPLApplication.getInstance().isEnabled());

        // Built from the intent the launcher started; the IP tab must be the content shown first.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(shownFragment(main) instanceof IPLocationFragment);
    }

    @Test
    public void bottomNavigationSwapsTheContent() {
        server.enqueue(new MockResponse().setResponseCode(500));
        TestSupport.serve(server);
        // Turned off as the launcher would have done, because this test builds MainActivity
        // without going through the launcher.
        IPLApplication.getInstance().setEnabled(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView navigation = (BottomNavigationView) main.findViewById(R.id.ma_bottom_navigation);

        // performIdentifierAction fires the menu item as a tap would, and each swap is read only
        // after shownFragment idles the looper.
        navigation.getMenu().performIdentifierAction(R.id.bb_menu_history, 0);
        assertTrue(shownFragment(main) instanceof HistoryFragment);
        navigation.getMenu().performIdentifierAction(R.id.bb_menu_help_settings, 0);
        assertTrue(shownFragment(main) instanceof HelpFragment);
        navigation.getMenu().performIdentifierAction(R.id.bb_menu_ip, 0);
        assertTrue(shownFragment(main) instanceof IPLocationFragment);
    }

    @Test
    public void connectivityChangesReachCrashReporting() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Fakes an active, connected Wi-Fi network; the broadcast below makes the app read it
        // again and log its type.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("network = wifi", lastCrashLog());

        // A null active network is the no-connection case and must be logged as none.
        shadowOf(manager).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("network = none", lastCrashLog());
    }

    /**
     * Returns the newest message under the crash-reporting tag; if nothing was logged, get(-1)
     * throws an index error.
     */
    private static String lastCrashLog() {
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Crashlytics");
        return logs.get(logs.size() - 1).msg;
    }
}
