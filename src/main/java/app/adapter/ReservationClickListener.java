/*
 * One click listener for three reservation actions, chosen by the action number. Action 0 opens
 * FullGuideImageActivity with the shop code, and action 1 checks the cancel window and shows
 * either a refusal or a confirmation. Any other value sends the cancel request. The confirmation's
 * listener is a new instance with 2, so confirming leads to the request path. The request carries
 * the booking id, the member id from PreferenceHelper and the car number, and
 * fragment.cancelCallback is passed along with it.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixvovo.globalmall.model.local.parkingreservation.ParkingReservationData;
import com.ixvovo.globalmall.model.parkingreservation.ParkingCancelReservationBody;
import com.ixvovo.globalmall.park.FullGuideImageActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import app.api2.ApiHelper;
import app.ui3.AppUtils;

import java.util.Calendar;
import java.util.Date;

public final class ReservationClickListener implements View.OnClickListener {
    public final ParkingReservationFragment fragment;
    public final int action;

    public ReservationClickListener(ParkingReservationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ParkingReservationFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                // 展示入库引导画面
                Context context = fragment.hostActivity;
                // Actions 0 and 1 read fragment.reservation without a null check, so they assume a
                // reservation is bound.
                String shopCode = fragment.reservation.getShopCode();
                context.startActivity(new Intent(context, FullGuideImageActivity.class).putExtra("shop_code", shopCode));
            }
                return;
            case 1: {
                Calendar currentDateTime = Calendar.getInstance();
                Calendar startDateTime = Calendar.getInstance(), endDateTime = Calendar.getInstance();
                Date expectedReservationTime = fragment.reservation.getReservationTime().getTime();
                Date expectedReservationTime2 = fragment.reservation.getReservationTime().getTime();

                startDateTime.setTime(expectedReservationTime);
                startDateTime.add(Calendar.MINUTE, -15);

                endDateTime.setTime(expectedReservationTime2);
                endDateTime.add(Calendar.MINUTE, 15);

                // Both bounds are exclusive. For an 18:00 booking, 17:50 is refused, while exactly
                // 17:45, 17:40 or 19:00 lead to the confirmation.
                if (currentDateTime.after(startDateTime) && currentDateTime.before(endDateTime)) {
                    // 入库时间前后 15 分钟内不可取消
                    AppUtils.showAlertDialogWithTitle(fragment.hostActivity, fragment.getString(2131822039), fragment.getString(2131822038), null);
                } else {
                    AppUtils.showTwoButtonDialog(fragment.hostActivity, fragment.getString(2131822034), fragment.getString(2131821192), fragment.getString(2131821233), null, new ReservationClickListener(fragment, 2));
                }
            }
            return;
            default: {
                ParkingReservationData reservationData = fragment.reservation;
                // Without a bound reservation, no request is sent and no progress is shown.
                if (reservationData != null) {
                    ParkingCancelReservationBody body = new ParkingCancelReservationBody(reservationData.getBookingId(), PreferenceHelper.getMemberId(fragment.hostActivity), fragment.reservation.getCarNumber());
                    // Progress is shown before the call, and CancelReservationCallback.onFinish
                    // hides it.
                    fragment.showProgress();
                    ApiHelper apiHelper = ApiHelper.getInstance();
                    com.facebook.B_2 callback = new com.facebook.B_2(fragment.hostActivity, fragment.cancelCallback);
                    apiHelper.execute(apiHelper.apiService.cancelParkingReservation(body), callback);
                }
            }
            return;
        }
    }
}
