/*
 * Opens the member coupon screen's Pickup section and walks the pickup presenter's tabs, checking
 * that each one lists its own item. The used Umbrella only appears once the invalid tab is
 * selected. The test then opens a counter pickup's detail, presses its action button, and checks
 * that the dialog titled with that pickup holds an image with a bitmap.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Button;
import android.widget.ImageView;

import com.ixvovo.globalmall.member.coupon.ManualPickupDetailActivity;
import com.ixvovo.globalmall.member.coupon.MemberCouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.voucher.VoucherTabFragment;

/**
 * Pickups: counter pickups (Q01003), food (getMemberFoodList) and pickups in parts
 * (getMemberPartialDList), each available or used; a counter pickup shows its QR code.
 */
@RunWith(RobolectricTestRunner.class)
public class PickupsTest {
    @Test
    public void pickupsListByKindAndACounterPickupShowsItsQrCode() throws Exception {
        MemberCouponActivity screen = CouponScreens.openCoupons(CouponScreens.homeAsLin());
        CouponScreens.tap(screen, "Pickup");
        CouponScreens.waitShows(screen, "Tote bag");
        // Umbrella is a used pickup, so it must not show on the tab that is shown first.
        assertFalse(AppLauncher.visibleText(screen).contains("Umbrella"));
        VoucherTabFragment pickups = screen.pickupPresenter;
        pickups.invalidTab.select();
        CouponScreens.waitShows(screen, "Umbrella");
        // A used pickup's detail says it is used, as the list does.
        CouponScreens.tap(screen, "Umbrella");
        // The used pickup's detail must read "1 used", as the list marks it.
        CouponScreens.waitShows(AppLauncher.open(ManualPickupDetailActivity.class, screen), "1 used");
        // Brings the coupon screen back to the front after the detail, so the tab selections that
        // follow act on it.
        AppLauncher.resume(screen);

        pickups.foodTab.select();
        CouponScreens.waitShows(screen, "Bubble tea");
        pickups.validTab.select();
        CouponScreens.waitShows(screen, "Beef noodle set");
        pickups.partialTab.select();
        CouponScreens.waitShows(screen, "Cake voucher");

        // The manual tab must be selected again, because the partial tab is showing and Tote bag
        // has to be visible before it can be tapped.
        pickups.manualTab.select();
        CouponScreens.waitShows(screen, "Tote bag");
        CouponScreens.tap(screen, "Tote bag");
        ManualPickupDetailActivity detail = AppLauncher.open(ManualPickupDetailActivity.class, screen);
        ((Button) detail.binding.actionButton).performClick();
        Dialog qr = ParkingScreens.dialogWith("Tote bag");
        // The casts expect a BitmapDrawable in the image view; a missing drawable throws, and a
        // null bitmap fails the check.
        assertNotNull(((BitmapDrawable) ((ImageView) qr.findViewById(2131297703)).getDrawable()).getBitmap());
    }
}
