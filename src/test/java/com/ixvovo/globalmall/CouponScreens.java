package com.ixvovo.globalmall;

import android.app.Dialog;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.coupon.MemberCouponActivity;

import java.util.ArrayList;

/** The coupon and voucher screens as a member reaches them, for the tests of that area. */
final class CouponScreens {
    private CouponScreens() {
    }

    /** Home with Lin Mei-Ling (coupons, vouchers, pickups, activities) logged in. */
    static HomeActivity homeAsLin() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        return AppLauncher.logIn(home, "0912345678", "Mall2026");
    }

    /** Home's coupon shortcut opens the coupon screen on its coupon tab. */
    static MemberCouponActivity openCoupons(HomeActivity home) {
        home.binding.linearLayout.performClick();
        return AppLauncher.open(MemberCouponActivity.class, home);
    }

    /** Waits until the screen (an activity or dialog) shows the text. */
    static <T> T waitShows(T screen, String text) {
        return AppLauncher.waitFor(() -> AppLauncher.visibleText(screen).contains(text) ? screen : null, 10000);
    }

    /** Lets the screen settle: answers and redraws arrive. */
    static void settle() {
        long until = System.currentTimeMillis() + 1500;
        AppLauncher.waitFor(() -> System.currentTimeMillis() > until ? Boolean.TRUE : null, 5000);
    }

    /** Taps the shown text, as a finger does: its nearest view that takes taps. */
    static void tap(Object screen, String text) {
        ParkingScreens.tap(screen instanceof Dialog ? ((Dialog) screen).getWindow().getDecorView()
                : ((android.app.Activity) screen).getWindow().getDecorView(), text);
    }
}
