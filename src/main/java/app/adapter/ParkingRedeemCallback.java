/*
 * Serves the ticket detail screen in two roles. When authentication succeeds, it builds and sends
 * the parking ticket redeem request. As an input-dialog callback, it stores the typed plate in
 * carPlate and refreshes the ticket status. Both roles act on the same
 * ParkingTicketDetailActivity.
 */
package app.adapter;

import com.ixvovo.globalmall.model.rifartek.parking.ParkingMemberTicketRedeemBody;
import com.ixvovo.globalmall.park.ParkingTicketDetailActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import app.auth.ApiCallback;
import app.auth.AuthManager;
import app.dispatch4.DispatchingHandler;
import app.ui3.InputConfirmCallback;

public final class ParkingRedeemCallback implements InputConfirmCallback, ApiCallback {

    public final ParkingTicketDetailActivity activity;

    public ParkingRedeemCallback(ParkingTicketDetailActivity parkingTicketDetailActivity) {
        this.activity = parkingTicketDetailActivity;
    }

    @Override // app.auth.ApiCallback
    public void onSuccess() {
        ParkingTicketDetailActivity parkingTicketDetailActivity = this.activity;
        int i = ParkingTicketDetailActivity.DEFAULT_STATE;
        // Ticket code, selected shop code and carPlate are read when authentication succeeds, not
        // when this callback was created, so a plate changed in between is the one sent;
        // ticketInfo must be set by then.
        ParkingMemberTicketRedeemBody body = new ParkingMemberTicketRedeemBody(parkingTicketDetailActivity.activity);
        body.setTicketCode(this.activity.ticketInfo.getCode());
        body.setStoreCode(PreferenceHelper.getSelectedShop(this.activity.activity).getCode());
        body.setCarPlate(this.activity.carPlate);
        AuthManager authManager = AuthManager.getInstance();
        // The redeem response goes to a DispatchingHandler of kind 5 bound to the activity.
        authManager.enqueueRequest(authManager.apiService.redeemParkingTicket(body), new com.facebook.B_2(this.activity.activity, new DispatchingHandler(5, this.activity)));
    }

    @Override // app.ui3.InputConfirmCallback
    public void onInputConfirmed(String str) {
        ParkingTicketDetailActivity parkingTicketDetailActivity = this.activity;
        // The plate is stored before requestTicketStatus runs, so that request sees the typed
        // value.
        parkingTicketDetailActivity.carPlate = str;
        parkingTicketDetailActivity.requestTicketStatus();
    }
}
