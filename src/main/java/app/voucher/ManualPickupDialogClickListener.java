/*
 * Handles clicks inside a dialog on the manual pickup detail screen, with the type code choosing
 * the action. Both branches dismiss the dialog and have the activity restore its brightness. Any
 * type other than 0 also finishes the activity.
 */
package app.voucher;

import android.app.Dialog;
import android.view.View;

import com.ixvovo.globalmall.member.coupon.ManualPickupDetailActivity;

public final class ManualPickupDialogClickListener implements View.OnClickListener {
    public final int type;
    public final ManualPickupDetailActivity host;
    public final Dialog source;

    public ManualPickupDialogClickListener(ManualPickupDetailActivity manualPickupDetailActivity, Dialog dialog, int i) {
        this.type = i;
        this.host = manualPickupDetailActivity;
        this.source = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.source;
        ManualPickupDetailActivity manualPickupDetailActivity = this.host;
        switch (this.type) {
            case 0:
                int i = ManualPickupDetailActivity.DEFAULT_INDEX;
                manualPickupDetailActivity.getClass();
                // The dialog is dismissed before brightness is restored, so the window change
                // applies to the activity and not to the closing dialog.
                dialog.dismiss();
                manualPickupDetailActivity.applyScreenBrightness();
                return;
            default:
                int i2 = ManualPickupDetailActivity.DEFAULT_INDEX;
                manualPickupDetailActivity.getClass();
                dialog.dismiss();
                manualPickupDetailActivity.applyScreenBrightness();
                // finish comes last, so brightness is restored before the activity closes.
                manualPickupDetailActivity.finish();
                return;
        }
    }
}
