package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import app.shared.CalendarItemStyle;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.park.ParkingFeeActivity;
import com.ixvovo.globalmall.park.ParkingInfoActivity;
import com.ixvovo.globalmall.park.SearchFeeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ParkingBackend;

/** Looking up a car's fee by plate or ticket from the parking screen, and paying its exit. */
@RunWith(RobolectricTestRunner.class)
public class ParkingFeeTest {
    /** The fee screen that the parking screen's fee row opens at the chosen mall. */
    static ParkingFeeActivity feeScreen(String mall) throws Exception {
        ParkingInfoActivity parking = ParkingScreens.openParking(ParkingScreens.homeAt(mall));
        ParkingScreens.tap(parking, "Parking fee");
        return ParkingScreens.next(ParkingFeeActivity.class, parking);
    }

    /** Types a plate or ticket number into the fee screen's look-up dialog and confirms it. */
    static void lookUp(ParkingFeeActivity fee, String number) {
        fee.findViewById(R.id.btnCalculate).performClick();
        Dialog input = ParkingScreens.dialogWith("Enter a plate or ticket number");
        ((EditText) input.findViewById(R.id.txt_message)).setText(number);
        input.findViewById(R.id.btn_confirm).performClick();
    }

    static SearchFeeActivity feeOf(String number) throws Exception {
        ParkingFeeActivity fee = feeScreen("TWA1");
        lookUp(fee, number);
        SearchFeeActivity search = ParkingScreens.next(SearchFeeActivity.class, fee);
        AppLauncher.waitFor(() -> search.feeResponse, 10000);
        return search;
    }

    /** A plate's fee comes from its entry time; the payment provider declines the exit by default. */
    @Test
    public void plateLookupShowsTheFeeAndThePaymentIsDeclined() throws Exception {
        SearchFeeActivity search = feeOf("efg5678");
        // 1 h 40 min at $40 an hour, less the two hours of its shopping discount.
        assertEquals(80, search.feeResponse.getOrigin_fee());
        assertEquals(0, search.feeResponse.getActual_fee());
        ParkingScreens.tap(search, "Pay now");
        ParkingScreens.dialogWith("Pay the parking fee now?").findViewById(R.id.btn_positive).performClick();
        ParkingScreens.dialogWith("The payment was declined. Please pay at a pay station.");
        assertTrue(!AppLauncher.server.backend(ParkingBackend.class).isPaid("EFG5678"));
    }

    /** With the payment approved the transaction is finished and the fee then shows paid. */
    @Test
    public void approvedPaymentFinishesTheExit() throws Exception {
        SearchFeeActivity search = feeOf("T10004");
        ParkingBackend parking = AppLauncher.server.backend(ParkingBackend.class);
        parking.approvePayments(true);
        ParkingScreens.tap(search, "Pay now");
        ParkingScreens.dialogWith("Pay the parking fee now?").findViewById(R.id.btn_positive).performClick();
        ParkingScreens.tap(search, "Paid. Please leave by");
        assertTrue(parking.isPaid("NOP9090"));
        search.refreshFee();
        AppLauncher.waitFor(() -> search.feeResponse.getDiscounts().toString().contains("Paid") ? search : null, 10000);
    }

    /**
     * A member at a mall whose fees the app does not look up follows a parking link of another
     * mall: a look-up on its fee screen sends nothing and ends its progress.
     */
    @Test
    public void lookupAtAMallWithoutFeesEndsItsProgress() throws Exception {
        HomeActivity home = ParkingScreens.memberAt("TY");
        CalendarItemStyle.resolveUriAction(home, "twglobalmall://parking_bindcar?store_id=TWA1", false).execute();
        ParkingInfoActivity parking = AppLauncher.open(ParkingInfoActivity.class, home);
        ParkingScreens.tap(parking, "Parking fee");
        ParkingFeeActivity fee = ParkingScreens.next(ParkingFeeActivity.class, parking);
        lookUp(fee, "EFG5678");
        AppLauncher.waitFor(() -> fee.progressDialog.isShowing() ? null : fee, 5000);
    }

    /** A number with no car parked shows the app's look-up failure. */
    @Test
    public void unknownPlateIsRefused() throws Exception {
        lookUp(feeScreen("TWA1"), "ZZZ0000");
        ParkingScreens.dialogWith("The parking fee could not be looked up. Please check the plate or ticket number.");
    }
}
