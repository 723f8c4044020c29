package com.ixvovo.globalmall;

import android.app.Dialog;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.coupon.MemberCouponActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The coupon and voucher screens as a member reaches them, for the tests of that area. */
final class CouponScreens {
    private CouponScreens() {
    }

    /** Home with Lin Mei-Ling (coupons, vouchers, pickups, activities) logged in. */
    static HomeActivity homeAsLin() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        return AppLauncher.logIn(home, "0912345678", "Mall2026!");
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

    /** The newest showing dialog that shows the text, once there is one. */
    static Dialog dialogShowing(String text) {
        try {
            return AppLauncher.waitFor(() -> {
                List<Dialog> shown = ShadowDialog.getShownDialogs();
                for (int i = shown.size() - 1; i >= 0; i--) {
                    if (shown.get(i).isShowing() && AppLauncher.visibleText(shown.get(i)).contains(text)) {
                        return shown.get(i);
                    }
                }
                return null;
            }, 10000);
        } catch (AssertionError e) {
            List<List<String>> texts = new ArrayList<>();
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing()) {
                    texts.add(AppLauncher.visibleText(d));
                }
            }
            throw new AssertionError("no dialog shows \"" + text + "\"; those showing: " + texts);
        }
    }
}
