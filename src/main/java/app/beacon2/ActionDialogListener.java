/*
 * Handles a dialog button click for one of three owners, chosen by kind. Kind 0 opens the system
 * location settings from a BaseProgressActivity. Kind 1 lets a ParkingBookingFragment either reuse
 * its shop code as the plate or ask for a plate in a text-input dialog. Any other kind shares the
 * request or response text of an HTTP transaction detail screen, depending on the current tab and
 * the chosen row.
 */
package app.beacon2;

import app.adapter.ActionDialogCallback;
import app.adapter.ParkingBookingFragment;
import app.debug.TransactionDetailViewModel;
import app.parking.ParkingFeeState;
import app.ui.BaseProgressActivity;
import app.ui3.AppUtils;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.ixvovo.wmadebugtoolkit.view.WMAHttpTransactionDetailActivity;

public final class ActionDialogListener implements DialogInterface.OnClickListener {

    public final int kind;

    /**
     * Cast in onClick to the owner type that each kind expects.
     */
    public final Object owner;

    public ActionDialogListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                BaseProgressActivity this$0 = (BaseProgressActivity) owner;
                // The settings screen is started before the dialog is dismissed.
                this$0.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                ParkingBookingFragment this$02 = (ParkingBookingFragment) owner;
                dialogInterface.dismiss();
                // Row 0 uses the fragment's shopCode as the plate, row 1 opens a plate input
                // dialog backed by an ActionDialogCallback of kind 2, and any other row only
                // dismisses.
                if (i != 0) {
                    if (i == 1) {
                        ActionDialogCallback inputConfirmCallback = new ActionDialogCallback(this$02, 2);
                        this$02.dialog = AppUtils.showInputDialog(this$02.hostActivity, this$02.getStringRes(2131822036), this$02.getStringRes(2131822047), 1, true, inputConfirmCallback);
                    }
                } else {
                    ParkingFeeState parkingFeeState2 = this$02.dateRow;
                    // The assignment inside the argument first stores shopCode in plate and then
                    // passes that same value to update.
                    parkingFeeState2.update(parkingFeeState2.plate = this$02.shopCode);
                }
                return;
            }
            default: {
                WMAHttpTransactionDetailActivity this$03 = (WMAHttpTransactionDetailActivity) owner;
                TransactionDetailViewModel viewModel = this$03.viewModel;
                // On tab 1, row 0 copies the request and row 1 takes its text for sharing; on tab
                // 2, the same rows act on the response. A copy leaves the share text empty.
                int currentTab = viewModel.currentTab;
                String copyText = "";
                String copyText2;
                if (currentTab == 1) {
                    if (i != 0) {
                        copyText2 = i == 1 ? viewModel.getRequestText() : "";
                    } else {
                        viewModel.copyRequest();
                        copyText2 = "";
                    }
                } else {
                    copyText2 = "";
                }
                if (viewModel.currentTab == 2) {
                    if (i == 0) {
                        viewModel.copyResponse();
                    } else if (i == 1) {
                        copyText = viewModel.getResponseText();
                    } else {
                        copyText = copyText2;
                    }
                } else {
                    copyText = copyText2;
                }
                // Empty text, whether from a copy, an unmatched row or any other tab, ends the
                // click without opening the share chooser.
                if (!TextUtils.isEmpty(copyText)) {
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("text/plain");
                    shareIntent.addFlags(524288);
                    shareIntent.putExtra("android.intent.extra.TEXT", copyText);
                    this$03.startActivity(Intent.createChooser(shareIntent, viewModel.getContext().getString(2131820912)));
                }
                return;
            }
        }
    }
}
