/*
 * Shows a device-verification screen whose layout holds two buttons, an InputFormItem and a text
 * view, wrapped in a DeviceAuthBinding. onCreate reads an id_nbr extra into idNumber and limits
 * the input to letters and digits. It wires both buttons to DeviceAuthClickListener instances told
 * apart by 0 or 1, then shows progress and starts a resendVerify request through MemberRepository.
 * That request carries idNumber and an object built from the activity and resendCallback. reload
 * hides the progress again.
 */
package com.ixvovo.globalmall.member;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui3.BaseActivity;
import bindings.DeviceAuthBinding;
import app.dispatch2.ResponseCallback;
import common.TaskCallback;
import app.adapter.DiscountCodeBinding;
import app.member.ui.DeviceAuthClickListener;
import app.member.MemberRepository;
import androidx.viewbinding.ViewBindings;

import com.facebook.B_2;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.model.member.ResendVerifyBody;

public class DeviceAuthActivity extends BaseActivity {
    public static final int DEFAULT_MODE;
    public DeviceAuthBinding binding;
    public String idNumber;
    public final TaskCallback clickHandler = new TaskCallback(29, this);
    public final ResponseCallback resendCallback = new app.callback.CallbackDispatcher2(29, this);

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        View root = getLayoutInflater().inflate(2131492898, null, false);
        // Six views are checked in order, with id advanced before each lookup, so the error names
        // the first absent one. Only the two buttons, the input item and the last TextView are
        // kept in the binding.
        int id = 2131296519;
        Button button = (Button) ViewBindings.findChildViewById(root, 2131296519);
        if (button != null) {
            id = 2131296537;
            Button button1 = (Button) ViewBindings.findChildViewById(root, 2131296537);
            if (button1 != null) {
                id = 2131296642;
                if ((ImageView) ViewBindings.findChildViewById(root, 2131296642) != null) {
                    id = 2131296928;
                    InputFormItem inputFormItem = (InputFormItem) ViewBindings.findChildViewById(root, 2131296928);
                    if (inputFormItem != null) {
                        id = 2131297519;
                        View view = ViewBindings.findChildViewById(root, 2131297519);
                        if (view != null) {
                            DiscountCodeBinding.hide(view);
                            id = 2131297725;
                            TextView textView = (TextView) ViewBindings.findChildViewById(root, 2131297725);
                            if (textView != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                binding = new DeviceAuthBinding(constraintLayout, button, button1, inputFormItem, textView);
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no intent or no extras, idNumber stays null. A bundle without the id_nbr key also
        // gives null. In either case that null is still placed in the request body built below.
        if (getIntent() != null && getIntent().getExtras() != null) {
            idNumber = getIntent().getExtras().getString("id_nbr");
        }

        setTitleRes(2131820935);

        InputFormItem inputItem = binding.inputItem;
        inputItem.setLabelText(getString(2131820932));
        inputItem.showTrailingIcon();
        inputItem.setHint2(getString(2131820933));
        // Accepts one or more ASCII letters or digits. "Ab12" passes, while an empty value, a
        // space or a hyphen fails. The same string resource serves as both the hint and the
        // pattern error.
        inputItem.pattern = "^[a-zA-Z0-9]+$";
        inputItem.setInputType2(2);
        inputItem.patternErrorMessage = getString(2131820933);

        // Both buttons use the same listener class and are distinguished only by its second
        // constructor argument.
        binding.secondButton.setOnClickListener(new DeviceAuthClickListener(this, 0));
        binding.firstButton.setOnClickListener(new DeviceAuthClickListener(this, 1));

        // Progress is shown before the request starts; reload is where it gets hidden.
        showProgress();
        MemberRepository repository = MemberRepository.getInstance();
        // The body pairs the fixed "D" value with idNumber exactly as read above, even when it is
        // null.
        ResendVerifyBody resendVerifyBody = new ResendVerifyBody("D", idNumber);
        B_2 callback = new B_2(activity, resendCallback);
        repository.execute(repository.api.resendVerify(resendVerifyBody), callback);
    }

    /** Same value as {@link #DEFAULT_MODE}, under the name other classes read. */
    public static final int screenId = DEFAULT_MODE;

    /** Same value as {@link #DEFAULT_MODE}, under the name other classes read. */
    public static final int defaultValue = DEFAULT_MODE;

    /** The device-check request has ended: the progress shown while it ran is hidden. */
    public final void reload() {
        hideProgress();
    }
}
