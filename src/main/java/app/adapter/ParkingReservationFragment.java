/*
 * Shows one parking reservation: the car number, the reservation time and a guide image chosen by
 * shop code. The guide image and the change button are wired to ReservationClickListener actions 0
 * and 1, and the fragment owns the callbacks for the booking-list and cancel requests. A
 * reservation may arrive before or after the view exists. bindData stores it and shows it only
 * when binding and view are present, and onViewCreated shows a stored one.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvovo.globalmall.model.local.parkingreservation.ParkingReservationData;

import app.core.InappManager;
import app.ui3.AppUtils;
import app.ui3.BaseFragment;
import androidx.viewbinding.ViewBindings;

import java.text.SimpleDateFormat;

public class ParkingReservationFragment extends BaseFragment {
    public ParkingReservationRef presenter;
    public InappManager binding;

    public ParkingReservationData reservation;

    public final BookingListCallback bookingCallback = new BookingListCallback(this);
    public final CancelReservationCallback cancelCallback = new CancelReservationCallback(this);

    @Override
    public final View provideContentView() {
        View view = getLayoutInflater().inflate(2131493059, null, false);
        // missingId is updated before each lookup, so the exception names the first of the five
        // required views that is absent.
        int missingId = 2131297190;
        TextView changeButton = (TextView) ViewBindings.findChildViewById(view, 2131297190);
        if (changeButton != null) {
            missingId = 2131297191;
            ImageView guideImage = (ImageView) ViewBindings.findChildViewById(view, 2131297191);
            if (guideImage != null) {
                missingId = 2131297192;
                TextView carNumberText = (TextView) ViewBindings.findChildViewById(view, 2131297192);
                if (carNumberText != null) {
                    missingId = 2131297193;
                    TextView dateText = (TextView) ViewBindings.findChildViewById(view, 2131297193);
                    if (dateText != null) {
                        missingId = 2131297409;
                        if (ViewBindings.findChildViewById(view, 2131297409) != null) {
                            RelativeLayout root = (RelativeLayout) view;
                            binding = new InappManager(root, changeButton, guideImage, carNumberText, dateText, 9);
                            return root;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onResume() {
        super.onResume();
        trackScreen(2131822404);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        //查看引导
        ((ImageView) binding.guideImage).setOnClickListener(new ReservationClickListener(this, 0));

        //取消预约
        ((TextView) binding.changeButton).setOnClickListener(new ReservationClickListener(this, 1));

        // A booking that arrived before the view was built is shown now.
        if (reservation != null) {
            showReservation(reservation);
        }
    }

    /**
     * Reads binding without a null check, so it must run only after provideContentView; bindData
     * and onViewCreated keep that order.
     */
    public final void showReservation(ParkingReservationData item) {
        reservation = item;
        // The pattern uses a 24-hour clock, so a booking at half past five in the evening reads as
        // 17:30 after the date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String reservationTime = dateFormat.format(reservation.getReservationTime().getTime());

        // 更新 UI
        ((TextView) binding.carNumberText).setText(getString(2131822049, reservation.getCarNumber()));

        ((TextView) binding.dateText).setText(getString(2131822049, reservationTime));

        Bitmap b = null;

        // A switch on a String throws NullPointerException for a null shop code. Codes other than
        // TWA1 and TWA6 leave b null, so the guide image stays as it was.
        String shopCode = item.getShopCode();
        switch (shopCode) {
            case "TWA1":
                b = BitmapFactory.decodeResource(getResources(), 2131231082);
                break;
            case "TWA6":
                b = BitmapFactory.decodeResource(getResources(), 2131231083);
                break;
        }

        if (b != null) {
            // Only a decoded image is scaled, to 600 by 420, before being set on the guide view.
            int scaleWidth = 600, scaleHeight = 420;
            b = AppUtils.scaleBitmap(b, scaleWidth, scaleHeight);

            ((ImageView) binding.guideImage).setImageBitmap(b);
        }
    }

    /**
     * Takes the booking found for this page: shown at once when the view is built, otherwise kept
     * for onViewCreated to show.
     */
    public final void bindData(ParkingReservationData item) {
        reservation = item;
        // Both checks are needed: binding is set when the content view is made, and getView is
        // non-null only after the fragment has created its view.
        if (binding != null && getView() != null) {
            showReservation(item);
        }
    }
}
