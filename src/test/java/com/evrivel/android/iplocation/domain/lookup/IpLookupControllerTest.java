/*
 * Breaks history loading by dropping the lookup table before MainActivity is built, then opens the
 * History tab. It waits for the sticky LookupResult on the default bus. The result must be a
 * failure, and the screen must fall back to its empty text with no rows.
 */
package com.evrivel.android.iplocation.domain.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evrivel.android.iplocation.IPLApplication;
import com.evrivel.android.iplocation.R;
import com.evrivel.android.iplocation.TestSupport;
import com.evrivel.android.iplocation.database.IplDatabase;
import com.evrivel.android.iplocation.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IpLookupControllerTest {

    // After, not before: reset swaps the default bus, and this test reads the one the app was built on.
    @After
    public void tearDown() {
        TestSupport.reset();
    }

    @Test
    public void failedHistoryLoadPostsAnErrorResult() {
        // Dropping the table makes the history query fail; this is how the test reaches the error
        // path.
        new IplDatabase(IPLApplication.getInstance()).getDatabase().execSQL("DROP TABLE lookup");
        IPLApplication.getInstance().setEnabled(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ((BottomNavigationView) activity.findViewById(R.id.ma_bottom_navigation)).setSelectedItemId(R.id.bb_menu_history);
        // The load completes asynchronously, so waitFor keeps idling the main looper until the
        // sticky event appears.
        TestSupport.waitFor(() -> EventBus.getDefault().getStickyEvent(LookupResult.class) != null);

        assertFalse(EventBus.getDefault().getStickyEvent(LookupResult.class).isSuccess());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hsf_textview_empty).getVisibility());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.hsf_recycler_view_history)).getChildCount());
    }
}
