/*
 * Drives how the name field is filled on the parking discount input screen. When a draft name or
 * email exists, onSelected offers them in a list handled by DialogChoiceListener; otherwise it
 * opens a free-text dialog. The input dialog's result comes back to onInputConfirmed, which writes
 * the text into nameField and dismisses the dialog kept in activity.dialog.
 */
package app.adapter;

import app.ui3.AppUtils;
import app.ui3.InputConfirmCallback;
import app.parking.ParkingFeeState;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.park.ParkingDiscountInputActivity;

import java.util.ArrayList;

public final class ParkingInputCallback implements app.parking.ActionSelectCallback, InputConfirmCallback {
    public final ParkingDiscountInputActivity activity;

    public ParkingInputCallback(ParkingDiscountInputActivity parkingDiscountInputActivity) {
        this.activity = parkingDiscountInputActivity;
    }


    @Override
    public final void onSelected(ParkingFeeState parkingFeeState) {
        ParkingDiscountInputActivity activity = this.activity;
        // The choice list appears only when at least one draft value is non-empty.
        if (!TextUtils.isEmpty(activity.draftName) || !TextUtils.isEmpty(activity.draftEmail)) {
            // Draft values come first, then the custom option, then cancel, so positions shift;
            // with only an email the items are email, custom and cancel.
            ArrayList options = new ArrayList();
            if (!TextUtils.isEmpty(activity.draftName)) {
                options.add(activity.draftName);
            }
            if (!TextUtils.isEmpty(activity.draftEmail)) {
                options.add(activity.draftEmail);
            }

            options.add(activity.getString(R.string.cobranded_name_option_custom));
            options.add(activity.getString(R.string.picture_cancel));
            String[] items = (String[]) options.toArray(new String[0]);
            // The listener gets the same options list, so it can map a tapped index back to its
            // entry.
            new AlertDialog.Builder(activity.activity).setTitle(R.string.cobranded_choice_hint).setItems(items, new DialogChoiceListener
                    (activity, 0, options)).show();
        } else {
            ParkingInputCallback inputConfirmCallback = new ParkingInputCallback(activity);
            // The dialog is stored so onInputConfirmed can dismiss it after the text is applied.
            activity.dialog = AppUtils.showInputDialog(activity.activity, activity.getString(R.string.cobranded_name_hint), activity.getString(R.string
                    .cobranded_dialog_confirm), 1, true, inputConfirmCallback);
        }
    }

    @Override
    public final void onInputConfirmed(String s) {
        ParkingDiscountInputActivity parkingDiscountInputActivity = this.activity;
        parkingDiscountInputActivity.nameField.value = s;
        // Sets both the public value field and setValue with the same text.
        parkingDiscountInputActivity.nameField.setValue(s);
        Dialog dialog = parkingDiscountInputActivity.dialog;
        // Guards the case where activity.dialog was never assigned.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
