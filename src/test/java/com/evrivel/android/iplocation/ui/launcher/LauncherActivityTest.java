/*
 * Robolectric test that only creating MainActivity, without starting or resuming it, is enough for
 * it to start LauncherActivity and finish itself. The shadow records the start intent rather than
 * launching anything, so the test reads the launched class name from that intent.
 */
package com.evrivel.android.iplocation.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.evrivel.android.iplocation.TestSupport;
import com.evrivel.android.iplocation.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void mainScreenGoesBackToTheLauncherWhileEnabled() {
        // Only create() is run here, so the redirect must happen in onCreate; a start made in
        // onStart or onResume would leave no recorded intent.
        Activity main = Robolectric.buildActivity(MainActivity.class).create().get();

        assertEquals(LauncherActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
