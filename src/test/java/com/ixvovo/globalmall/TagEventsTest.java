package com.ixvovo.globalmall;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.TagCloudBackend;

@RunWith(RobolectricTestRunner.class)
public class TagEventsTest {
    private TagFinder finder;

    @Before
    public void openMyTags() throws Exception {
        finder = TagFinder.open(TagFinder.stored(105, "r-105-a", 5, "Bag"));
    }

    @After
    public void close() {
        finder.close();
    }

    /** The cloud's events of the member's tags are fetched, notified and kept in the history. */
    @Test
    public void aSightingAtTheCloudIsNotified() throws Exception {
        // My tags has started the SDK's event refresh; its first fetch has been answered.
        AppLauncher.waitFor(() -> finder.server.requestCount("tag-cloud/api/visitor/events") > 0 ? finder : null, 8000);
        // The cloud's times are whole seconds: the sighting comes after the time of that fetch.
        Thread.sleep(2000);
        finder.server.backend(TagCloudBackend.class).sighting(TagFinder.UUID, 1, 5, "B1 East Gate");
        AppLauncher.waitFor(() -> finder.notifications().contains("Bag was last seen near B1 East Gate.") ? finder : null, 15000);
        AppLauncher.waitFor(() -> finder.storedAlerts().contains("Bag was last seen near B1 East Gate.") ? finder : null, 5000);
    }
}
