/*
 * Handles taps on the voucher transfer screen by action code. Codes 0 and 1 act as a two-way
 * selector between the recipient and amount rows: both row icons are disabled, then only the
 * tapped row's icon is enabled again. Any other code opens an input dialog with a MultiCallback
 * using code 12 and stores the returned dialog in both inputDialog and passwordDialog.
 */
package app.setting.listeners;

import app.dispatch.MultiCallback;
import app.ui3.AppUtils;
import formrows.CardButtonRow;

import android.view.View;
import android.widget.ImageView;

import com.ixvovo.globalmall.setting.VoucherTransferActivity;

public final class VoucherTransferClickListener implements View.OnClickListener {
    public final VoucherTransferActivity activity;
    public final int action;

    public VoucherTransferClickListener(VoucherTransferActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    // The row is captured first and re-enabled last. Clearing both icons before
                    // that leaves exactly one enabled, even if the other row was active.
                    CardButtonRow recipientItem = activity.recipientItem;
                    ((ImageView) activity.recipientItem.icon).setEnabled(false);
                    ((ImageView) activity.amountItem.icon).setEnabled(false);
                    ((ImageView) recipientItem.icon).setEnabled(true);
                    return;
                }
            case 1:
                {
                    // This is the mirror of code 0, so after the tap only the amount row's icon
                    // stays enabled.
                    CardButtonRow amountItem = activity.amountItem;
                    ((ImageView) activity.recipientItem.icon).setEnabled(false);
                    ((ImageView) activity.amountItem.icon).setEnabled(false);
                    ((ImageView) amountItem.icon).setEnabled(true);
                    return;
                }
            default:
                {
                    int defaultFlag = VoucherTransferActivity.DEFAULT_FLAG;
                    String inputTitle = activity.getString(2131821736);
                    activity.inputDialog = AppUtils.showInputDialog(activity.activity, inputTitle, activity.getString(2131821735), 129, false, new MultiCallback(12, activity));
                    // Both fields now refer to the same dialog object, so dismissing through
                    // either one closes that single dialog.
                    activity.passwordDialog = activity.inputDialog;
                    return;
                }
        }
    }
}
