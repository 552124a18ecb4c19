/*
 * Fills the lookup table through LookupDao, opens the History tab of MainActivity and checks the
 * cards. They are shown newest first, each tinted by its source, and each opens
 * HistoryDetailActivity with that lookup's time, address and card count. Other tests cover an
 * empty table, which shows the empty text, and a detail screen opened with the launcher flag still
 * on. That screen starts LauncherActivity and finishes. setUp only resets shared state;
 * showHistory turns the flag off before building the activity.
 */
package com.evrivel.android.iplocation.ui.history.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrivel.android.iplocation.IPLApplication;
import com.evrivel.android.iplocation.R;
import com.evrivel.android.iplocation.TestSupport;
import com.evrivel.android.iplocation.database.IplDatabase;
import com.evrivel.android.iplocation.database.LookupDao;
import com.evrivel.android.iplocation.domain.ip.IpInfo;
import com.evrivel.android.iplocation.domain.ip.IpLookup;
import com.evrivel.android.iplocation.domain.network.NetworkDetails;
import com.evrivel.android.iplocation.ui.MainActivity;
import com.evrivel.android.iplocation.ui.launcher.LauncherActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    /**
     * CUSTOM_TIME is later than ME_TIME, so the custom lookup is listed first.
     */
    private static final long ME_TIME = 1488550000000L;
    private static final long CUSTOM_TIME = 1488560000000L;

    /**
     * Set by showHistory; the test that never calls it leaves it null.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void storedLookupsShowNewestFirstAndEachOpensItsDetails() {
        LookupDao dao = new LookupDao(new IplDatabase(IPLApplication.getInstance()));
        // The ME lookup with local Wi-Fi details, inserted first and with the earlier time.
        dao.insert(new IpLookup(IpLookup.Source.ME, null, ME_TIME, location("81.2.69.160"),
                new NetworkDetails("192.168.1.5", "192.168.1.1", "1.1.1.1", null)));
        dao.insert(new IpLookup(IpLookup.Source.CUSTOM, "8.8.8.8", CUSTOM_TIME, location("8.8.8.8"), null));
        showHistory();
        // Loading is asynchronous, so wait until both cards are laid out.
        TestSupport.waitFor(() -> rows().getChildCount() == 2);

        // With rows present, the empty text is GONE and the progress bar INVISIBLE.
        assertEquals(View.GONE, activity.findViewById(R.id.hsf_textview_empty).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.hsf_material_progress_bar).getVisibility());
        // Custom and own-address lookups use different icon tint colours.
        assertRow(0, "8.8.8.8", R.color.history_card_icon_custom_color);
        assertRow(1, "81.2.69.160", R.color.history_card_icon_me_color);

        HistoryDetailActivity custom = openDetails(0);
        // The custom lookup has three cards; the ME lookup below expects four and is the only one
        // of the two with NetworkDetails.
        assertDetails(custom, CUSTOM_TIME, "8.8.8.8", 3);
        // The show-IP menu item opens a dialog whose message contains the address.
        shadowOf(custom).clickMenuItem(R.id.hd_menu_show_ip);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("8.8.8.8"));
        // Up must finish the detail screen.
        shadowOf(custom).clickMenuItem(android.R.id.home);
        assertTrue(custom.isFinishing());

        assertDetails(openDetails(1), ME_TIME, "81.2.69.160", 4);
    }

    @Test
    public void emptyHistoryShowsTheEmptyText() {
        showHistory();
        // With nothing to list, the progress bar turning INVISIBLE is the only sign that loading
        // ended.
        TestSupport.waitFor(() -> activity.findViewById(R.id.hsf_material_progress_bar).getVisibility() == View.INVISIBLE);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.hsf_textview_empty).getVisibility());
        assertEquals(0, rows().getChildCount());
    }

    @Test
    public void detailsInAFreshProcessGoToTheLauncher() {
        // Built without setEnabled(false): reset leaves the flag on, as in a fresh process, so the
        // detail screen starts the launcher and finishes.
        HistoryDetailActivity detail = Robolectric.buildActivity(HistoryDetailActivity.class).setup().get();

        assertTrue(detail.isFinishing());
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Every field but the address is the same, so rows differ only by address and source.
     */
    private static IpInfo location(String ip) {
        return new IpInfo(ip, "Example ISP", "Europe", "GB", "United Kingdom", "England", "London",
                "EC1A", "51.5", "-0.1", "Europe/London");
    }

    private void showHistory() {
        IPLApplication.getInstance().setEnabled(false);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.ma_bottom_navigation)).setSelectedItemId(R.id.bb_menu_history);
        // Runs the tab's fragment transaction now, so its views can be looked up.
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    private RecyclerView rows() {
        return (RecyclerView) activity.findViewById(R.id.hsf_recycler_view_history);
    }

    private void assertRow(int position, String ip, int tint) {
        View row = rows().getChildAt(position);
        assertEquals(ip, ((TextView) row.findViewById(R.id.hc_textview_ip)).getText().toString());
        // The tint is checked as an SRC_ATOP colour filter, which must equal one built from the
        // colour resource.
        assertEquals(new PorterDuffColorFilter(ContextCompat.getColor(activity, tint), PorterDuff.Mode.SRC_ATOP),
                ((ImageView) row.findViewById(R.id.hc_imageview_type)).getColorFilter());
    }

    /**
     * Clicks a card, takes the intent it started and builds the detail screen from that intent.
     */
    private HistoryDetailActivity openDetails(int position) {
        rows().getChildAt(position).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(HistoryDetailActivity.class, intent).setup().get();
    }

    private static void assertDetails(HistoryDetailActivity detail, long time, String ip, int cards) {
        // The expected time uses the default locale, as the screen's text is compared against it.
        String expected = new SimpleDateFormat("d MMM yyyy, HH:mm", Locale.getDefault()).format(new Date(time));
        assertEquals(expected, ((TextView) detail.findViewById(R.id.hdf_textview_time)).getText().toString());
        assertEquals(ip, ((TextView) detail.findViewById(R.id.ic_textview_ip)).getText().toString());
        assertEquals(cards, ((RecyclerView) detail.findViewById(R.id.hdf_recycler_view_cards)).getAdapter().getItemCount());
    }
}
