/*
 * Click handler that writes a string, captured at construction, into the deposit screen and then
 * asks for the card balance. Modes 0 and 1 store it as the card code and mark the code field. Mode
 * 2 and every other mode store it as the pin and mark the pin field. Both marks use the same
 * drawable.
 */
package app.voucher;

import android.view.View;
import android.widget.TextView;

import com.ixvovo.globalmall.member.coupon.VoucherDepositActivity;

public final class VoucherFieldClickListener implements View.OnClickListener {

    public final int mode;
    public final VoucherDepositActivity activity;
    public final String value;

    public VoucherFieldClickListener(VoucherDepositActivity voucherDepositActivity, String str, int i) {
        this.mode = i;
        this.activity = voucherDepositActivity;
        this.value = str;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        String str = this.value;
        VoucherDepositActivity voucherDepositActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = VoucherDepositActivity.DEFAULT_TYPE;
                // The code is assigned before queryCardBalance runs, so the query sees the new
                // value.
                voucherDepositActivity.cardCode = str;
                ((TextView) voucherDepositActivity.voucherBinding.store).setCompoundDrawablesWithIntrinsicBounds(2131624097, 0, 0, 0);
                voucherDepositActivity.queryCardBalance();
                return;
            case 1:
                int i3 = VoucherDepositActivity.DEFAULT_TYPE;
                voucherDepositActivity.cardCode = str;
                ((TextView) voucherDepositActivity.voucherBinding.store).setCompoundDrawablesWithIntrinsicBounds(2131624097, 0, 0, 0);
                voucherDepositActivity.queryCardBalance();
                return;
            case 2:
                int i4 = VoucherDepositActivity.DEFAULT_TYPE;
                voucherDepositActivity.cardPin = str;
                ((TextView) voucherDepositActivity.voucherBinding.queue).setCompoundDrawablesWithIntrinsicBounds(2131624097, 0, 0, 0);
                voucherDepositActivity.queryCardBalance();
                return;
            // Every mode other than 0 and 1 takes this pin path, so an unexpected mode sets the
            // pin and leaves the code unchanged.
            default:
                int i5 = VoucherDepositActivity.DEFAULT_TYPE;
                voucherDepositActivity.cardPin = str;
                ((TextView) voucherDepositActivity.voucherBinding.queue).setCompoundDrawablesWithIntrinsicBounds(2131624097, 0, 0, 0);
                voucherDepositActivity.queryCardBalance();
                return;
        }
    }
}
