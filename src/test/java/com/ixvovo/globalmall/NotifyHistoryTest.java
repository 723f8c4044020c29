/*
 * Opens My tags with one tag stored for the member, feeds it weak readings and then five seconds
 * of silence followed by strong readings, which raise the moving-away and out-of-range alerts.
 * Once both alerts are stored, the home's notify icon opens the history screen, whose list is
 * expected to show them newest first.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovik.welravio.notifyhistory.NotifyHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotifyHistoryTest {
    private TagFinder finder;

    @Before
    public void openMyTags() throws Exception {
        // A tag that this phone keeps bound to the member's account.
        finder = TagFinder.open(TagFinder.stored(105, "r-105-a", 5, "Bag"));
        // The tag must be shown before readings are fed in, or they would have no tag to update.
        AppLauncher.waitFor(() -> finder.shownTags().contains("Bag") ? finder : null, 8000);
    }

    @After
    public void close() {
        finder.close();
    }

    /** The alerts that My tags raised are listed, newest first. */
    @Test
    public void theRaisedAlertsAreListedNewestFirst() throws Exception {
        // Four weak readings at -90 raise the moving-away alert.
        for (int i = 0; i < 4; i++) {
            finder.hear(-90, 5);
        }
        // Just over five seconds without a reading, so the next readings find the tag lost and
        // raise the out-of-range alert.
        Thread.sleep(5200);
        for (int i = 0; i < 4; i++) {
            finder.hear(-50);
        }
        // Both alerts are kept in the history before it is opened.
        AppLauncher.waitFor(() -> finder.storedAlerts().size() == 2 ? finder : null, 5000);
        finder.home.findViewById(R.id.ivNotify).performClick();
        // The intent that the icon's tap started is used to build the history screen.
        Intent historyIntent = AppLauncher.waitFor(() -> AppLauncher.nextStarted(NotifyHistoryActivity.class), 5000);
        NotifyHistoryActivity history = Robolectric.buildActivity(NotifyHistoryActivity.class, historyIntent).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerNotification);
        AppLauncher.waitFor(() -> list.getChildCount() == 2 ? list : null, 8000);
        List<String> shown = AppLauncher.visibleText(history);
        // In the visible text the two messages sit at positions 2 and 4; the out-of-range alert,
        // raised last, is expected first.
        assertEquals(Arrays.asList("Bag is out of range. Check that you still have it.", "Bag is moving away from you."),
                Arrays.asList(shown.get(2), shown.get(4)));
    }
}
