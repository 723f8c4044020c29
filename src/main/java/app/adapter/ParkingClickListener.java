/*
 * Handles the two click actions on the parking ticket detail screen: kind 0 fetches the member
 * profile, and any other kind starts a ticket redeem. Each branch first adds a loading tag on the
 * activity. It then sends an asynchronous request whose result is routed back to that same
 * activity.
 */
package app.adapter;

import android.view.View;

import com.ixvovo.globalmall.model.member.ProfileBody;
import com.ixvovo.globalmall.park.ParkingTicketDetailActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import app.auth.AuthManager;
import app.dispatch2.ResponseDispatcher;
import app.member.MemberRepository;

public final class ParkingClickListener implements View.OnClickListener {

    /**
     * 0 requests the profile; every other value redeems a ticket.
     */
    public final int kind;

    public final ParkingTicketDetailActivity activity;

    public ParkingClickListener(ParkingTicketDetailActivity parkingTicketDetailActivity, int i) {
        this.kind = i;
        this.activity = parkingTicketDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ParkingTicketDetailActivity parkingTicketDetailActivity = this.activity;
        switch (kind) {
            case 0:
                int i = ParkingTicketDetailActivity.DEFAULT_STATE;
                // The tag is added before the request is sent, so it is already in place when the
                // response comes back.
                parkingTicketDetailActivity.addLoadingTag("performGetProfileRequest");
                // The profile body carries the stored user token, and the reply goes to a
                // ResponseDispatcher of kind 4 bound to this activity.
                MemberRepository.getInstance().getProfile(new ProfileBody(PreferenceHelper.getUserToken(parkingTicketDetailActivity.activity)), new com.facebook.B_2(parkingTicketDetailActivity.activity, new ResponseDispatcher(4, parkingTicketDetailActivity)));
                return;
            default:
                int i2 = ParkingTicketDetailActivity.DEFAULT_STATE;
                // The tag is added before authentication starts, because the redeem call only
                // follows once authentication succeeds.
                parkingTicketDetailActivity.addLoadingTag("performRedeemParkingMemberTicket");
                ParkingRedeemCallback parkingRedeemCallback = new ParkingRedeemCallback(parkingTicketDetailActivity);
                // The redeem request itself is built in ParkingRedeemCallback.onSuccess,
                // after authentication succeeds.
                AuthManager.getInstance().authenticate(parkingTicketDetailActivity.activity, parkingRedeemCallback);
                return;
        }
    }
}
