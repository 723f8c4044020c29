/*
 * Handles the reply to a booking-list request for ParkingReservationFragment. On success it takes
 * the first entry that a DialogCallbacks(7) filter accepts, copies its car number, booking id,
 * booking time and shop code into a ParkingReservationData and passes it to showReservation.
 * Errors show the error text in an alert only when checkNetworkConnected returns true, and
 * onFinish hides the fragment's progress.
 */
package app.adapter;

import app.dispatch2.ResponseCallback;
import app.network.DialogCallbacks;
import com.annimon.stream.Stream;
import app.ui3.AppUtils;
import app.ui3.BaseFragment;
import com.ixvovo.globalmall.model.local.parkingreservation.ParkingReservationData;
import com.ixvovo.globalmall.model.parkingreservation.ParkingBookingListResponse;

public final class BookingListCallback implements ResponseCallback {
    public final ParkingReservationFragment fragment;

    public BookingListCallback(ParkingReservationFragment fragment) {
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
    public final void onSuccess(Object response) {
        Object firstReservation = Stream.of((Iterable) ((ParkingBookingListResponse) response).getData())
                .filter(new DialogCallbacks(7))
                .findFirst().orElse(null);
        // With an empty list or no entry passing the filter, nothing is shown and the fragment
        // keeps whatever it displayed before.
        if (firstReservation != null) {
            ParkingBookingListResponse.Results item = (ParkingBookingListResponse.Results) firstReservation;
            ParkingReservationData reservationData = new ParkingReservationData(
                    item.getCar_number(), item.getBooking_id(),
                    item.getBookingTimeCalendar(), item.getShop_code());
            fragment.showReservation(reservationData);
        }
    }

    @Override
    public final void onFinish(String output) {
        this.fragment.hideProgress();
    }
}
