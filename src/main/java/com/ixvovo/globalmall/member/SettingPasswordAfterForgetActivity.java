/*
 * Sets up a form of three password-type fields and a submit button. provideContentView checks that
 * every required view is present and packs the button and the three InputFormItems into an
 * IncludeBinding. onCreate reads the serialized login response from the intent, then gives each
 * field a label, hint, validation pattern and error text. Finally it hands the button to a
 * ClickListener with code 11.
 */
package com.ixvovo.globalmall.member;

import app.adapter.DiscountCodeBinding;

import androidx.viewbinding.ViewBindings;

import app.session.IncludeBinding;

import app.ui.webdialog.ClickListener;

import app.ui3.BaseActivity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.model.member.MemberLoginResponse;

public class SettingPasswordAfterForgetActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Read from the "login_response" extra; it stays null when the intent carries none.
     */
    public MemberLoginResponse loginResponse;

    /**
     * onCreate reads the views back from this holder's numbered fields by cast.
     */
    public IncludeBinding binding;

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        View view = getLayoutInflater().inflate(2131492944, null, false);
        // Always holds the ID being looked up, so the exception names the first absent view.
        int missingId = 2131296525;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131296525);
        if (button != null) {
            missingId = 2131296859;
            // This ImageView is only checked for presence and is not kept.
            if ((ImageView) ViewBindings.findChildViewById(view, 2131296859) != null) {
                missingId = 2131296931;
                InputFormItem firstItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296931);
                if (firstItem != null) {
                    missingId = 2131296932;
                    InputFormItem secondItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296932);
                    if (secondItem != null) {
                        missingId = 2131296933;
                        InputFormItem thirdItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296933);
                        if (thirdItem != null) {
                            missingId = 2131297116;
                            View divider = ViewBindings.findChildViewById(view, 2131297116);
                            if (divider != null) {
                                // The bind result is not kept; only the divider lookup matters.
                                DiscountCodeBinding.bind(divider);
                                missingId = 2131297485;
                                // This TextView is only checked for presence.
                                if ((TextView) ViewBindings.findChildViewById(view, 2131297485) != null) {
                                    LinearLayout root = (LinearLayout) view;
                                    binding = new IncludeBinding(root, button, firstItem, secondItem, thirdItem);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required lookup returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loginResponse = (MemberLoginResponse) getIntent().getSerializableExtra("login_response");

        setTitleRes(2131822462);


        InputFormItem afterForgetOldPasswordFormItem = (InputFormItem) binding.fourthView;
        afterForgetOldPasswordFormItem.setLabelText(getString(2131822456));
        afterForgetOldPasswordFormItem.showTrailingIcon();
        afterForgetOldPasswordFormItem.setHint2(getString(2131822458));
        // Accepts 1 to 50 characters of any kind except line breaks. For example "a" passes, while
        // an empty entry or 51 characters fail.
        afterForgetOldPasswordFormItem.pattern = "^.{1,50}$";
        // The password variation masks the typed text.
        afterForgetOldPasswordFormItem.setInputType2(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        afterForgetOldPasswordFormItem.patternErrorMessage = getString(2131822458);

        InputFormItem afterForgetFieldFormItem = (InputFormItem) binding.secondView;
        afterForgetFieldFormItem.setLabelText(getString(2131822460));
        afterForgetFieldFormItem.showTrailingIcon();
        afterForgetFieldFormItem.setHint2(getString(2131822459));
        // Needs 8 to 20 characters that are only ASCII letters and digits, with at least one of
        // each. "abc12345" passes; "abcdefgh" (no digit), "abc_1234" (underscore) and "abc1234"
        // (seven characters) fail.
        afterForgetFieldFormItem.pattern = "^(?=.*\\d)(?=.*[a-zA-Z])([^\\W_]{8,20})$";
        afterForgetFieldFormItem.setInputType2(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The error text is the same string as the hint, so a failed check repeats the rule shown
        // in the empty field.
        afterForgetFieldFormItem.patternErrorMessage = getString(2131822459);


        InputFormItem itemOldPassword = (InputFormItem) binding.thirdView;
        itemOldPassword.setLabelText(getString(2131822455));
        itemOldPassword.showTrailingIcon();
        itemOldPassword.setHint2(getString(2131822457));
        // Same rule as the field above, so both fields accept exactly the same values.
        itemOldPassword.pattern = "^(?=.*\\d)(?=.*[a-zA-Z])([^\\W_]{8,20})$";
        itemOldPassword.setInputType2(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        itemOldPassword.patternErrorMessage = getString(2131822457);

        ((Button) binding.firstView).setOnClickListener(new ClickListener(11, this));

    }

}
