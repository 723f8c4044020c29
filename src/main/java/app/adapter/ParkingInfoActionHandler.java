/*
 * Reacts to actions on ParkingInfoActivity. onSuccess, whatever the mode, fetches the member's
 * parking tickets and passes the result to an ActionDispatcher in mode 2 for the activity.
 * onAction uses mode to open the ticket list, the fee page or the discount input, or to switch the
 * activity's status and reload member info. Most of these paths check the login first with
 * ensureLoggedInFor; the fee page opens without that check.
 */
package app.adapter;

import app.auth.ApiCallback;
import app.auth.AuthManager;
import app.callback.ActionDispatcher;
import app.ui3.BaseActivity;
import app.view.ParkingInfoCallback;

import android.app.Activity;
import android.content.Intent;

import com.facebook.B_2;
import com.ixvovo.globalmall.model.rifartek.parking.ParkingMemberTicketsBody;
import com.ixvovo.globalmall.park.ParkingDiscountInputActivity;
import com.ixvovo.globalmall.park.ParkingFeeActivity;
import com.ixvovo.globalmall.park.ParkingInfoActivity;
import com.ixvovo.globalmall.park.ParkingTicketListActivity;

public final class ParkingInfoActionHandler implements ParkingInfoCallback, ApiCallback {

    /** Selector selecting which branch executes. */
    public final int mode;
    public final ParkingInfoActivity activity;

    public ParkingInfoActionHandler(ParkingInfoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        int i = ParkingInfoActivity.defaultStatus;
        ParkingInfoActivity activity = this.activity;
        // The request body is built from the host activity, and its second argument is false.
        ParkingMemberTicketsBody parkingMemberTicketsBody = new ParkingMemberTicketsBody(activity.activity, false);
        AuthManager authManager = AuthManager.getInstance();
        B_2 ticketsCallback = new B_2(activity.activity, new ActionDispatcher(2, activity));
        authManager.enqueueRequest(authManager.apiService.getParkingMemberTickets(parkingMemberTicketsBody), ticketsCallback);
    }

    @Override
    public void onAction() {
        switch (mode) {
            // Mode 0 opens the ticket list only if ensureLoggedInFor allows it; otherwise nothing
            // starts here.
            case 0:
                int i = ParkingInfoActivity.defaultStatus;
                ParkingInfoActivity activity = this.activity;
                Activity a = activity.activity;
                int i2 = ParkingTicketListActivity.DEFAULT_STATE;
                if (BaseActivity.ensureLoggedInFor(a, ParkingTicketListActivity.class)) {
                    Intent intent = new Intent(a, ParkingTicketListActivity.class);
                    intent.setFlags(603979776);
                    a.startActivity(intent);
                    return;
                }
                return;
            // Mode 1 opens the fee page with no login check.
            case 1:
                int i3 = ParkingInfoActivity.defaultStatus;
                ParkingInfoActivity activity2 = this.activity;
                Activity a2 = activity2.activity;
                Intent intent2 = new Intent(a2, ParkingFeeActivity.class);
                intent2.setFlags(603979776);
                a2.startActivity(intent2);
                return;
            // Modes 2 and 3 differ only in the status they set, 0 or 1, before reloading member
            // info.
            case 2:
                ParkingInfoActivity activity3 = this.activity;
                activity3.status = 0;
                if (BaseActivity.ensureLoggedInFor(activity3.activity, null)) {
                    activity3.requestMemberInfo();
                    return;
                } else {
                    // When the login check fails, needsReload is set instead of making the
                    // request, so the activity can tell that member info still has to be fetched.
                    activity3.needsReload = true;
                    return;
                }
            case 3:
                ParkingInfoActivity activity4 = this.activity;
                activity4.status = 1;
                if (BaseActivity.ensureLoggedInFor(activity4.activity, null)) {
                    activity4.requestMemberInfo();
                    return;
                } else {
                    activity4.needsReload = true;
                    return;
                }
            // Every other mode opens the discount input, and the login check is passed twice
            // before the activity starts.
            default:
                int i4 = ParkingInfoActivity.defaultStatus;
                ParkingInfoActivity activity5 = this.activity;
                if (BaseActivity.ensureLoggedInFor(activity5.activity, ParkingDiscountInputActivity.class)) {
                    Activity a3 = activity5.activity;
                    int i5 = ParkingDiscountInputActivity.DEFAULT_VALUE;
                    if (BaseActivity.ensureLoggedInFor(a3, ParkingDiscountInputActivity.class)) {
                        a3.startActivity(new Intent(a3, ParkingDiscountInputActivity.class));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
