/*
 * One click handler for the voucher deposit screen, with the action chosen by the mode given at
 * construction. Mode 0 sends a deposit request built from the user token and the code and pin
 * stored on the activity. Mode 1 switches the camera flash and the button label. Every other mode
 * starts the scanner again, and mode 2 and any mode above 5 clear the entered inputs first. The
 * handler keeps no state of its own, so each click reads the activity's fields as they are at that
 * moment.
 */
package app.voucher;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import app.member.MemberRepository;
import app.member.ui.CallbackDispatcher2;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.member.coupon.VoucherDepositActivity;
import com.ixvovo.globalmall.model.voucher.VoucherCardDepositBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

public final class VoucherDepositClickListener implements View.OnClickListener {

    public final int mode;
    public final VoucherDepositActivity activity;

    public VoucherDepositClickListener(VoucherDepositActivity voucherDepositActivity, int i) {
        this.mode = i;
        this.activity = voucherDepositActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        VoucherDepositActivity voucherDepositActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = VoucherDepositActivity.DEFAULT_TYPE;
                // The loading tag is added before the request is sent, and the tag string names
                // this request.
                voucherDepositActivity.addLoadingTag("performVoucherCardDeposit");
                // cardCode and cardPin are read here as they stand, and VoucherFieldClickListener
                // is what sets them, so this step depends on those earlier clicks.
                VoucherCardDepositBody voucherCardDepositBody = new VoucherCardDepositBody(PreferenceHelper.getUserToken(voucherDepositActivity.activity), voucherDepositActivity.cardCode, voucherDepositActivity.cardPin);
                MemberRepository memberRepository = MemberRepository.getInstance();
                // The response goes to a dispatcher of kind 8 bound to the activity, so the result
                // handling lives in that dispatcher and not in this listener.
                com.facebook.B_2 callback = new com.facebook.B_2(voucherDepositActivity.activity, new CallbackDispatcher2(8, voucherDepositActivity));
                MemberRepository.executeAsync(memberRepository.api.depositVoucherCard(voucherCardDepositBody), callback);
                return;
            case 1:
                // The current button text drives the toggle. If it equals the open-flash string,
                // the flash goes on and the label changes to the close string. Any other text
                // turns the flash off and sets the label below.
                if (TextUtils.equals(((Button) voucherDepositActivity.voucherBinding.holder).getText(), voucherDepositActivity.getString(R.string.open_flash))) {
                    ((Button) voucherDepositActivity.voucherBinding.holder).setText(voucherDepositActivity.getString(R.string.close_flash));
                    voucherDepositActivity.scanner.setFlash(true);
                    return;
                }
                ((Button) voucherDepositActivity.voucherBinding.holder).setText(voucherDepositActivity.getString(R.string.open_flash_desc));
                voucherDepositActivity.scanner.setFlash(false);
                return;
            case 2:
                int i3 = VoucherDepositActivity.DEFAULT_TYPE;
                voucherDepositActivity.resetInputs();
                voucherDepositActivity.startScanner();
                return;
            // Modes 3, 4 and 5 only start the scanner again and keep the entered code and pin.
            case 3:
                int i4 = VoucherDepositActivity.DEFAULT_TYPE;
                voucherDepositActivity.startScanner();
                return;
            case 4:
                int i5 = VoucherDepositActivity.DEFAULT_TYPE;
                voucherDepositActivity.startScanner();
                return;
            case 5:
                int i6 = VoucherDepositActivity.DEFAULT_TYPE;
                voucherDepositActivity.startScanner();
                return;
            // Any mode not listed behaves like mode 2: it clears the inputs before scanning again.
            default:
                int i7 = VoucherDepositActivity.DEFAULT_TYPE;
                voucherDepositActivity.resetInputs();
                voucherDepositActivity.startScanner();
                return;
        }
    }
}
