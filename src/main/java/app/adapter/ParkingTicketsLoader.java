/*
 * Runs once authentication succeeds and loads the member's parking tickets for the list screen.
 * Kind 0 builds the request body with false and routes the reply to an ActionDispatcher of kind 3.
 * Any other kind builds it with true and routes the reply to a CallbackDispatcher of kind 4. Both
 * handlers are bound to the same activity.
 */
package app.adapter;

import app.auth.ApiCallback;
import app.auth.AuthManager;
import app.callback.ActionDispatcher;
import app.callback.CallbackDispatcher;

import com.ixvovo.globalmall.model.rifartek.parking.ParkingMemberTicketsBody;
import com.ixvovo.globalmall.park.ParkingTicketListActivity;

public final class ParkingTicketsLoader implements ApiCallback {

    /**
     * 0 selects the request built with false; every other value selects the one built with true.
     */
    public final int kind;

    public final ParkingTicketListActivity activity;

    public ParkingTicketsLoader(ParkingTicketListActivity parkingTicketListActivity, int i) {
        this.kind = i;
        this.activity = parkingTicketListActivity;
    }

    @Override // app.auth.ApiCallback
    public void onSuccess() {
        switch (this.kind) {
            case 0: {
                ParkingTicketListActivity parkingTicketListActivity = this.activity;
                int i = ParkingTicketListActivity.DEFAULT_STATE;
                // Both branches send the same getParkingMemberTickets call; they differ only in
                // this boolean and in which handler receives the reply.
                ParkingMemberTicketsBody parkingMemberTicketsBody = new ParkingMemberTicketsBody(parkingTicketListActivity.activity, false);
                AuthManager authManager = AuthManager.getInstance();
                // Replies for kind 0 go to an ActionDispatcher of kind 3, while the other branch
                // uses a CallbackDispatcher of kind 4, so the list screen can tell the two loads
                // apart.
                com.facebook.B_2 handler = new com.facebook.B_2(parkingTicketListActivity.activity, new ActionDispatcher(3, parkingTicketListActivity));
                authManager.enqueueRequest(authManager.apiService.getParkingMemberTickets(parkingMemberTicketsBody), handler);
                return;
            }
            default: {
                ParkingTicketListActivity parkingTicketListActivity2 = this.activity;
                int i2 = ParkingTicketListActivity.DEFAULT_STATE;
                ParkingMemberTicketsBody parkingMemberTicketsBody2 = new ParkingMemberTicketsBody(parkingTicketListActivity2.activity, true);
                AuthManager authManager2 = AuthManager.getInstance();
                com.facebook.B_2 handler2 = new com.facebook.B_2(parkingTicketListActivity2.activity, new CallbackDispatcher(4, parkingTicketListActivity2));
                authManager2.enqueueRequest(authManager2.apiService.getParkingMemberTickets(parkingMemberTicketsBody2), handler2);
                return;
            }
        }
    }
}
