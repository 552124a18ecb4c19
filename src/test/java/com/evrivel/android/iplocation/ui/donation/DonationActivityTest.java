/*
 * Covers DonationActivity. It is reached from the main toolbar's donation item and left through
 * the home item. It is sent back to LauncherActivity when opened while the application's enabled
 * flag is on. setUp resets the bus and flag, then turns the flag off so that MainActivity and
 * DonationActivity open normally in the first test.
 */
package com.evrivel.android.iplocation.ui.donation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;

import com.evrivel.android.iplocation.IPLApplication;
import com.evrivel.android.iplocation.R;
import com.evrivel.android.iplocation.TestSupport;
import com.evrivel.android.iplocation.ui.MainActivity;
import com.evrivel.android.iplocation.ui.launcher.LauncherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DonationActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
        IPLApplication.getInstance().setEnabled(false);
    }

    @Test
    public void menuItemOpensTheDonationScreenAndUpLeavesIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during setup before the toolbar's menu is used.
        ShadowLooper.idleMainLooper();
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);

        // performIdentifierAction returns true only when the item with that id handled the action.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_donation, 0));

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DonationActivity.class.getName(), next.getComponent().getClassName());
        DonationActivity donation = Robolectric.buildActivity(DonationActivity.class, next).setup().get();
        assertFalse(donation.isFinishing());
        // android.R.id.home is the up arrow; handling it must finish the screen.
        shadowOf(donation).clickMenuItem(android.R.id.home);
        assertTrue(donation.isFinishing());
    }

    @Test
    public void donationScreenGoesBackToTheLauncherWhileEnabled() {
        // Flag on, as in a process where the launcher has not run, so the screen must not stay
        // open.
        IPLApplication.getInstance().setEnabled(true);

        // create() alone is enough here: the redirect and finish already happen by the end of
        // creation.
        DonationActivity donation = Robolectric.buildActivity(DonationActivity.class).create().get();

        assertEquals(LauncherActivity.class.getName(),
                shadowOf(donation).getNextStartedActivity().getComponent().getClassName());
        assertTrue(donation.isFinishing());
    }
}
