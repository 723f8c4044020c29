/*
 * Turns each click on the sign-up screen into one action, chosen by the kind fixed at
 * construction, and works on the screen's form binding. The submit path checks the required
 * fields, then the password pair, then the terms box, and calls the screen's register request only
 * if none of them failed. The clear path resets every form field, the optional ones included, and
 * unticks the terms box. Kinds other than 0 to 3 also take the clear path.
 */
package listeners;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import app.ui3.AppUtils;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.WebActivity;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.member.register.RegisterActivity;

import binding.RegisterBinding;

/**
 * The clicks of the sign-up screen, picked by kind: 0 opens the terms of service, 1 checks the
 * form and sends the sign-up, 2 goes back, 3 opens the help page and 4 empties the form.
 */
public final class RegisterClickListener implements View.OnClickListener {

    public final RegisterActivity activity;
    public final int kind;

    public RegisterClickListener (RegisterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick (View view) {
        RegisterActivity screen = this.activity;
        RegisterBinding form = screen.viewBinding;
        // Any kind outside 0 to 3, not just 4, reaches the default branch that empties the form.
        switch (this.kind) {
            case 0:
                screen.trackScreen(R.string.term_service_title);
                WebActivity.startWithType(screen, screen.getString(R.string.term_service_page_title), 6);
                return;
            case 1: {
                // Every field is checked so that each shows its own error; the sign-up is sent
                // only when all pass and the terms are accepted.
                boolean valid = true;
                InputFormItem[] required = {form.nameItem, form.mobileItem, form.passwordItem, form.confirmPasswordItem,
                        form.birthdayItem, form.emailItem};
                for (InputFormItem item : required) {
                    valid &= item.validate(false);
                }
                // The match check runs only after every field has passed, so its message never
                // overwrites an error that the confirmation field already shows from its own
                // check.
                if (valid && !form.passwordItem.getInputText().equals(form.confirmPasswordItem.getInputText())) {
                    form.confirmPasswordItem.setErrorStatus(screen.getString(R.string.password_not_match));
                    valid = false;
                }
                // The terms box is checked even when fields have failed, so its dialog can appear
                // together with the field errors.
                if (!((CheckBox) form.checkItem.binding.checkBox).isChecked()) {
                    AppUtils.showErrorDialog(screen, screen.getString(R.string.register_terms_not_accepted));
                    valid = false;
                }
                if (valid) {
                    screen.requestMemberRegister();
                }
                return;
            }
            case 2:
                screen.finish();
                return;
            case 3:
                WebActivity.startWithType(screen, screen.getString(R.string.helpUs), 7);
                return;
            default: {
                // The optional fields are cleared too, from the postal address through the invite
                // code, and setNormalStatus drops any error state left by an earlier submit.
                InputFormItem[] all = {form.nameItem, form.mobileItem, form.passwordItem, form.confirmPasswordItem,
                        form.birthdayItem, form.emailItem, form.postalAddressItem, form.idNumberItem, form.passportItem,
                        form.carNoItem, form.motoNoItem, form.phoneBarcodeItem, form.inviteCodeItem};
                for (InputFormItem item : all) {
                    item.setInputText("");
                    item.setNormalStatus();
                }
                ((CheckBox) form.checkItem.binding.checkBox).setChecked(false);
                return;
            }
        }
    }
}
