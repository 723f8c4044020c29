/*
 * Shows a one-input screen for a mobile-number change, with a message line and two buttons.
 * provideContentView checks every required view and packs the two buttons, the input and the
 * message text into an IncludeBinding. onCreate reads the "update_mobile" and "password" extras
 * and formats the mobile number into the message. It then configures the input and hands each
 * button to an UpdateMobileClickListener, with codes 0 and 1 telling them apart.
 */
package com.ixvovo.globalmall.member;

import app.adapter.DiscountCodeBinding;

import androidx.viewbinding.ViewBindings;

import app.session.IncludeBinding;

import app.ui3.BaseActivity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvovo.globalmall.formitem.InputFormItem;

import app.member.ui.UpdateMobileClickListener;

public class UpdateMobileVerifyActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Taken from the "update_mobile" extra and may be null.
     */
    public String updateMobile;


    public IncludeBinding binding;
    public String password;




    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        View view = getLayoutInflater().inflate(2131492926, null, false);
        // Always holds the ID being looked up, so the exception names the first absent view.
        int missingId = 2131296491;
        Button firstButton = (Button) ViewBindings.findChildViewById(view, 2131296491);
        if (firstButton != null) {
            missingId = 2131296492;
            Button secondButton = (Button) ViewBindings.findChildViewById(view, 2131296492);
            if (secondButton != null) {
                missingId = 2131296853;
                // This ImageView is only checked for presence and is not kept.
                if ((ImageView) ViewBindings.findChildViewById(view, 2131296853) != null) {
                    missingId = 2131296927;
                    InputFormItem item = (InputFormItem) ViewBindings.findChildViewById(view, 2131296927);
                    if (item != null) {
                        missingId = 2131297116;
                        View divider = ViewBindings.findChildViewById(view, 2131297116);
                        if (divider != null) {
                            // The bind result is not kept; only the divider lookup matters.
                            DiscountCodeBinding.bind(divider);
                            missingId = 2131297475;
                            TextView messageView = (TextView) ViewBindings.findChildViewById(view, 2131297475);
                            if (messageView != null) {
                                LinearLayout root = (LinearLayout) view;
                                binding = new IncludeBinding(root, firstButton, secondButton, item, messageView);
                                return root;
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

        updateMobile = getIntent().getStringExtra("update_mobile");
        password = getIntent().getStringExtra("password");

        setTitleText(getString(2131822573));

        TextView tvUpdateMobileText = (TextView) binding.fourthView;
        // A null number is replaced with an empty string, so the formatted text never shows the
        // word "null".
        tvUpdateMobileText.setText(getString(2131822572,(updateMobile == null ? "" : updateMobile)));

        InputFormItem item = (InputFormItem) binding.thirdView;
        item.setLabelText(getString(2131822574));
        item.setHint2(getString(2131822571));
        // Plain text input with no password variation, so the entry stays visible.
        item.setInputType2(InputType.TYPE_CLASS_TEXT);
        // The error text is the same string as the hint.
        item.patternErrorMessage = getString(2131822571);

        ((Button) binding.secondView).setOnClickListener(new UpdateMobileClickListener(this, 0));
        ((Button) binding.firstView).setOnClickListener(new UpdateMobileClickListener(this, 1));

    }


}
