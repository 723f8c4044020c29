/*
 * Restarts the camera scanner of the host screen when a dialog is dismissed. Kind 0 casts the host
 * to MemberInvoiceActivity and calls startScanning; any other kind casts it to
 * VoucherDepositActivity and calls startScanner.
 */
package app.member.ui;

import android.content.DialogInterface;

import app.ui3.BaseActivity;

import com.ixvovo.globalmall.member.MemberInvoiceActivity;
import com.ixvovo.globalmall.member.coupon.VoucherDepositActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final int kind;

    /**
     * Must be the activity type that matches kind, or the cast in onDismiss throws
     * ClassCastException.
     */
    public final BaseActivity host;

    public DismissListener(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        BaseActivity baseActivity = host;
        switch (kind) {
            case 0:
                int i = MemberInvoiceActivity.defaultMode;
                ((MemberInvoiceActivity) baseActivity).startScanning();
                return;
            default:
                int i2 = VoucherDepositActivity.DEFAULT_TYPE;
                ((VoucherDepositActivity) baseActivity).startScanner();
                return;
        }
    }
}
