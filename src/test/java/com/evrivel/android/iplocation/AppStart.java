/*
 * Each step builds the activity named by the current intent, waits for its card list if it has
 * one, saves a numbered PNG and then takes the next intent that activity started. The server
 * process is destroyed even when a step throws.
 */
package com.evrivel.android.iplocation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a device would, with Robolectric as its host: the geolocation stand-in
 * server runs on this machine, the launcher activity that the manifest declares starts, each
 * activity it starts follows, and every screen reached is saved as a PNG under target/screens.
 * Run with the README's start command; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        int port;
        // Binding to port 0 lets the OS pick a free port; the socket is closed at once so the
        // server process can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Runs GeoService.java as a single source file with the port and the public.ip property as
        // arguments; inheritIO sends its output to this test's console.
        Process server = new ProcessBuilder("java", "stubs/GeoService.java", String.valueOf(port),
                System.getProperty("public.ip", "37.120.10.20")).inheritIO().start();
        try {
            waitForPort(port);
            // Set before the first activity is built; the URL ends with a slash after the port.
            System.setProperty("iplocation.base.url", "http://127.0.0.1:" + port + "/");

            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            File dir = new File("target/screens");
            dir.mkdirs();
            int n = 0;
            while (intent != null) {
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                        intent).setup().get();
                View cards = activity.findViewById(R.id.ipf_recycler_view_cards);
                if (cards != null) {
                    // Only screens that have the card list wait, until its adapter holds at least
                    // one card, so the saved PNG shows the lookup's result.
                    TestSupport.waitFor(() -> ((RecyclerView) cards).getAdapter().getItemCount() > 0);
                }
                // ++n numbers the files from 1 in start order; the first file is "1-" followed by
                // the first activity's simple class name and ".png".
                save(activity, new File(dir, ++n + "-" + activity.getClass().getSimpleName() + ".png"));
                // Returns null when the activity started nothing, which ends the loop.
                intent = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            server.destroy();
        }
    }

    private static void waitForPort(int port) throws InterruptedException {
        // 300 tries at 100 ms give the server about 30 seconds to start; a refused connection
        // means sleep and try again.
        for (int i = 0; i < 300; i++) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                return;
            } catch (java.io.IOException e) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("the geolocation stand-in did not start");
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which setup() provides; a width or
        // height of zero would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
