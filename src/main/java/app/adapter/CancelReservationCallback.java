/*
 * Handles the reply to the cancel request that ReservationClickListener sends. Success shows the
 * server message in an alert whose click action is an ActionClickListener of kind 2 holding this
 * callback and the response. Errors show the error text only when checkNetworkConnected returns
 * true. onFinish hides the progress shown before the request was sent.
 */
package app.adapter;

import app.dispatch2.ResponseCallback;
import app.ui3.AppUtils;
import app.ui3.BaseFragment;
import com.ixvovo.globalmall.model.ad.OLResponse;
import com.ixvovo.globalmall.model.parkingreservation.ParkingCancelReservationResponse;

public final class CancelReservationCallback implements ResponseCallback {
    public final ParkingReservationFragment fragment;

    public CancelReservationCallback(ParkingReservationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(String output, String error, boolean errorCodes) {
        BaseFragment baseFragment = this.fragment;
        if (AppUtils.checkNetworkConnected(baseFragment.hostActivity, null)) {
            AppUtils.showAlertDialog(baseFragment.hostActivity, error, null, null);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        OLResponse response = (ParkingCancelReservationResponse) result;
        AppUtils.showAlertDialog(fragment.hostActivity, response.getMsg(), new ActionClickListener(this, 2, response), null);
    }

    @Override
    public final void onFinish(String output) {
        fragment.hideProgress();
    }
}
