package app.dispatch2;

import android.app.Activity;
import android.text.TextUtils;

import app.adapter.ParkingRedeemCallback;
import app.ui3.AppUtils;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.member.ProfileResponse;
import com.ixvovo.globalmall.park.ParkingTicketDetailActivity;

/**
 * Response callback chosen by kind. Kind 4 takes the member profile fetched on the parking ticket
 * screen: the car number saved in the profile becomes the plate whose ticket status is requested;
 * without one, the member is asked to type the plate first.
 */
public final class ResponseDispatcher implements ResponseCallback {
    public final int kind;
    public final Object target;

    public ResponseDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onError(String code, String message, boolean connectionError) {
        Activity activity = ((ParkingTicketDetailActivity) this.target).activity;
        // The alert is shown only when the network check passes.
        if (AppUtils.checkNetworkConnected(activity, null)) {
            AppUtils.showAlertDialog(activity, message, null, null);
        }
    }

    @Override
    public final void onSuccess(Object response) {
        ParkingTicketDetailActivity activity = (ParkingTicketDetailActivity) this.target;
        String carNumber = ((ProfileResponse) response).getCar_no();
        if (!TextUtils.isEmpty(carNumber)) {
            activity.carPlate = carNumber;
            activity.requestTicketStatus();
            return;
        }
        // No saved car: the typed plate goes to ParkingRedeemCallback, which requests the status.
        activity.dialog = AppUtils.showInputDialog(activity.activity, activity.getString(R.string.parking_ticket_car_plate_title), activity.getString(R.string.parking_ticket_car_plate_hint), 1, true, new ParkingRedeemCallback(activity));
    }

    @Override
    public final void onFinish(String requestName) {
        ((ParkingTicketDetailActivity) this.target).removeLoadingTag("performGetProfileRequest");
    }
}
