/*
 * Handles the buttons of MemberInvoiceActivity, chosen by kind. Kind 0 validates the number and
 * code inputs and submits both texts as an invoice, kind 1 starts scanning, and any other kind
 * toggles the scanner flash. The flash toggle keeps no flag of its own: the flash button's current
 * text is the state, compared with one string resource.
 */
package app.member.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.member.MemberInvoiceActivity;

public final class MemberInvoiceClickListener implements android.view.View.OnClickListener {

    public final int kind;

    public final MemberInvoiceActivity activity;

    public MemberInvoiceClickListener(MemberInvoiceActivity memberInvoiceActivity, int i) {
        this.kind = i;
        this.activity = memberInvoiceActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MemberInvoiceActivity memberInvoiceActivity = this.activity;
        switch (kind) {
            case 0:
                InputFormItem numberInput = (InputFormItem) memberInvoiceActivity.binding.numberInput;
                // The number is validated before the code check, and the code is validated even
                // when the number fails, so both fields show their errors at once.
                boolean validate = numberInput.validate(numberInput.required);
                InputFormItem codeInput = (InputFormItem) memberInvoiceActivity.binding.codeInput;
                if (codeInput.validate(codeInput.required) && validate) {
                    memberInvoiceActivity.submitInvoice(((InputFormItem) memberInvoiceActivity.binding.numberInput).getInputText(), ((InputFormItem) memberInvoiceActivity.binding.codeInput).getInputText());
                    return;
                }
                return;
            case 1:
                int i = MemberInvoiceActivity.defaultMode;
                memberInvoiceActivity.startScanning();
                return;
            default:
                // A label equal to the first resource string means the flash is off, so it is
                // turned on and the label swapped; any other label turns it off and restores the
                // first string.
                if (TextUtils.equals(((Button) memberInvoiceActivity.binding.flashButton).getText(), memberInvoiceActivity.getString(2131821366))) {
                    ((Button) memberInvoiceActivity.binding.flashButton).setText(memberInvoiceActivity.getString(2131821364));
                    memberInvoiceActivity.scannerView.setFlash(true);
                    return;
                } else {
                    ((Button) memberInvoiceActivity.binding.flashButton).setText(memberInvoiceActivity.getString(2131821366));
                    memberInvoiceActivity.scannerView.setFlash(false);
                    return;
                }
        }
    }
}
