package com.evrivel.android.iplocation;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;

/**
 * Process-wide state outlives one Robolectric test: the default event bus, which every graph's
 * singletons register on when the application is created, and the launcher's flag. Every test
 * class calls reset (in @Before or @After), so that each test's application starts on a fresh bus.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static void reset() {
        try {
            // Clearing the private static field makes the next getDefault build a new bus; a
            // library that renames the field fails here with AssertionError.
            Field field = EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // True is the state before the launcher has run.
        IPLApplication.getInstance().setEnabled(true);
    }

    /** Points the app's base URL at the given server; call before the IP screen is created. */
    public static void serve(MockWebServer server) {
        System.setProperty("iplocation.base.url", server.url("/").toString());
    }

    /** Runs the main looper until the condition holds, while background executors work. */
    public static void waitFor(BooleanSupplier condition) {
        // 10 s deadline; idling runs main-looper tasks that background work has posted, and the
        // sleep gives executors time.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // Checked after each idle, so an already-true condition returns after one pass.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
