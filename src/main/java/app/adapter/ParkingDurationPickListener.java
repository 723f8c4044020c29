/*
 * Reacts to a choice in the duration picker by storing the chosen time in minutes on
 * activity.selectedIndex and showing a confirm dialog with the computed charge. Confirm submits
 * through ParkingDiscountClickListener in mode 1, which reads that stored value; cancel has no
 * listener.
 */
package app.adapter;

import app.ui3.AppUtils;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import android.view.View;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.park.ParkingDiscountInfoActivity;

import java.util.ArrayList;

public final class ParkingDurationPickListener implements OnOptionsSelectListener {
    public final ParkingDiscountInfoActivity activity;
    /**
     * Picker labels as hour strings, indexed by the first picker column.
     */
    public final ArrayList durations;
    /**
     * Minutes per charged period in the cost formula; zero would throw ArithmeticException.
     */
    public final int divisor;
    /**
     * Amount charged per full period.
     */
    public final int multiplier;

    public ParkingDurationPickListener(ParkingDiscountInfoActivity parkingDiscountInfoActivity, ArrayList arrayList, int i, int i2) {
        this.activity = parkingDiscountInfoActivity;
        this.durations = arrayList;
        this.divisor = i;
        this.multiplier = i2;
    }

    @Override
    public final void onOptionsSelect(int i, int i2, int i3) {
        ParkingDiscountInfoActivity activity2 = this.activity;
        // Selected duration is given in hours; store it in minutes
        activity2.selectedIndex = (int) (Float.valueOf((String) this.durations.get(i)) * 60.0f);
        int i4 = activity2.selectedIndex;
        int userDefinedLowerBound = this.divisor;
        int pricePerExPeriod = this.multiplier;
        // The cost uses integer division, so partial periods are dropped. For example, 90 minutes
        // with a divisor of 60 and a multiplier of 20 shows 20, while a divisor of 30 shows 60.
        AppUtils.showTwoButtonDialog(activity2.activity, activity2.getString(R.string.parking_fee_selected_time, new Object[]{
                this.durations.get(i), Integer.valueOf(i4 / userDefinedLowerBound * pricePerExPeriod)
        }), activity2.getString(R.string.picture_cancel), activity2.getString(R.string.picture_confirm), (View.OnClickListener) null, new ParkingDiscountClickListener(activity2, 1));

    }
}
