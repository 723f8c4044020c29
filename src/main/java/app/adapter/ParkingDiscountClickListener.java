/*
 * Handles two buttons on the parking discount screen: mode 0 opens the duration picker, and any
 * other mode submits a discount request with run type "T" and the activity's selectedIndex.
 */
package app.adapter;

import com.bigkoo.pickerview.view.OptionsPickerView;

import android.view.View;

import com.ixvovo.globalmall.park.ParkingDiscountInfoActivity;

public final class ParkingDiscountClickListener implements View.OnClickListener {
    public final int mode;
    public final ParkingDiscountInfoActivity activity;

    public ParkingDiscountClickListener(ParkingDiscountInfoActivity parkingDiscountInfoActivity, int mode) {
        this.mode = mode;
        this.activity = parkingDiscountInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ParkingDiscountInfoActivity activity = this.activity;
                OptionsPickerView adapter = activity.adapter;
                // The picker may not exist yet, in which case the click does nothing.
                if (adapter != null) {
                    adapter.show();
                    return;
                }

                return;
            default:
                ParkingDiscountInfoActivity parkingDiscountInfoActivity = this.activity;
                // Used as the confirm button built by ParkingDurationPickListener, so
                // selectedIndex holds the minutes stored there.
                parkingDiscountInfoActivity.requestDiscountInfo("T", parkingDiscountInfoActivity.selectedIndex);
                return;

        }


    }
}
