/*
 * Handles the submit button of the dialogs built by MemberProfileClickListener, chosen by kind.
 * Kind 0 validates all three inputs and requires the second and third to match. It then dismisses
 * the dialog and sends an UpdatePwdBody with the stored user token, the first input and the
 * second; the response goes to an ExchangeTabListener of kind 5. Any other kind validates the
 * first two inputs and sends a ResendVerifyBody of type "M" with a TagDao callback holding both
 * values.
 */
package app.member.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import app.core.TagDao;
import app.member.MemberRepository;

import com.facebook.B_2;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.member.MemberProfileActivity;
import com.ixvovo.globalmall.model.member.ResendVerifyBody;
import com.ixvovo.globalmall.model.member.UpdatePwdBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.globalmall.utils.WalletLockController;

public final class PasswordDialogClickListener implements android.view.View.OnClickListener {

    public final int kind;

    public final MemberProfileActivity activity;
    public final WalletLockController dialogBinding;
    public final Dialog dialog;

    public PasswordDialogClickListener(MemberProfileActivity memberProfileActivity, WalletLockController walletLockController, Dialog dialog, int i) {
        this.kind = i;
        this.activity = memberProfileActivity;
        this.dialogBinding = walletLockController;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        WalletLockController walletLockController = this.dialogBinding;
        MemberProfileActivity memberProfileActivity = this.activity;
        switch (kind) {
            case 0:
                int i = MemberProfileActivity.DEFAULT_CODE;
                memberProfileActivity.getClass();
                boolean validate = ((InputFormItem) walletLockController.activity).validate(true);
                // In each && the field's validate call comes first, so every field is validated
                // and shows its error even after an earlier one failed.
                boolean validate2 = ((InputFormItem) walletLockController.handler).validate(true) && validate;
                boolean validate3 = ((InputFormItem) walletLockController.alertDialog).validate(true) && validate2;
                // The match check runs only when both new fields pass, calling validate again.
                // Differing entries, such as abc12345 and abc12346, put an error on the third
                // field and block the submit.
                if (((InputFormItem) walletLockController.handler).validate(true) && ((InputFormItem) walletLockController.alertDialog).validate(true)) {
                    InputFormItem inputFormItem = (InputFormItem) walletLockController.handler;
                    InputFormItem inputFormItem2 = (InputFormItem) walletLockController.alertDialog;
                    if (!TextUtils.equals(inputFormItem.getInputText(), inputFormItem2.getInputText())) {
                        ((InputFormItem) walletLockController.alertDialog).setErrorStatus(memberProfileActivity.getString(2131821204));
                        validate3 = false;
                    }
                }
                if (validate3) {
                    dialog.dismiss();
                    // The texts are read after dismiss, which hides the dialog but leaves its
                    // views holding their input.
                    String inputText = ((InputFormItem) walletLockController.activity).getInputText();
                    String inputText2 = ((InputFormItem) walletLockController.handler).getInputText();
                    memberProfileActivity.addLoadingTag("performUpdatePasswordRequest");
                    MemberRepository memberRepository = MemberRepository.getInstance();
                    UpdatePwdBody updatePwdBody = new UpdatePwdBody(PreferenceHelper.getUserToken(memberProfileActivity.activity), inputText, inputText2);
                    memberRepository.execute(memberRepository.api.updatePassword(updatePwdBody), new B_2(memberProfileActivity.activity, new ExchangeTabListener(5, memberProfileActivity)));
                    return;
                }
                return;
            default:
                int i2 = MemberProfileActivity.DEFAULT_CODE;
                memberProfileActivity.getClass();
                boolean validate4 = ((InputFormItem) walletLockController.activity).validate(true);
                // The first field is validated before this call, so both show errors when they
                // fail.
                if (((InputFormItem) walletLockController.handler).validate(true) && validate4) {
                    dialog.dismiss();
                    String inputText3 = ((InputFormItem) walletLockController.activity).getInputText();
                    String inputText4 = ((InputFormItem) walletLockController.handler).getInputText();
                    memberProfileActivity.addLoadingTag("performUpdateMobileRequest");
                    MemberRepository memberRepository2 = MemberRepository.getInstance();
                    // The second argument is null; the stored token and the two typed values
                    // follow the type code.
                    ResendVerifyBody resendVerifyBody = new ResendVerifyBody("M", null, PreferenceHelper.getUserToken(memberProfileActivity.activity), inputText3, inputText4);
                    // The TagDao receives the profile screen, both typed values and false.
                    memberRepository2.execute(memberRepository2.api.resendVerify(resendVerifyBody), new B_2(memberProfileActivity.activity, new TagDao(memberProfileActivity, inputText3, inputText4, false)));
                    return;
                }
                return;
        }
    }
}
