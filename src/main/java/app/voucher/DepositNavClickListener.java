/*
 * Click handler for the deposit screen that the holder's target points to; the int mode given at
 * construction picks the action. Mode 0 clears the inputs and starts the scanner again. Any other
 * mode clears the inputs, closes the screen and opens the member home screen.
 */
package app.voucher;

import android.view.View;

import app.member.ui.CallbackDispatcher2;
import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.member.coupon.VoucherDepositActivity;

public final class DepositNavClickListener implements View.OnClickListener {

    public final int mode;
    public final CallbackDispatcher2 holder;

    public DepositNavClickListener(CallbackDispatcher2 callbackDispatcher2, int i) {
        this.mode = i;
        this.holder = callbackDispatcher2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        CallbackDispatcher2 callbackDispatcher2 = this.holder;
        switch (i) {
            case 0:
                int i2 = VoucherDepositActivity.DEFAULT_TYPE;
                // The holder's target must be a VoucherDepositActivity, or this cast throws
                // ClassCastException.
                VoucherDepositActivity voucherDepositActivity = (VoucherDepositActivity) callbackDispatcher2.target;
                voucherDepositActivity.resetInputs();
                voucherDepositActivity.startScanner();
                return;
            default:
                int i3 = VoucherDepositActivity.DEFAULT_TYPE;
                VoucherDepositActivity voucherDepositActivity2 = (VoucherDepositActivity) callbackDispatcher2.target;
                voucherDepositActivity2.resetInputs();
                voucherDepositActivity2.finish();
                // The finishing activity still serves as the context for the launch, because
                // finish only asks for it to close.
                MemberHomeActivity.start(voucherDepositActivity2);
                return;
        }
    }
}
