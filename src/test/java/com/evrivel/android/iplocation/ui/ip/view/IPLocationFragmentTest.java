/*
 * Runs the IP tab against a MockWebServer whose dispatcher answers every lookup. An address
 * starting with "10." gets a dash for every field, "1.2.3" gets HTTP 400, and every other address
 * gets the same German location. hits counts requests per address. setUp builds MainActivity and
 * waits for the startup own-address lookup, so each test starts from a shown result and its
 * accuracy dialog. The tests cover the cards and what is stored, the retries and error text, the
 * accuracy dialog, and the rating prompt.
 */
package com.evrivel.android.iplocation.ui.ip.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrivel.android.iplocation.IPLApplication;
import com.evrivel.android.iplocation.R;
import com.evrivel.android.iplocation.TestSupport;
import com.evrivel.android.iplocation.database.IplDatabase;
import com.evrivel.android.iplocation.database.LookupDao;
import com.evrivel.android.iplocation.domain.ip.IpLookup;
import com.evrivel.android.iplocation.ui.MainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IPLocationFragmentTest {

    /**
     * The address the dispatcher uses for a request with no ip parameter.
     */
    private static final String OWN = "203.0.113.7";

    private final MockWebServer server = new MockWebServer();
    /**
     * A concurrent map, because the server's dispatcher writes it from the server's threads while
     * the test thread reads it.
     */
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();
    private MainActivity activity;
    private IPLocationFragment fragment;

    @Before
    public void setUp() {
        TestSupport.reset();
        // No ip parameter: the caller's own address. "1.2.3" is refused as the service does.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String ip = request.getRequestUrl().queryParameter("ip");
                // A missing ip is counted and answered as OWN.
                ip = ip == null ? OWN : ip;
                // merge with Integer::sum counts requests per address: 1 on the first, then 2,
                // then 3.
                hits.merge(ip, 1, Integer::sum);
                // "1.2.3" is refused with 400; "10." addresses are answered with dashes in every
                // field.
                return ip.equals("1.2.3") ? new MockResponse().setResponseCode(400)
                        : new MockResponse().setBody(answer(ip, !ip.startsWith("10.")));
            }
        });
        TestSupport.serve(server);
        IPLApplication.getInstance().setEnabled(false);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Looked up by tag so the test can drive the fragment's views and RateTracker directly.
        fragment = (IPLocationFragment) activity.getSupportFragmentManager().findFragmentByTag("IPLocationFragment");
        // The startup lookup for the own address must finish before any test acts.
        waitForResult();
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    @Test
    public void ownAndTypedLookupsShowTheirCardsAndOnlyKnownOnesAreStored() {
        // The startup result shows the own address, Germany and a flag image.
        assertEquals(OWN, text(R.id.ic_textview_ip));
        assertEquals("Germany", text(R.id.mc_textview_country));
        assertNotNull(((ImageView) activity.findViewById(R.id.mc_imageview_country)).getDrawable());

        lookup("10.0.0.1");
        assertEquals("10.0.0.1", text(R.id.ic_textview_ip));
        // The dash answer shows a dash instead of a country.
        assertEquals("-", text(R.id.mc_textview_country));

        fragment.mEditTextIp.setText("192.0.2.1");
        // The keyboard's search action starts a lookup, as the button does.
        fragment.mEditTextIp.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForResult();
        assertEquals("192.0.2.1", text(R.id.ic_textview_ip));
        assertEquals("Germany", text(R.id.mc_textview_country));

        // Stores run in order on one thread, so the unknown one would be in before the last.
        TestSupport.waitFor(() -> stored().size() == 2);
        assertEquals(Arrays.asList("192.0.2.1", OWN), stored());
    }

    @Test
    public void aLookupFailingThreeTimesShowsTheError() {
        lookup("1.2.3");

        // The refused address is requested three times before the error is shown.
        assertEquals(3, (int) hits.get("1.2.3"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ipf_textview_error).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ipf_recycler_view_cards).getVisibility());
        // The error text embeds the error's string form, -5001 followed by the HTTP code.
        assertEquals(activity.getString(R.string.ip_error_text, "-5001:400"), text(R.id.ipf_textview_error));
    }

    @Test
    public void theAccuracyDialogFollowsEachSuccessUntilHidden() {
        // The dialog left by the startup lookup is the accuracy dialog.
        AlertDialog first = latestDialog();
        assertEquals(activity.getString(R.string.accuracy_text), dialogText(first));
        // The positive button keeps it enabled, so the next success shows it again, making two.
        click(first, AlertDialog.BUTTON_POSITIVE);

        myIp();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        // After the negative button, a further success adds no dialog.
        click(latestDialog(), AlertDialog.BUTTON_NEGATIVE);

        myIp();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void theRatingPromptComesAtTheThresholdAndRateNowOpensTheStore() {
        // With the launch counted when the app started, these make three launches. The startup
        // lookup and the three below make four successes, one short of five, so the latest dialog
        // is still the accuracy one.
        fragment.rateTracker.recordLaunch();
        fragment.rateTracker.recordLaunch();
        for (int i = 0; i < 3; i++) {
            myIp();
        }
        assertEquals(activity.getString(R.string.accuracy_text), dialogText(latestDialog()));

        // The fifth success reaches the threshold, and the rating prompt becomes the latest
        // dialog.
        myIp();
        AlertDialog rate = latestDialog();
        assertEquals(activity.getString(R.string.ip_rate_text), dialogText(rate));
        click(rate, AlertDialog.BUTTON_POSITIVE);

        // Rate now opens the store page for this package and stores the opt-out flag in the rating
        // preferences.
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.getSharedPreferences("pref_rate_service", Context.MODE_PRIVATE)
                .getBoolean("key_opt_out", false));
    }

    /**
     * A typed lookup started with the button, waited for until it ends.
     */
    private void lookup(String ip) {
        fragment.mEditTextIp.setText(ip);
        fragment.mButtonLookup.performClick();
        waitForResult();
    }

    private void myIp() {
        fragment.mButtonMyIp.performClick();
        waitForResult();
    }

    /**
     * The progress bar turns INVISIBLE when a lookup ends, whether it succeeded or failed.
     */
    private void waitForResult() {
        TestSupport.waitFor(() -> fragment.mMaterialProgressBar.getVisibility() == View.INVISIBLE);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    // The dialog hands a click to its listener through the main looper.
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogText(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Reads the stored lookups in loadAll's order and lists each one's location address.
     */
    private static List<String> stored() {
        List<String> ips = new ArrayList<>();
        for (IpLookup lookup : new LookupDao(new IplDatabase(IPLApplication.getInstance())).loadAll()) {
            ips.add(lookup.getLocation().getIp());
        }
        return ips;
    }

    /**
     * Builds the service's JSON by hand: each field has its German value when known and a dash
     * otherwise, and the address always echoes the request.
     */
    private static String answer(String ip, boolean known) {
        String[] names = {"countryCode", "countryName", "regionName", "cityName", "zipCode", "latitude",
                "longitude", "timeZone", "isp", "continent"};
        String[] values = {"DE", "Germany", "Berlin", "Berlin", "10115", "52.52", "13.40", "+01:00",
                "Example Carrier", "Europe"};
        // The address goes in without escaping; the tests send only plain dotted addresses.
        StringBuilder json = new StringBuilder("{\"ipAddress\":\"" + ip + "\"");
        for (int i = 0; i < names.length; i++) {
            json.append(",\"").append(names[i]).append("\":\"").append(known ? values[i] : "-").append('"');
        }
        return json.append('}').toString();
    }
}
