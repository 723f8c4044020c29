/*
 * The two tests drive the member coupon list and its detail screens against the stub server. The
 * first checks which coupons each tab lists, scrolls to a voided row, checks an expired coupon's
 * period and a valid coupon's store, and opens its QR dialog. The second marks a coupon used on
 * the backend before the list is opened, then expects it under the invalid tab with a usage count
 * on its detail.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Button;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.coupon.MemberCouponActivity;
import com.ixvovo.globalmall.member.coupon.MemberCouponDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.CouponBackend;

/** My coupons: the available and the used or expired ones (Q01006, Q01003), and a coupon's QR code. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponsTest {
    @Test
    public void couponsListByStateAndOneShowsItsQrCode() throws Exception {
        HomeActivity home = CouponScreens.homeAsLin();
        MemberCouponActivity screen = CouponScreens.openCoupons(home);
        // Waiting for a coupon that should be listed makes sure the list has loaded, so the two
        // absence checks below cannot pass on a still-empty screen.
        CouponScreens.waitShows(screen, "Free coffee");
        assertFalse(AppLauncher.visibleText(screen).contains("Free parking, 2 hours"));
        // Counter pickups have their own tab.
        assertFalse(AppLauncher.visibleText(screen).contains("Tote bag"));

        // The invalid tab holds used, expired and voided coupons, so the parking coupon hidden
        // above should appear here.
        screen.couponPresenter.invalidTab.select();
        CouponScreens.waitShows(screen, "Free parking, 2 hours");
        assertTrue(AppLauncher.visibleText(screen).containsAll(java.util.Arrays.asList("NT$50 off", "Used", "Expired")));
        // A voided coupon, further down, says when it was voided.
        ((RecyclerView) screen.couponPresenter.binding.third).scrollBy(0, 1000);
        // A wait rather than a plain check, since rows scrolled into view are bound after the
        // scroll.
        CouponScreens.waitShows(screen, "Voided on 2026/03/01 10:00");
        ((RecyclerView) screen.couponPresenter.binding.third).scrollBy(0, -1000);
        // The expired coupon's period ends after it starts.
        CouponScreens.tap(screen, "NT$50 off");
        MemberCouponDetailActivity expired = AppLauncher.open(MemberCouponDetailActivity.class, screen);
        // The expected text is built from the same string resource the detail screen formats, so
        // only the two period dates are under test.
        CouponScreens.waitShows(expired, expired.getString(R.string.coupon_period_value, "2025/01/01", "2025/12/31"));
        // The list screen is resumed before its tabs are used again after the detail screen was
        // opened over it.
        AppLauncher.resume(screen);

        screen.couponPresenter.validTab.select();
        CouponScreens.waitShows(screen, "Free coffee");
        CouponScreens.tap(screen, "Free coffee");
        MemberCouponDetailActivity detail = AppLauncher.open(MemberCouponDetailActivity.class, screen);
        // The store name shows only once the detail has loaded, so the action button is pressed
        // after it.
        CouponScreens.waitShows(detail, "Global Mall Banqiao");
        ((Button) detail.binding.actionButton).performClick();
        Dialog qr = ParkingScreens.dialogWith("Free coffee");
        // The cast to BitmapDrawable means an image of another drawable type fails with a
        // ClassCastException rather than a failed assertion.
        assertNotNull(((BitmapDrawable) ((ImageView) qr.findViewById(2131297703)).getDrawable()).getBitmap());
    }

    /** A coupon that the counter has taken is used from then on: it moves to the used list, and its detail says so. */
    @Test
    public void aCouponTheCounterTakesMovesToTheUsedList() throws Exception {
        HomeActivity home = CouponScreens.homeAsLin();
        CouponBackend coupons = AppLauncher.server.backend(CouponBackend.class);
        // The first use succeeds and a second use of the same coupon for the same member is
        // refused, so the coupon is in the used state before the app asks for it.
        assertTrue(coupons.useCoupon("M000123", "CP1001"));
        assertFalse(coupons.useCoupon("M000123", "CP1001"));

        MemberCouponActivity screen = CouponScreens.openCoupons(home);
        // Waits until the coupon query has been sent exactly once, so the checks below see the
        // list built from the server's answer.
        AppLauncher.waitFor(() -> AppLauncher.server.requestCount("member/Query/Q01003") == 1 ? Boolean.TRUE : null, 10000);
        CouponScreens.settle();
        assertFalse(AppLauncher.visibleText(screen).contains("Free coffee"));
        screen.couponPresenter.invalidTab.select();
        CouponScreens.waitShows(screen, "Free coffee");
        CouponScreens.tap(screen, "Free coffee");
        // The count shows that the backend's single use reached the detail screen.
        CouponScreens.waitShows(AppLauncher.open(MemberCouponDetailActivity.class, screen), "1 used");
    }
}
