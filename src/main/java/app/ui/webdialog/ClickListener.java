/*
 * Routes one click to one of many dialog, form, auth and toolbar actions. mode picks both the type
 * that owner is cast to and the call made on it. Each mode expects one owner type, so a mismatched
 * pair fails with ClassCastException when the click happens. Actions run on the click's thread,
 * and mode 11 starts a network request.
 */
package app.ui.webdialog;

import android.app.Dialog;
import android.content.res.TypedArray;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import app.auth.AuthDialogFragment;
import app.member.MemberRepository;
import app.member.ui.CallbackDispatcher;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui5.AlertDialogController;

import com.ixvovo.globalmall.exchange.DiscountClickListener;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.member.SettingPasswordAfterForgetActivity;
import com.ixvovo.globalmall.model.member.UpdatePwdBody;
import com.ixvovo.globalmall.utils.WalletLockController;
import com.ixvovo.wmaformview.FormView;

public final class ClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    public ClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Object target = owner;
        switch (mode) {
            case 0:
                // The web dialog is a Dialog; cancelling it runs its cancel listener.
                ((Dialog) target).cancel();
                return;
            case 1:
                int defaultType = FormView.defaultType;
                ((FormView) target).getClass();
                throw null;
            // Hands the click to the auth fragment's cancelRequest.
            case 2:
                ((AuthDialogFragment) target).cancelRequest();
                return;
            // Dismisses the fragment's current dialog straight away.
            case 3:
                ((DialogFragment) target).getDialog().dismiss();
                return;
            case 4:
                // The date picker's own day/year selector toggle: the served Material calendar
                // keeps it internal and runs it from its own header, so nothing is done here.
                return;
            case 5:
                // dismiss closes the wallet lock dialog without running a cancel listener, unlike
                // cancel.
                WalletLockController walletLockController = (WalletLockController) target;
                Dialog dialog = (Dialog) walletLockController.lockDialog;
                dialog.dismiss();
                return;
            // Modes 6 and 8 only forward the same view to the wrapped listener.
            case 6:
                ((View.OnClickListener) target).onClick(view);
                return;
            case 7:
                // Empties the input field of the form item.
                EditText editText = (EditText) ((InputFormItem) target).binding.input;
                editText.setText("");
                return;
            case 8:
                ((DiscountClickListener) target).onClick(view);
                return;
            case 9:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) target;
                // Only acts while the dialog is showing. The theme's windowCloseOnTouchOutside
                // decides; it defaults to true.
                if (bottomSheetDialog.isShowing()) {
                    TypedArray attributes = bottomSheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                    boolean closeOnTouchOutside = attributes.getBoolean(0, true);
                    attributes.recycle();
                    if (closeOnTouchOutside) {
                        bottomSheetDialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 10:
                // Message.obtain copies the stored message for the clicked button, so the template
                // is left for later clicks. A view that matches no button, or a button with no
                // message, sends nothing here.
                AlertDialogController alertController = (AlertDialogController) target;
                Message message = null;
                Message buttonMessage;
                if (view == alertController.positiveButton && (buttonMessage = alertController.positiveMessage) != null) {
                    message = Message.obtain(buttonMessage);
                } else if (view == alertController.negativeButton && (buttonMessage = alertController.negativeMessage) != null) {
                    message = Message.obtain(buttonMessage);
                } else if (view == alertController.neutralButton && (buttonMessage = alertController.neutralMessage) != null) {
                    message = Message.obtain(buttonMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Message 1 with the dialog interface is sent on every click, whichever button was
                // pressed or not.
                alertController.handler.obtainMessage(1, alertController.dialogInterface).sendToTarget();
                return;
            case 11:
                SettingPasswordAfterForgetActivity settingPasswordAfterForgetActivity = (SettingPasswordAfterForgetActivity) target;
                InputFormItem inputFormItem = (InputFormItem) settingPasswordAfterForgetActivity.binding.currentPasswordItem;
                // Despite their names, the isError flags are true when validation passes, and each
                // one folds in the earlier results with &&. All three fields must validate for the
                // request to be sent.
                boolean isError = inputFormItem.validate(inputFormItem.trailingIconVisible);
                InputFormItem inputFormItem2 = (InputFormItem) settingPasswordAfterForgetActivity.binding.newPasswordItem;
                boolean isError2 = inputFormItem2.validate(inputFormItem2.trailingIconVisible) && isError;
                InputFormItem inputFormItem3 = (InputFormItem) settingPasswordAfterForgetActivity.binding.confirmPasswordItem;
                boolean isError3 = inputFormItem3.validate(inputFormItem3.trailingIconVisible) && isError2;
                InputFormItem inputFormItem4 = (InputFormItem) settingPasswordAfterForgetActivity.binding.newPasswordItem;
                if (inputFormItem4.validate(inputFormItem4.trailingIconVisible)) {
                    InputFormItem inputFormItem5 = (InputFormItem) settingPasswordAfterForgetActivity.binding.confirmPasswordItem;
                    // When new and confirm both validate but their texts differ, for example
                    // "abc1" and "abc2", confirm shows a string resource as its error and no
                    // request is sent.
                    if (inputFormItem5.validate(inputFormItem5.trailingIconVisible) && !TextUtils.equals(((InputFormItem) settingPasswordAfterForgetActivity.binding.newPasswordItem).getInputText(), ((InputFormItem) settingPasswordAfterForgetActivity.binding.confirmPasswordItem).getInputText())) {
                        ((InputFormItem) settingPasswordAfterForgetActivity.binding.confirmPasswordItem).setErrorStatus(settingPasswordAfterForgetActivity.getString(2131821204));
                        isError3 = false;
                    }
                }
                if (isError3) {
                    // The loading tag is set before the update call. The body carries the user
                    // token and the current and new passwords, and the response goes to
                    // CallbackDispatcher mode 5 on the activity.
                    settingPasswordAfterForgetActivity.addLoadingTag("performUpdatePasswordRequest");
                    MemberRepository memberRepositoryUpdatePassword = MemberRepository.getInstance();
                    String userToken = settingPasswordAfterForgetActivity.loginResponse.getUser_token();
                    String inputText = ((InputFormItem) settingPasswordAfterForgetActivity.binding.currentPasswordItem).getInputText();
                    String inputText2 = ((InputFormItem) settingPasswordAfterForgetActivity.binding.newPasswordItem).getInputText();
                    UpdatePwdBody updatePwdBody = new UpdatePwdBody(userToken, inputText, inputText2);
                    com.facebook.B_2 responseCallback = new com.facebook.B_2(settingPasswordAfterForgetActivity.activity, new CallbackDispatcher(5, settingPasswordAfterForgetActivity));
                    memberRepositoryUpdatePassword.execute(memberRepositoryUpdatePassword.api.updatePassword(updatePwdBody), responseCallback);
                    return;
                }
                return;
            // Ends the action mode.
            case 12:
                ((ActionMode) target).finish();
                return;
            // Any mode not listed, such as 13, collapses the toolbar's expanded action view.
            default:
                ((Toolbar) target).collapseActionView();
                return;
        }
    }

    /**
     * The second argument is ignored; this constructor always uses mode 1.
     */
    public ClickListener(FormView owner, int ignoredMode) {
        this.mode = 1;
        this.owner = owner;
    }
}
