/*
 * Handles a voucher amount entry in two steps. onInputConfirmed parses the typed amount and opens
 * an authentication dialog holding a new VoucherAmountInfo with that amount and the stored coupon
 * type. onSuccess sends the transfer request, tagging the fragment's loading state and routing the
 * response to a MemberCallback of type 2. The transfer body uses the amountInfo given at
 * construction, not the object built in onInputConfirmed.
 */
package app.voucher;

import android.app.Dialog;

import app.auth.AuthenticationDialog;
import app.member.MemberRepository;
import app.member.ui.MemberCallback;
import app.ui3.InputConfirmCallback;

import com.ixvovo.globalmall.exchange.FirebaseTokenListener;
import com.ixvovo.globalmall.model.payauth.PayAuthCallback;
import com.ixvovo.globalmall.model.voucher.VoucherAmountInfo;
import com.ixvovo.globalmall.model.voucher.VoucherAmountTransferBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

public final class VoucherAmountCallback implements InputConfirmCallback, PayAuthCallback {
    public final VoucherListFragment fragment;
    /**
     * Supplies the coupon type for the dialog's info and the whole body for the transfer request.
     */
    public final VoucherAmountInfo amountInfo;

    public VoucherAmountCallback(VoucherListFragment voucherListFragment, VoucherAmountInfo voucherAmountInfo) {
        this.fragment = voucherListFragment;
        this.amountInfo = voucherAmountInfo;
    }

    @Override // app.ui3.InputConfirmCallback
    public void onInputConfirmed(String text) {
        VoucherAmountInfo voucherAmountInfo = this.amountInfo;
        VoucherListFragment voucherListFragment = this.fragment;
        voucherListFragment.getClass();
        try {
            // Text that is empty, not numeric or beyond int range (for example "3000000000")
            // throws and is silently ignored, so no dialog opens.
            int intValue = Integer.valueOf(text).intValue();
            VoucherAmountInfo voucherAmountInfo2 = new VoucherAmountInfo();
            voucherAmountInfo2.setWalletAmt(intValue);
            voucherAmountInfo2.setCouponType(voucherAmountInfo.getCouponType());
            // The dialog gets a listener of type 23 that holds the fragment.
            AuthenticationDialog authenticationDialog = new AuthenticationDialog(voucherListFragment.hostActivity, voucherAmountInfo2, new FirebaseTokenListener(23, voucherListFragment));
            Dialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) authenticationDialog.dialog;
            // Shows the sheet only when it exists and is not already showing.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception unused) {
        }
    }

    @Override // com.ixvovo.globalmall.model.payauth.PayAuthCallback
    public void onSuccess() {
        VoucherListFragment voucherListFragment = this.fragment;
        // A fixed string serves as the loading tag here, not a callback class name.
        voucherListFragment.addLoadingTag("performVoucherAmountTransferRequest");
        MemberRepository repository = MemberRepository.getInstance();
        // The body pairs the user token with the amountInfo given at construction.
        VoucherAmountTransferBody voucherAmountTransferBody = new VoucherAmountTransferBody(PreferenceHelper.getUserToken(voucherListFragment.hostActivity), this.amountInfo);
        com.facebook.B_2 baseCallback = new com.facebook.B_2(voucherListFragment.hostActivity, new MemberCallback(2, voucherListFragment));
        // B_2 passes the transfer response to a MemberCallback of type 2 that holds the fragment.
        repository.execute(repository.api.transferVoucherAmount(voucherAmountTransferBody), baseCallback);
    }
}
