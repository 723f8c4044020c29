package app.dispatch2;

import android.app.Activity;

import app.ui3.AppUtils;

import com.ixvovo.globalmall.park.ParkingTicketDetailActivity;

/**
 * Response callback chosen by kind. Kind 4 takes the member profile fetched on the parking ticket
 * screen, as ActionDispatcher kind 4 does: the member picks one of the profile's plates, or types
 * another, and that plate's ticket status is requested.
 */
public final class ResponseDispatcher implements ResponseCallback {
    public final int kind;
    public final Object target;
    private final ActionDispatcher profileCallback;

    public ResponseDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.profileCallback = new ActionDispatcher(kind, target);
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
        profileCallback.onSuccess(response);
    }

    @Override
    public final void onFinish(String requestName) {
        ((ParkingTicketDetailActivity) this.target).removeLoadingTag("performGetProfileRequest");
    }
}
