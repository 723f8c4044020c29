/*
 * Tests the messages screen reached from home's ivShopCart button. A logged-in member reads and
 * deletes a message, a guest is sent to login first and then to messages, and a pushed marketing
 * message appears. Tabs are chosen by index: 0 shows the notifications, 1 the welcome message and
 * 2 the orders message. showTab waits for the expected text after selecting, because each tab's
 * rows arrive after a request.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixvovo.globalmall.food.GMRestaurantActivity;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.MemberBonusActivity;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.member.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The member's messages from home's message shortcut, marked read and deleted at the server. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private static MessageActivity openMessages(HomeActivity home) {
        // For a logged-in member this button opens messages. For a guest it opens login instead,
        // as the guest test shows.
        home.binding.ivShopCart.performClick();
        return AppLauncher.open(MessageActivity.class, home);
    }

    /** Selects a tab and waits until the screen shows the text. */
    private static void showTab(MessageActivity messages, int tab, String text) {
        ((TabLayout) messages.binding.alertDialog).getTabAt(tab).select();
        AppLauncher.waitFor(() -> AppLauncher.visibleText(messages).contains(text) ? messages : null, 10000);
    }

    private static View firstRow(RecyclerView list) {
        // Returns the first laid-out row, waiting until the list has at least one child.
        return AppLauncher.waitFor(() -> list.getChildCount() > 0 ? list.getChildAt(0) : null, 5000);
    }

    @Test
    public void memberReadsAndDeletesAMessageAndTheListFollowsTheServer() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        AppLauncher.logIn(home, "0912345678", "Mall2026");
        MessageActivity messages = openMessages(home);

        // The orders tab: one unread message, which opens its link and is then read.
        showTab(messages, 2, "Points credited");
        assertTrue(AppLauncher.visibleText(messages).contains("New"));
        // Tapping the unread message opens its link to the points screen and marks it read, so the
        // New badge must then disappear.
        firstRow((RecyclerView) messages.binding.activity).performClick();
        AppLauncher.waitFor(() -> AppLauncher.nextStarted(MemberBonusActivity.class), 5000);
        AppLauncher.waitFor(() -> !AppLauncher.visibleText(messages).contains("New") ? messages : null, 10000);
        assertTrue(AppLauncher.visibleText(messages).contains("Points credited"));

        // Edit, select it and delete it: the server's folder no longer has it.
        messages.subtitleView.performClick();
        firstRow((RecyclerView) messages.binding.activity).performClick();
        ((View) messages.binding.layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        AppLauncher.waitFor(() -> AppLauncher.visibleText(messages).contains("No messages yet") ? messages : null, 10000);
        assertFalse(AppLauncher.visibleText(messages).contains("Points credited"));
    }

    @Test
    public void guestLogsInFirstThenGetsTheMessages() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());

        home.binding.ivShopCart.performClick();
        MemberLoginActivity login = AppLauncher.open(MemberLoginActivity.class, home);
        // Login is started with MessageActivity as destination_activity, so a successful login
        // continues to messages.
        assertEquals(MessageActivity.class, login.getIntent().getSerializableExtra("destination_activity"));
        AppLinkTest.submitLogin(login, "0912345678", "Mall2026");

        Intent opened = AppLauncher.waitFor(() -> AppLauncher.nextStarted(MessageActivity.class), 20000);
        MessageActivity messages = AppLauncher.start(MessageActivity.class, opened);
        showTab(messages, 1, "Welcome to Global Mall");
    }

    @Test
    public void marketingMessagesShowInTheNotificationsTabAndOpenTheirLink() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        // The push is delivered while the app still has a guest, yet it must show in the
        // notifications tab after the second seeded member logs in.
        PushNotificationTest.deliverPush("source", "Insider", "camp_id", "78", "title", "Food week",
                "message", "Two for one", "ins_dl_url_scheme", "twglobalmall://food?store_id=TY");
        AppLauncher.logIn(home, "0922333444", "Mall2026");

        MessageActivity messages = openMessages(home);
        showTab(messages, 0, "Food week");
        firstRow((RecyclerView) messages.binding.handler).performClick();
        // The link's store_id value TY must reach the restaurant screen as BUNDLE_KEY_STORE_ID.
        Intent opened = AppLauncher.nextStarted(GMRestaurantActivity.class);
        assertEquals("TY", opened.getStringExtra("BUNDLE_KEY_STORE_ID"));
    }
}
