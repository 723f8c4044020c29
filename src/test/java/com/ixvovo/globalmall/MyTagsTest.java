package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.TagEntity;

import com.alnovik.welravio.bean.Signal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MyTagsTest {
    private TagFinder finder;

    @Before
    public void openMyTags() throws Exception {
        finder = TagFinder.open();
    }

    @After
    public void close() {
        finder.close();
    }

    private Signal signalOf(String name) {
        for (Object tag : finder.home.welraVioAdapter.items) {
            if (((TagEntity) tag).nickname.equals(name)) {
                return ((TagEntity) tag).signal;
            }
        }
        throw new AssertionError(name + " is not shown");
    }

    /** With no tag stored, the sync on opening has nothing to ask and ends its progress. */
    @Test
    public void withNoTagTheSyncEndsItsProgress() {
        AppLauncher.waitFor(() -> ShadowDialog.getShownDialogs().contains(finder.home.progressDialog) ? finder : null, 8000);
        AppLauncher.waitFor(() -> finder.home.progressDialog.isShowing() ? null : finder, 8000);
    }

    /** A bound tag shows its distance from the ranged signal, and going out of range alerts. */
    @Test
    public void aTagShowsItsDistanceAndOneOutOfRangeRaisesTheFarAlert() throws Exception {
        finder.bind(1, "Keys").finish();
        finder.backHome();
        AppLauncher.waitFor(() -> finder.shownTags().contains("Keys") ? finder : null, 8000);
        assertEquals(Collections.emptyList(), finder.notifications());

        // A weak signal, heard more than twice in a row, is MIDDLE.
        for (int i = 0; i < 4; i++) {
            finder.hear(-90, 1);
        }
        assertEquals(Signal.MIDDLE, signalOf("Keys"));
        assertEquals(Arrays.asList("Keys is moving away from you."), finder.notifications());

        // Not heard for more than five seconds: FAR, and the far alert.
        Thread.sleep(5200);
        for (int i = 0; i < 4; i++) {
            finder.hear(-50);
        }
        assertEquals(Signal.FAR, signalOf("Keys"));
        assertTrue(finder.notifications().contains("Keys is out of range. Check that you still have it."));

        // Heard close by again: NEAR.
        for (int i = 0; i < 4; i++) {
            finder.hear(-50, 1);
        }
        assertEquals(Signal.NEAR, signalOf("Keys"));
        assertTrue(finder.notifications().size() == 2);
    }
}
