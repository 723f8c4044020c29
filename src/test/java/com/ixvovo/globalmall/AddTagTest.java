package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.TagEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.TagCloudBackend;

@RunWith(RobolectricTestRunner.class)
public class AddTagTest {
    private TagFinder finder;

    @Before
    public void openMyTags() throws Exception {
        finder = TagFinder.open();
    }

    @After
    public void close() {
        finder.close();
    }

    private String toastAfterBind() {
        return AppLauncher.waitFor(() -> ShadowToast.getTextOfLatestToast(), 10000);
    }

    /** A tag heard on the scan screen is named, bound at the cloud and listed in My tags. */
    @Test
    public void aFoundTagIsNamedBoundAndListed() throws Exception {
        finder.bind(2, "Wallet");
        assertEquals("The tag is bound to your account.", toastAfterBind());
        assertEquals("globalmall-android", finder.server.backend(TagCloudBackend.class).owner(102));
        List<TagEntity> stored = finder.storedTags();
        assertEquals(1, stored.size());
        assertEquals("Wallet", stored.get(0).nickname);
        finder.backHome();
        AppLauncher.waitFor(() -> finder.shownTags().contains("Wallet") ? finder : null, 8000);
    }

    /** The cloud refuses a tag bound to another member; nothing is stored. */
    @Test
    public void aTagOfAnotherMemberIsRefused() throws Exception {
        finder.bind(3, "Umbrella");
        assertEquals("This tag is bound to another member.", toastAfterBind());
        assertTrue(finder.storedTags().isEmpty());
        assertEquals("another-mall-app", finder.server.backend(TagCloudBackend.class).owner(103));
    }

    /** A blank name is not kept: the tag is named by its number, as the bind flow does. */
    @Test
    public void aBlankNameNamesTheTagByItsNumber() throws Exception {
        finder.bind(6, "   ");
        toastAfterBind();
        assertEquals("6", finder.storedTags().get(0).nickname);
    }
}
