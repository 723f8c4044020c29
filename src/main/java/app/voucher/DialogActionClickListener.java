/*
 * Handles clicks for two buttons on the voucher list screen, with the type code given at
 * construction picking the action. Type 0 closes the host's bottom sheet, but only if it is
 * showing. Any other type dismisses the host's dialog and writes the host's saved brightness back
 * to the window.
 */
package app.voucher;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int type;
    public final VoucherListFragment host;

    public DialogActionClickListener(VoucherListFragment voucherListFragment, int i) {
        this.type = i;
        this.host = voucherListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VoucherListFragment voucherListFragment = this.host;
                Dialog dialog = voucherListFragment.bottomSheetDialog;
                // The null check comes before isShowing, so a click before the sheet exists does
                // nothing.
                if (dialog != null && dialog.isShowing()) {
                    voucherListFragment.bottomSheetDialog.dismiss();
                    return;
                }
                return;
            default:
                VoucherListFragment voucherListFragment2 = this.host;
                voucherListFragment2.dialog.dismiss();
                // Truncates to a 0–255 step and then multiplies by 1/255. For example, 0.5f
                // becomes 127, which is written back as about 0.498.
                int i = (int) (voucherListFragment2.screenBrightness * 255.0f);
                WindowManager.LayoutParams attributes = voucherListFragment2.hostActivity.getWindow().getAttributes();
                attributes.screenBrightness = i * 0.003921569f;
                voucherListFragment2.hostActivity.getWindow().setAttributes(attributes);
                return;
        }
    }
}
