/*
 * Collects parking reservation responses for ParkingReservationActivity. onSuccess looks for the
 * first booking that passes a DialogCallbacks(7) filter, binds it to the activity's fragment and
 * records whether one was found in showBooked. onFinish removes each finished request's tag from
 * requestedTags. Once the set is empty it shows the active list and hides progress, so that step
 * waits for every tagged request. onError shows the server message only when the network check
 * passes.
 */
package app.adapter;

import app.dispatch2.ResponseCallback;
import app.network.DialogCallbacks;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import app.ui3.AppUtils;

import com.ixvovo.globalmall.model.local.parkingreservation.ParkingReservationData;
import com.ixvovo.globalmall.model.parkingreservation.ParkingBookingListResponse;
import com.ixvovo.globalmall.park.ParkingReservationActivity;

public final class ParkingReservationCallback implements ResponseCallback {

    public final ParkingReservationActivity activity;

    public ParkingReservationCallback(ParkingReservationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String str, String str2, boolean z) {
        int i = ParkingReservationActivity.defaultState;
        ParkingReservationActivity activity = this.activity;
        // The alert with str2 appears only when checkNetworkConnected returns true; otherwise no
        // alert is shown here.
        if (AppUtils.checkNetworkConnected(activity.activity, null)) {
            AppUtils.showAlertDialog(activity.activity, str2, null, null);
        }
    }

    @Override
    public void onFinish(String str) {
        ParkingReservationActivity activity = this.activity;
        // Removing a tag that is already gone has no effect, so a repeated finish cannot empty the
        // set early, but an empty set after any finish triggers the final display.
        activity.requestedTags.remove(str);
        if (activity.requestedTags.isEmpty()) {
            activity.showActiveList();
            activity.hideProgress();
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Stream.findFirst yields an empty Optional when no booking passes the filter, and
        // orElse(null) then makes value null.
        Optional optionalResult = Stream.of((Iterable) ((ParkingBookingListResponse) obj).getData()).filter(new DialogCallbacks(7)).findFirst();
        ParkingReservationActivity activity = this.activity;
        Object value = optionalResult.orElse(null);
        if (value != null) {
            ParkingBookingListResponse.Results results = (ParkingBookingListResponse.Results) value;
            ParkingReservationData parkingReservationData = new ParkingReservationData(results.getCar_number(), results.getBooking_id(), results.getBookingTimeCalendar(), results.getShop_code());
            activity.showBooked = true;
            activity.unusedFragment.bindData(parkingReservationData);
        } else {
            // With no match only the flag is cleared, and the fragment keeps whatever data it was
            // given before.
            activity.showBooked = false;
        }
    }
}
