/*
 * Drives a member's parking tickets against the stub server. ticketList logs in as a member at
 * branch TWA1, opens the ticket list from the parking screen and waits for it to load. ticket
 * finds a loaded ticket by its code. The test checks one unused and one used ticket, then redeems
 * PT-0001 on a typed plate through a chain of dialogs. It then passes the detail screen's result
 * back to the list and waits until the list shows the ticket redeemed on that plate.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.ixvovo.globalmall.model.rifartek.parking.ParkingMemberTicketInfo;
import com.ixvovo.globalmall.park.ParkingInfoActivity;
import com.ixvovo.globalmall.park.ParkingTicketDetailActivity;
import com.ixvovo.globalmall.park.ParkingTicketListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A member's parking tickets: the list with their status, and redeeming one on a parked car. */
@RunWith(RobolectricTestRunner.class)
public class ParkingTicketsTest {
    static ParkingTicketListActivity ticketList() throws Exception {
        ParkingInfoActivity parking = ParkingScreens.openParking(ParkingScreens.memberAt("TWA1"));
        ParkingScreens.tap(parking, "My parking tickets");
        ParkingTicketListActivity list = ParkingScreens.next(ParkingTicketListActivity.class, parking);
        // Returns only once pendingTags is empty and ticketList has entries, so a list still
        // waiting on a request is not returned.
        AppLauncher.waitFor(() -> list.pendingTags.isEmpty() && !list.ticketList.isEmpty() ? list : null, 10000);
        return list;
    }

    /**
     * Linear search by code that returns null when nothing matches, so a caller that chains a
     * getter onto the result throws NullPointerException for a missing code.
     */
    static ParkingMemberTicketInfo ticket(ParkingTicketListActivity list, String code) {
        for (Object t : list.ticketList) {
            if (((ParkingMemberTicketInfo) t).getCode().equals(code)) {
                return (ParkingMemberTicketInfo) t;
            }
        }
        return null;
    }

    @Test
    public void aRedeemedTicketShowsRedeemed() throws Exception {
        ParkingTicketListActivity list = ticketList();
        // PT-0001 starts unused and PT-0003 used, so the list holds both states before anything is
        // redeemed.
        assertTrue(ticket(list, "PT-0001").isUnUsed());
        assertTrue(!ticket(list, "PT-0003").isUnUsed());
        ParkingScreens.tap(list, "2 free parking hours");
        ParkingTicketDetailActivity detail = ParkingScreens.next(ParkingTicketDetailActivity.class, list);
        ParkingScreens.tap(detail, "Redeem");
        ParkingScreens.choose("Enter another plate");
        Dialog plate = ParkingScreens.dialogWith("Enter the plate number");
        ((EditText) plate.findViewById(R.id.txt_message)).setText("QRS1122");
        plate.findViewById(R.id.btn_confirm).performClick();
        // Searching only the confirm dialog's decor view keeps the tap on that dialog's own Redeem
        // button.
        ParkingScreens.tap(ParkingScreens.dialogWith("Redeem 2 free parking hours on QRS1122?").getWindow().getDecorView(), "Redeem");
        ParkingScreens.dialogWith("Ticket PT-0001 was redeemed on QRS1122.").findViewById(R.id.btn_confirm).performClick();
        assertTrue(detail.isFinishing());
        // Robolectric does not return results by itself, so the intent the list started is
        // answered here with RESULT_OK; the wait below expects the list to show the change after
        // this result.
        Intent opened = shadowOf(list).getNextStartedActivityForResult().intent;
        shadowOf(list).receiveResult(opened, Activity.RESULT_OK, null);
        // Checks for null first, because the ticket may be missing while the list is being filled
        // again.
        AppLauncher.waitFor(() -> ticket(list, "PT-0001") != null && !ticket(list, "PT-0001").isUnUsed() ? list : null, 10000);
        assertEquals("QRS1122", ticket(list, "PT-0001").getRedeemPlate());
    }
}
