/*
 * Opens the Help tab of MainActivity and checks the three rows it lists, their titles and texts,
 * and that only the contact row starts an email. A second test leaves the tab and comes back, and
 * expects the rows and the hidden progress bar without waiting. setUp resets shared state, turns
 * the launcher flag off and builds a fresh MainActivity for each test.
 */
package com.evrivel.android.iplocation.ui.help.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrivel.android.iplocation.IPLApplication;
import com.evrivel.android.iplocation.R;
import com.evrivel.android.iplocation.TestSupport;
import com.evrivel.android.iplocation.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

// Tall enough for all three rows to be laid out at once.
@Config(qualifiers = "w360dp-h1600dp")
@RunWith(RobolectricTestRunner.class)
public class HelpFragmentTest {

    /**
     * Both fields are rebuilt in setUp for each test.
     */
    private MainActivity activity;
    private BottomNavigationView navigation;

    @Before
    public void setUp() {
        TestSupport.reset();
        IPLApplication.getInstance().setEnabled(false);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        navigation = (BottomNavigationView) activity.findViewById(R.id.ma_bottom_navigation);
    }

    @Test
    public void helpTabListsTheItemsAndTheContactItemStartsAnEmail() {
        navigation.setSelectedItemId(R.id.bb_menu_help_settings);
        // The items arrive asynchronously; all three rows are laid out only because of the tall
        // screen set in the config.
        TestSupport.waitFor(() -> rows() != null && rows().getChildCount() == 3);

        assertRow(0, R.string.accuracy_title, R.string.accuracy_text);
        assertRow(1, R.string.iana_reserved_ip_title, R.string.iana_reserved_ip_text);
        assertRow(2, R.string.faq_contact_title, R.string.faq_contact_text);
        // Once the items are shown, the progress bar is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.hf_material_progress_bar).getVisibility());

        ShadowActivity shadow = shadowOf(activity);
        // Drains any intent started earlier, so the null check below sees only what these clicks
        // start.
        shadow.getNextStartedActivity();
        rows().getChildAt(0).performClick();
        rows().getChildAt(1).performClick();
        // Neither of the first two rows starts an activity.
        assertNull(shadow.getNextStartedActivity());

        rows().getChildAt(2).performClick();
        Intent email = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The contact row starts a SENDTO intent with a mailto address.
        assertEquals("mailto", email.getData().getScheme());
    }

    @Test
    public void helpTabShownAgainIsFilledAtOnce() {
        navigation.setSelectedItemId(R.id.bb_menu_help_settings);
        TestSupport.waitFor(() -> rows() != null && rows().getChildCount() == 3);
        navigation.setSelectedItemId(R.id.bb_menu_ip);
        // Leaving the tab removes the help view, so rows() returns null.
        TestSupport.waitFor(() -> rows() == null);

        navigation.setSelectedItemId(R.id.bb_menu_help_settings);
        // Runs the tab swap at once; no waitFor follows, so the count shows the items are there
        // immediately.
        activity.getSupportFragmentManager().executePendingTransactions();

        assertEquals(3, rows().getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.hf_material_progress_bar).getVisibility());
    }

    /**
     * Null while the help fragment's view is not attached.
     */
    private RecyclerView rows() {
        return (RecyclerView) activity.findViewById(R.id.hf_recycler_view_items);
    }

    /**
     * Compares a laid-out row's title and text with the given string resources.
     */
    private void assertRow(int position, int title, int text) {
        View row = rows().getChildAt(position);
        assertEquals(activity.getString(title), ((TextView) row.findViewById(R.id.ih_textview_title)).getText().toString());
        assertEquals(activity.getString(text), ((TextView) row.findViewById(R.id.ih_textview_text)).getText().toString());
    }
}
