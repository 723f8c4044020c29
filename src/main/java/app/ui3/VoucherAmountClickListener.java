/*
 * Confirms a voucher exchange amount typed into an InputFormItem dialog. The form's own
 * validate(allowEmpty) must pass first. With a voucherChecker, the amount is also checked against
 * the wallet amount, and only an entry that passes both checks dismisses the dialog and hands the
 * text to the callback.
 */
package app.ui3;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import app.voucher.VoucherAmountCallback;
import app.voucher.VoucherListFragment;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.model.voucher.VoucherAmountInfo;
import com.ixvovo.globalmall.utils.WalletLockController;

public final class VoucherAmountClickListener implements View.OnClickListener {
    public final WalletLockController formItemHolder;
    public final boolean allowEmpty;
    /**
     * Optional; when null, only the form's own validation applies.
     */
    public final VoucherAmountCallback voucherChecker;
    public final Dialog dialog;
    public final InputConfirmCallback callback;

    public VoucherAmountClickListener(WalletLockController holder, boolean allowEmpty,
            VoucherAmountCallback voucherCheck, Dialog dialog, InputConfirmCallback callback) {
        this.formItemHolder = holder;
        this.allowEmpty = allowEmpty;
        this.voucherChecker = voucherCheck;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        WalletLockController holder = this.formItemHolder;
        Dialog dialog = this.dialog;
        InputConfirmCallback callback = this.callback;

        InputFormItem formItem = (InputFormItem) holder.activity;
        if (formItem.validate(this.allowEmpty)) {
            if (this.voucherChecker != null) {
                String inputText = formItem.getInputText();
                VoucherAmountInfo requiredAmount = this.voucherChecker.amountInfo;
                VoucherListFragment checkRules = this.voucherChecker.fragment;

                checkRules.getClass();
                String errorStatue = null;
                // The amount must parse as an int from 1 to getWalletAmt() inclusive. With a
                // wallet amount of 500, "500" passes, while "0", "600" or "abc" set the
                // exchange-amount error message. Any exception from parsing or checking gives the
                // same message.
                int inputAmount = 0;
                try {
                    inputAmount = Integer.parseInt(inputText);
                    if (inputAmount > requiredAmount.getWalletAmt() || inputAmount <= 0) {
                        errorStatue = checkRules.getString(R.string.msg_check_voucher_exchange_amount);
                    }
                } catch (Exception e) {
                    errorStatue = checkRules.getString(R.string.msg_check_voucher_exchange_amount);
                }
                // On an error the dialog stays open with the message shown in the form, and the
                // callback is not called.
                if (!TextUtils.isEmpty(errorStatue)) {
                    formItem.setErrorStatus(errorStatue);
                    return;
                }
            }
            // The dialog is dismissed before the callback, which receives the text read again from
            // the form.
            dialog.dismiss();
            callback.onInputConfirmed(formItem.getInputText());
        }
    }
}
