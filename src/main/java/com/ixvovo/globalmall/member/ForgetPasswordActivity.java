/*
 * Presents a password-recovery form whose layout must contain a button, an ImageView, two
 * InputFormItems, a plain view and a TextView. Only the root, the button and both inputs go into a
 * TagDao binding. onCreate blocks screenshots, sets the title, and configures the first input with
 * an ID pattern and the second with email-style text. It then hands the button an
 * ActionClickListener built with this activity.
 */
package com.ixvovo.globalmall.member;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui3.BaseActivity;
import app.click.ActionClickListener;
import app.adapter.DiscountCodeBinding;
import app.core.TagDao;
import androidx.viewbinding.ViewBindings;

import com.ixvovo.globalmall.formitem.InputFormItem;

public class ForgetPasswordActivity extends BaseActivity {
    public static final int DEFAULT_MODE;
    public TagDao binding;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        View root = getLayoutInflater().inflate(2131492905, null, false);
        // id tracks the view being looked up. For example, a layout lacking the second
        // InputFormItem makes the exception name resource 2131296897.
        int id = 2131296465;
        Button button = (Button) ViewBindings.findChildViewById(root, 2131296465);
        if (button != null) {
            id = 2131296843;
            if ((ImageView) ViewBindings.findChildViewById(root, 2131296843) != null) {
                id = 2131296896;
                InputFormItem inputFormItem = (InputFormItem) ViewBindings.findChildViewById(root, 2131296896);
                if (inputFormItem != null) {
                    id = 2131296897;
                    InputFormItem inputFormItem_1 = (InputFormItem) ViewBindings.findChildViewById(root, 2131296897);
                    if (inputFormItem_1 != null) {
                        id = 2131297116;
                        View view = ViewBindings.findChildViewById(root, 2131297116);
                        if (view != null) {
                            DiscountCodeBinding.hide(view);
                            id = 2131297446;
                            if ((TextView) ViewBindings.findChildViewById(root, 2131297446) != null) {
                                LinearLayout linearLayout = (LinearLayout) root;
                                binding = new TagDao(linearLayout, button, inputFormItem, inputFormItem_1);
                                return linearLayout;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Block screenshots of this screen (FLAG_SECURE)
        getWindow().addFlags(8192);
        setTitleRes(2131821110);

        InputFormItem idItem = (InputFormItem) binding.idItem;
        idItem.setLabelText(getString(2131821105));
        idItem.showTrailingIcon();
        idItem.setHint2(getString(2131821107));
        // Requires exactly ten characters: a letter, then either a letter A to D in either case or
        // a digit, then eight digits. "A123456789" and "Ab12345678" match, "A1234567" is too
        // short, and "AE12345678" fails at the second character.
        idItem.pattern = "^[A-Za-z][A-Da-d0-9]\\d{8}$";
        idItem.setInputType2(4224);
        idItem.patternErrorMessage = getString(2131821107);

        // The email row gets a hint and a pattern error message, but unlike the ID row no pattern
        // is assigned to it here.
        InputFormItem emailItem = (InputFormItem) binding.emailItem;
        emailItem.setLabelText(getString(2131821106));
        emailItem.showTrailingIcon();
        emailItem.setHint2(getString(2131821108));
        emailItem.setInputType2(32);
        emailItem.patternErrorMessage = getString(2131821108);

        ((Button) binding.button2).setOnClickListener(new ActionClickListener(10, this));
    }
}
