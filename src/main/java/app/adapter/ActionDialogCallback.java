/*
 * Serves two callbacks raised inside ParkingBookingFragment: a selection callback that either asks
 * for a shop code or offers a list of shop actions, and an input-confirm callback that writes
 * typed text into the fragment's dateRow. A mode 0 instance that finds no shop code shows an input
 * dialog and passes it a mode 2 instance. When that input is confirmed, onInputConfirmed stores
 * the text and dismisses the dialog saved in owner.dialog.
 */
package app.adapter;

import app.beacon2.ActionDialogListener;
import app.ui3.AppUtils;
import app.ui3.InputConfirmCallback;
import app.parking.ActionSelectCallback;
import app.parking.ParkingFeeState;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;

/** Shared callback within ParkingBookingFragment, selected by mode. */
public final class ActionDialogCallback implements ActionSelectCallback, InputConfirmCallback {

    /** Selector selecting which branch executes. */
    public final int mode;
    public final ParkingBookingFragment owner;

    public ActionDialogCallback(ParkingBookingFragment parkingBookingFragment, int mode) {
        this.mode = mode;
        this.owner = parkingBookingFragment;
    }

    @Override
    public void onSelected(ParkingFeeState state) {
        switch (mode) {
            case 0:
                ParkingBookingFragment owner = this.owner;
                // Without a shopCode the user is asked to type one, and the dialog is kept in
                // owner.dialog so onInputConfirmed can close it afterwards.
                if (TextUtils.isEmpty(owner.shopCode)) {
                    ActionDialogCallback actionDialogCallback = new ActionDialogCallback(owner, 2);
                    owner.dialog = AppUtils.showInputDialog(owner.hostActivity, owner.getString(2131822036), owner.getString(2131822047), 1, true, actionDialogCallback);
                    return;
                } else {
                    String[] strArr = {owner.shopCode, owner.getString(2131822037), owner.getString(2131821171)};
                    new AlertDialog.Builder(owner.hostActivity).setTitle(2131822035).setItems(strArr, new ActionDialogListener(1, owner)).show();
                    return;
                }
            // Every mode except 0, including the mode 2 instance created above, only shows the
            // fragment's picker when a selection arrives.
            default:
                this.owner.picker.show();
                return;
        }
    }

    @Override
    public void onInputConfirmed(String str) {
        ParkingBookingFragment owner = this.owner;
        ParkingFeeState parkingFeeState = owner.dateRow;
        parkingFeeState.text = str;
        parkingFeeState.apply(str);
        // owner.dialog may still be null if no input dialog was stored, so it is dismissed only
        // when present.
        Dialog dialog = owner.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
