/*
 * One member books a space for the bound plate on the next day through the reservation screen's
 * pickers and confirms the booking message. The unused-reservation fragment then shows the plate,
 * and its guide image opens a full-screen guide for the mall. Cancelling the reservation through
 * two dialogs finishes the reservation screen.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.park.FullGuideImageActivity;
import com.ixvovo.globalmall.park.ParkingInfoActivity;
import com.ixvovo.globalmall.park.ParkingReservationActivity;
import com.ortiz.touchview.TouchImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import stubserver.MemberBackend;

/** A member reserves a space from the parking screen, sees it with the car park guide, and cancels it. */
@RunWith(RobolectricTestRunner.class)
public class ParkingReservationTest {
    @Test
    public void aReservedSpaceIsShownAndCancelled() throws Exception {
        HomeActivity home = ParkingScreens.memberAt("TWA1");
        // Binding a plate on the backend first is what gives the plate picker an item to choose.
        AppLauncher.server.backend(MemberBackend.class).memberByMobile("0912345678")
                .getAsJsonObject("profile").addProperty("car_no", "ABC1234");
        ParkingInfoActivity parking = ParkingScreens.openParking(home);
        ParkingScreens.tap(parking, "Reserve a space");
        ParkingReservationActivity reservation = ParkingScreens.next(ParkingReservationActivity.class, parking);
        ParkingScreens.tap(reservation, "Plate number");
        ParkingScreens.choose("ABC1234");
        ParkingScreens.tap(reservation, "Date");
        // Computed from today's clock, so the booking is always in the future, and the expected
        // confirmation message is built from the same value.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // The date row opens a platform date picker, taken as the newest dialog.
        DatePickerDialog date = (DatePickerDialog) AppLauncher.waitFor(ShadowDialog::getLatestDialog, 5000);
        // The picker counts months from 0 while LocalDate counts from 1, so for example March,
        // month 3, is passed as 2.
        date.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ParkingScreens.tap(reservation, "Arrival time");
        // The arrival-time dialog is confirmed as shown; the message below expects 10:00.
        ParkingScreens.tap(ParkingScreens.dialogWith("Confirm").getWindow().getDecorView(), "Confirm");
        ParkingScreens.tap(reservation, "Book a space");
        // The date appears as LocalDate's ISO text, year-month-day.
        ParkingScreens.dialogWith("A space at Global Mall A1 car park is reserved for ABC1234 at " + tomorrow + " 10:00.")
                .findViewById(R.id.btn_confirm).performClick();

        // Waits for the fragment to load the new reservation before reading its views.
        AppLauncher.waitFor(() -> reservation.unusedFragment.reservation, 10000);
        assertEquals("ABC1234", ((TextView) reservation.unusedFragment.binding.carNumberText).getText().toString());
        ((ImageView) reservation.unusedFragment.binding.guideImage).performClick();
        FullGuideImageActivity guide = ParkingScreens.next(FullGuideImageActivity.class, reservation);
        // The guide screen receives the mall's code as its string extra.
        assertEquals("TWA1", guide.stringExtra);
        assertNotNull(((TouchImageView) guide.binding.imageView).getDrawable());

        ParkingScreens.tap(reservation, "Cancel the reservation");
        ParkingScreens.dialogWith("Cancel this parking reservation?").findViewById(R.id.btn_positive).performClick();
        ParkingScreens.dialogWith("Your parking booking was cancelled.").findViewById(R.id.btn_confirm).performClick();
        // After the cancellation is confirmed, the reservation screen closes itself.
        assertTrue(reservation.isFinishing());
    }
}
