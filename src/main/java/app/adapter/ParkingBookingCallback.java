/*
 * Handles the outcome of a parking booking request for its ParkingBookingFragment. On success it
 * shows the response message in an alert whose button runs an ActionClickListener holding the
 * response. When the request finishes it hides the fragment's progress indicator, and on error it
 * shows the message only when the network check passes.
 */
package app.adapter;

import app.dispatch2.ResponseCallback;
import app.ui3.AppUtils;

import com.ixvovo.globalmall.model.parkingreservation.ParkingBookingResponse;

public final class ParkingBookingCallback implements ResponseCallback {
    public final ParkingBookingFragment owner;

    public ParkingBookingCallback(ParkingBookingFragment parkingBookingFragment) {
        this.owner = parkingBookingFragment;
    }

    @Override
    public final void onSuccess(Object result) {
        ParkingBookingResponse parkingBookingResponse = (ParkingBookingResponse) result;
        ParkingBookingFragment parkingBookingFragment = this.owner;
        AppUtils.showAlertDialog(parkingBookingFragment.hostActivity, parkingBookingResponse.getMsg(), new ActionClickListener(this, 1, parkingBookingResponse), null);
    }

    @Override
    public final void onFinish(String message) {
        this.owner.hideProgress();
    }

    @Override
    public final void onError(String title, String message, boolean flag) {
        ParkingBookingFragment parkingBookingFragment = this.owner;
        // checkNetworkConnected gets a null second argument here, and the error message alert
        // appears only when it returns true.
        if (AppUtils.checkNetworkConnected(parkingBookingFragment.hostActivity, null)) {
            AppUtils.showAlertDialog(parkingBookingFragment.hostActivity, message, null, null);
        }
    }
}
