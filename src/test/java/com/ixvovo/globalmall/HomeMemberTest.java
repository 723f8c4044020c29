package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixvovo.globalmall.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** A logged-in member's home: the message and cart badges, and the member summary. */
@RunWith(RobolectricTestRunner.class)
public class HomeMemberTest {
    /** Lin Mei-Ling has two unread messages and two items in her shop cart. */
    @Test
    public void theBadgesCountTheUnreadMessagesAndTheCart() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        AppLauncher.logIn(home, "0912345678", "Mall2026");

        AppLauncher.waitFor(() -> home.binding.tvCartBadge.getVisibility() == View.VISIBLE
                && home.binding.tvNoticeBadge.getVisibility() == View.VISIBLE ? home : null, 20000);
        assertEquals("2", home.binding.tvCartBadge.getText().toString());
        assertEquals("2", home.binding.tvNoticeBadge.getText().toString());
    }

    /** The member summary shows the greeting with the member's name. */
    @Test
    public void theSummaryGreetsTheMember() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        AppLauncher.logIn(home, "0922333444", "Mall2026");

        AppLauncher.waitFor(() -> AppLauncher.visibleText(home).contains("Hello, Chen Wei") ? home : null, 20000);
        assertTrue(home.binding.tvMemberInfo.isShown());
        assertTrue(home.binding.introEcommerce.isShown());
        assertEquals(home.getString(2131821288), home.binding.tvMemberInfo.getText().toString());
    }
}
