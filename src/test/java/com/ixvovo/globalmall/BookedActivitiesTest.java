/*
 * Drives the booked-activities list through the coupon screen as a logged-in member. The
 * Activities tab first shows coming activities, and the second tab of the screen's activity tab
 * bar switches to past ones. Tapping an entry opens its detail screen. CouponScreens handles
 * login, navigation, waiting and tapping, and AppLauncher reads the visible text and picks up the
 * started detail activity.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.ixvovo.globalmall.activity.RegisterDetailActivity;
import com.ixvovo.globalmall.member.coupon.MemberCouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Booked activities (getMemberCourseList): coming and past ones; an entry opens its details. */
@RunWith(RobolectricTestRunner.class)
public class BookedActivitiesTest {
    @Test
    public void bookedActivitiesListAndOneOpensItsDetails() throws Exception {
        MemberCouponActivity screen = CouponScreens.openCoupons(CouponScreens.homeAsLin());
        CouponScreens.tap(screen, "Activities");
        CouponScreens.waitShows(screen, "Kids' drawing class");
        // Checked before switching tabs, so its later appearance shows that the second tab loaded
        // different entries.
        assertFalse(AppLauncher.visibleText(screen).contains("Coffee tasting"));
        // The tab bar is reached through the presenter's binding and cast, so the test selects
        // tabs directly instead of tapping them.
        TabLayout tabs = (TabLayout) screen.activityPresenter.binding.first;
        tabs.getTabAt(1).select();
        CouponScreens.waitShows(screen, "Coffee tasting");

        // Going back to the first tab before the tap, so the tapped entry is the coming one.
        tabs.getTabAt(0).select();
        CouponScreens.waitShows(screen, "Kids' drawing class");
        CouponScreens.tap(screen, "Kids' drawing class");
        RegisterDetailActivity detail = AppLauncher.open(RegisterDetailActivity.class, screen);
        assertTrue(AppLauncher.visibleText(detail).containsAll(java.util.Arrays.asList("Kids' drawing class", "Mall: Global Mall Banqiao")));
    }
}
