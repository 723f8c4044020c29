package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.beacon.TagService;
import app.beacon.WelraVioSdk;
import app.core.TagEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.TagCloudBackend;

@RunWith(RobolectricTestRunner.class)
public class RemoveTagTest {
    private TagFinder finder;

    @After
    public void close() {
        finder.close();
        WelraVioSdk.tagListener = null;
    }

    /** Taps the shown tag of the given name; returns the dialog that the cloud's answer brings. */
    private AlertDialog tap(String name) {
        AppLauncher.waitFor(() -> finder.shownTags().contains(name) ? finder : null, 8000);
        RecyclerView list = finder.home.findViewById(R.id.rvScanTag);
        View cell = AppLauncher.waitFor(() -> list.getChildCount() > 0 ? list.getChildAt(finder.shownTags().indexOf(name)) : null, 5000);
        cell.performClick();
        return AppLauncher.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
        }, 10000);
    }

    private static String message(AlertDialog dialog) {
        return String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    /** A tag still bound is removed, when the member confirms, at the cloud and on the phone. */
    @Test
    public void aConfirmedRemovalUnbindsTheTagAtTheCloudAndOnThePhone() throws Exception {
        finder = TagFinder.open();
        List<Integer> told = new ArrayList<>();
        WelraVioSdk.tagListener = (rid, status, minor) -> told.add(status);
        finder.bind(1, "Keys").finish();
        finder.backHome();
        AlertDialog confirm = tap("Keys");
        assertEquals("Remove this tag from your account?", message(confirm));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.waitFor(() -> finder.storedTags().isEmpty() ? finder : null, 10000);
        assertEquals("", finder.server.backend(TagCloudBackend.class).owner(101));
        assertEquals(Collections.singletonList(2), AppLauncher.waitFor(() -> told.isEmpty() ? null : told, 8000));
        AppLauncher.waitFor(() -> finder.shownTags().isEmpty() ? finder : null, 8000);
    }

    /** A tag the cloud no longer has under its registration is removed when tapped. */
    @Test
    public void aDisconnectedTagIsRemovedWhenTapped() throws Exception {
        finder = TagFinder.open();
        // Kept on the phone from a registration that has since ended.
        TagFinder.inBackground(() -> new TagService(null, null, null).saveTag(TagFinder.stored(106, "r-106-old", 6, "Bag")).toSingleDefault(0).blockingGet());
        AlertDialog removed = tap("Bag");
        assertEquals("This tag is no longer bound to your account, so it was removed from My tags.",
                message(removed));
        assertTrue(finder.storedTags().isEmpty());
    }

    /** Opening My tags syncs the stored tags with the cloud: the disconnected ones are cleared. */
    @Test
    public void openingMyTagsClearsTheDisconnectedTags() throws Exception {
        finder = TagFinder.open(TagFinder.stored(105, "r-105-a", 5, "Bag"), TagFinder.stored(104, "r-104-old", 4, "Coat"));
        AppLauncher.waitFor(() -> finder.storedTags().size() == 1 ? finder : null, 10000);
        TagEntity kept = finder.storedTags().get(0);
        assertEquals("Bag", kept.nickname);
    }
}
