/*
 * Handles clicks on the member profile screen, chosen by kind. Kinds 0 and 1 inflate a
 * WalletLockController binding into a Dialog and configure its text, input fields and buttons.
 * Kind 0 sets up three fields for a password change, and kind 1 sets up two fields for a mobile
 * change with the third hidden. The dialog's submit button gets a PasswordDialogClickListener of
 * the same kind, which does the validation and the request, and its close icon gets a
 * DismissDialogListener. Any other kind validates the carrier code and barcode and then checks the
 * barcode or saves the profile.
 */
package app.member.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.barcode.PhoneBarcodeApi;
import app.ui3.DismissDialogListener;

import com.facebook.B_2;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.member.MemberProfileActivity;
import com.ixvovo.globalmall.utils.WalletLockController;

public final class MemberProfileClickListener implements View.OnClickListener {

    public final int kind;

    public final MemberProfileActivity activity;

    public MemberProfileClickListener(MemberProfileActivity memberProfileActivity, int i) {
        this.kind = i;
        this.activity = memberProfileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MemberProfileActivity memberProfileActivity = this.activity;
        switch (kind) {
            case 0:
                int i = MemberProfileActivity.DEFAULT_CODE;
                memberProfileActivity.getClass();
                Dialog dialog = new Dialog(memberProfileActivity.activity, 2131887251);
                WalletLockController bind = WalletLockController.bind(LayoutInflater.from(memberProfileActivity.activity));
                // The binding's root becomes the dialog content. The first input accepts 1 to 50
                // of any character. The second and third require 8 to 20 letters or digits with at
                // least one of each, so abc12345 passes, abcdefgh fails for lack of a digit and
                // abc_1234 fails on the underscore. Input type 129 is a text password field.
                dialog.setContentView((ConstraintLayout) bind.layout);
                ((TextView) bind.lockDialog).setText(memberProfileActivity.getString(2131821707));
                ((InputFormItem) bind.activity).setLabelText(memberProfileActivity.getString(2131821703));
                ((InputFormItem) bind.activity).setHint2(memberProfileActivity.getString(2131821706));
                ((InputFormItem) bind.activity).regexPattern = "^.{1,50}$";
                ((InputFormItem) bind.activity).setInputType2(129);
                ((InputFormItem) bind.activity).patternErrorMessage = memberProfileActivity.getString(2131821706);
                ((InputFormItem) bind.handler).setVisibility(0);
                ((InputFormItem) bind.handler).setLabelText(memberProfileActivity.getString(2131821701));
                ((InputFormItem) bind.handler).setHint2(memberProfileActivity.getString(2131821704));
                ((InputFormItem) bind.handler).regexPattern = "^(?=.*\\d)(?=.*[a-zA-Z])([^\\W_]{8,20})$";
                ((InputFormItem) bind.handler).setInputType2(129);
                ((InputFormItem) bind.handler).patternErrorMessage = memberProfileActivity.getString(2131821704);
                ((InputFormItem) bind.alertDialog).setVisibility(0);
                ((InputFormItem) bind.alertDialog).setLabelText(memberProfileActivity.getString(2131821702));
                ((InputFormItem) bind.alertDialog).setHint2(memberProfileActivity.getString(2131821705));
                ((InputFormItem) bind.alertDialog).regexPattern = "^(?=.*\\d)(?=.*[a-zA-Z])([^\\W_]{8,20})$";
                ((InputFormItem) bind.alertDialog).setInputType2(129);
                ((InputFormItem) bind.alertDialog).patternErrorMessage = memberProfileActivity.getString(2131821705);
                ((Button) bind.button).setText(memberProfileActivity.getString(2131821193));
                ((Button) bind.button).setOnClickListener(new PasswordDialogClickListener(memberProfileActivity, bind, dialog, 0));
                ((ImageView) bind.callback).setOnClickListener(new DismissDialogListener(dialog, 5));
                // Touching outside closes the dialog as the close icon does, and nothing is
                // submitted.
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                return;
            case 1:
                int i2 = MemberProfileActivity.DEFAULT_CODE;
                memberProfileActivity.getClass();
                Dialog dialog2 = new Dialog(memberProfileActivity.activity, 2131887251);
                WalletLockController bind2 = WalletLockController.bind(LayoutInflater.from(memberProfileActivity.activity));
                // For kind 1 the first input takes exactly ten digits, such as 1234567890, on a
                // numeric keypad (input type 2). The second uses the same letter-and-digit
                // password pattern, and the third is set to visibility 8 (GONE), so only two
                // inputs show.
                dialog2.setContentView((ConstraintLayout) bind2.layout);
                ((TextView) bind2.lockDialog).setText(memberProfileActivity.getString(2131821700));
                ((InputFormItem) bind2.activity).setLabelText(memberProfileActivity.getString(2131821695));
                ((InputFormItem) bind2.activity).setHint2(memberProfileActivity.getString(2131821697));
                ((InputFormItem) bind2.activity).regexPattern = "^\\d{10}$";
                ((InputFormItem) bind2.activity).setInputType2(2);
                ((InputFormItem) bind2.activity).patternErrorMessage = memberProfileActivity.getString(2131821697);
                ((InputFormItem) bind2.handler).setVisibility(0);
                ((InputFormItem) bind2.handler).setLabelText(memberProfileActivity.getString(2131821699));
                ((InputFormItem) bind2.handler).setHint2(memberProfileActivity.getString(2131821698));
                ((InputFormItem) bind2.handler).regexPattern = "^(?=.*\\d)(?=.*[a-zA-Z])([^\\W_]{8,20})$";
                ((InputFormItem) bind2.handler).setInputType2(129);
                ((InputFormItem) bind2.handler).patternErrorMessage = memberProfileActivity.getString(2131821698);
                ((InputFormItem) bind2.alertDialog).setVisibility(8);
                ((Button) bind2.button).setText(memberProfileActivity.getString(2131821696));
                ((Button) bind2.button).setOnClickListener(new PasswordDialogClickListener(memberProfileActivity, bind2, dialog2, 1));
                ((ImageView) bind2.callback).setOnClickListener(new DismissDialogListener(dialog2, 6));
                dialog2.setCanceledOnTouchOutside(true);
                dialog2.show();
                return;
            default:
                // The carrier code is validated as required whatever its own flag says, while the
                // barcode uses its configured required flag. Both run before the check, so both
                // errors show.
                boolean validate = memberProfileActivity.binding.carrierCodeInput.validate(true);
                InputFormItem barcodeInput = memberProfileActivity.binding.barcodeInput;
                // Nothing happens unless both inputs pass.
                if (barcodeInput.validate(barcodeInput.required) && validate) {
                    // An empty barcode skips the remote check and saves at once. Otherwise the
                    // barcode is checked first under a loading tag, with a CallbackDispatcher2
                    // of kind 4 as the callback.
                    if (!TextUtils.isEmpty(memberProfileActivity.binding.barcodeInput.getInputText())) {
                        String inputText = memberProfileActivity.binding.barcodeInput.getInputText();
                        memberProfileActivity.addLoadingTag("performCheckPhoneBarcodeRequest");
                        PhoneBarcodeApi.getInstance().checkPhoneBarcode(new B_2(memberProfileActivity, new CallbackDispatcher2(4, memberProfileActivity)), inputText);
                        return;
                    }
                    memberProfileActivity.updateProfile();
                    return;
                }
                return;
        }
    }
}
