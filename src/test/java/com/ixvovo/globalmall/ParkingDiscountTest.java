/*
 * Both tests log in at mall TWA1 with plate ABC1234 put on the member's backend profile, then take
 * a discount through different screens. With points, the discount input screen picks the plate,
 * one hour is taken, and the member's points drop by 100. With the co-branded card, the fee screen
 * looks up the plate's fee and a card discount is used. Both end with exactly one discount
 * registration request on the stub server, and the card screen then offers no card.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.park.CoBrandedDiscountInfoActivity;
import com.ixvovo.globalmall.park.ParkingDiscountInfoActivity;
import com.ixvovo.globalmall.park.ParkingDiscountInputActivity;
import com.ixvovo.globalmall.park.ParkingFeeActivity;
import com.ixvovo.globalmall.park.ParkingInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.MallStubServer;
import stubserver.MemberBackend;

/** A member lowers a parked car's fee with points or a co-branded card. */
@RunWith(RobolectricTestRunner.class)
public class ParkingDiscountTest {
    /** Home at the mall, logged in as the first member, whose car is bound; and that member. */
    static HomeActivity memberWithCar() throws Exception {
        // The plate is set after logging in but before any parking screen opens, so those screens
        // read the bound car from the member's profile.
        HomeActivity home = ParkingScreens.memberAt("TWA1");
        member().getAsJsonObject("profile").addProperty("car_no", "ABC1234");
        return home;
    }

    static JsonObject member() {
        return AppLauncher.server.backend(MemberBackend.class).memberByMobile("0912345678");
    }

    @Test
    public void pointsLowerTheFee() throws Exception {
        HomeActivity home = memberWithCar();
        MallStubServer server = AppLauncher.server;
        // The balance is read before the discount, so the final check does not depend on the
        // seed's figure.
        int points = server.backend(MemberBackend.class).points(member());
        ParkingInfoActivity parking = ParkingScreens.openParking(home);
        ParkingScreens.tap(parking, "Enter a discount");
        ParkingDiscountInputActivity input = ParkingScreens.next(ParkingDiscountInputActivity.class, parking);
        // A non-null draft name marks the input screen as loaded before its name field's button is
        // pressed.
        AppLauncher.waitFor(() -> input.draftName, 10000);
        input.nameField.actionButton.performClick();
        ParkingScreens.choose("ABC1234");
        ParkingScreens.tap(input, "Next");
        ParkingDiscountInfoActivity discount = ParkingScreens.next(ParkingDiscountInfoActivity.class, input);
        ParkingScreens.tap(discount, "Use points");
        // The hours dialog is confirmed as shown; the next prompt expects one hour for 100 points.
        ParkingScreens.tap(ParkingScreens.dialogWith("Hours of parking").getWindow().getDecorView(), "Confirm");
        ParkingScreens.dialogWith("Use 1 hours of parking for 100 points?").findViewById(R.id.btn_positive).performClick();
        ParkingScreens.dialogWith("The discount was applied to your parking fee.").findViewById(R.id.btn_confirm).performClick();
        // For a balance of 1000 before, 900 is expected after.
        assertEquals(points - 100, server.backend(MemberBackend.class).points(member()));
        // One registration request shows the discount was sent to the parking service once.
        assertEquals(1, server.requestCount("parking-fee/twa1/discount-center/api/member_discount_registered"));
    }

    @Test
    public void aCoBrandedCardIsUsedOnceADay() throws Exception {
        ParkingInfoActivity parking = ParkingScreens.openParking(memberWithCar());
        MallStubServer server = AppLauncher.server;
        ParkingScreens.tap(parking, "Parking fee");
        ParkingFeeActivity fee = ParkingScreens.next(ParkingFeeActivity.class, parking);
        // The fee screen's store code has to be loaded before the car choice is tapped.
        AppLauncher.waitFor(() -> fee.storeCode, 10000);
        ParkingScreens.tap(fee, "Car");
        // Waits for a fee answer for the plate bound above, not just any answer.
        AppLauncher.waitFor(() -> fee.feeResponse != null && "ABC1234".equals(fee.plateNumber) ? fee : null, 10000);
        ParkingScreens.tap(fee, "Discounts");
        ParkingScreens.choose("Co-branded card discount");
        CoBrandedDiscountInfoActivity card = ParkingScreens.next(CoBrandedDiscountInfoActivity.class, fee);
        ParkingScreens.tap(card, "Use a card");
        ParkingScreens.tap(ParkingScreens.dialogWith("Choose a card").getWindow().getDecorView(), "Confirm");
        ParkingScreens.dialogWith("Use your Platinum card for 2 free hours?").findViewById(R.id.btn_positive).performClick();
        // The registration request is sent asynchronously, so its count is waited on rather than
        // asserted.
        AppLauncher.waitFor(() -> server.requestCount("parking-fee/twa1/discount-center/api/member_discount_registered") == 1 ? card : null, 10000);
        // Used today: the card is offered no more.
        ParkingScreens.tap(card, "No card discount is available");
    }
}
