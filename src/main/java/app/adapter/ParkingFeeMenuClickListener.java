/*
 * Handles two buttons on ParkingFeeActivity: one opens an input dialog for a plate whose
 * confirmation goes to ParkingFeeCallback, and the other opens an action menu for a fee result the
 * activity already holds.
 */
package app.adapter;

import app.ui3.AppUtils;

import android.app.AlertDialog;
import android.view.View;

import com.ixvovo.globalmall.park.ParkingFeeActivity;

import java.util.ArrayList;

public final class ParkingFeeMenuClickListener implements View.OnClickListener {

    /** Selector selecting which branch executes. */
    public final int mode;
    public final ParkingFeeActivity activity;

    public ParkingFeeMenuClickListener(ParkingFeeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                int i = ParkingFeeActivity.DEFAULT_VALUE;
                ParkingFeeActivity activity = this.activity;
                // The dialog is stored in loadingDialog, and the confirmed text reaches
                // ParkingFeeCallback.onInputConfirmed, which starts the fee request.
                activity.loadingDialog = AppUtils.showInputDialog(activity.activity, activity.getString(2131821982), activity.getString(2131821981), 1, true, new ParkingFeeCallback(activity));
                return;
            default:
                ParkingFeeActivity activity2 = this.activity;
                // The menu depends on an earlier fee lookup, so without feeResponse only an alert
                // is shown.
                if (activity2.feeResponse != null) {
                    // DialogChoiceListener mode 1 reads these labels back by the tapped position,
                    // so the list and the displayed items must stay in the same order.
                    ArrayList<String> list = new ArrayList<>();
                    list.add(activity2.getString(2131821987));
                    list.add(activity2.getString(2131821985));
                    list.add(activity2.getString(2131821990));
                    list.add(activity2.getString(2131821171));
                    new AlertDialog.Builder(activity2.activity).setTitle(2131821978).setItems((CharSequence[]) list.toArray(new String[0]), new DialogChoiceListener(activity2, 1, list)).show();
                    return;
                } else {
                    AppUtils.showAlertDialog(activity2.activity, activity2.getString(2131821957), null, null);
                    return;
                }
        }
    }
}
