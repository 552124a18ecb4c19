package com.evrivel.android.iplocation.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evrivel.android.iplocation.IPLApplication;
import com.evrivel.android.iplocation.TestSupport;
import com.evrivel.android.iplocation.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void launcherClearsTheFlagAndOpensTheMainScreen() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());

        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();

        assertFalse(IPLApplication.getInstance().isEnabled());
        assertStarted(launcher, MainActivity.class);
    }

    @Test
    public void mainScreenGoesBackToTheLauncherWhileEnabled() {
        Activity main = Robolectric.buildActivity(MainActivity.class).create().get();

        assertStarted(main, LauncherActivity.class);
    }

    private static void assertStarted(Activity from, Class<?> next) {
        assertEquals(next.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertTrue(from.isFinishing());
    }
}
