/*
 * Shows the verification-code step of sign-up for the MemberRegisterBody passed in the starting
 * Intent, and requests a code for its mobile when first created. provideContentView checks that
 * every required view exists and keeps the three buttons, the code field and the description text
 * in an InAppDialog binding. Several guidelines and text views are only checked for presence.
 * onCreate writes the mobile into the description, sets up the code field and gives each button a
 * VerifyClickListener numbered 0 to 2. resendVerifyCode and onRegisterChecked both send a
 * ResendVerifyBody built from registerBody.
 */
package com.ixvovo.globalmall.member.register;

import app.adapter.DiscountCodeBinding;

import androidx.viewbinding.ViewBindings;

import app.analytics.InAppDialog;

import app.ui3.BaseActivity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.facebook.B_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.model.member.MemberRegisterBody;
import com.ixvovo.globalmall.model.member.ResendVerifyBody;

import handlers.CardAdapterListener;

import listeners.PushTokenListener;
import listeners.VerifyClickListener;

import app.member.MemberRepository;

public class RegisterVerifyActivity extends BaseActivity {

    /**
     * Read from the register_body extra in onCreate; it is null when that extra is missing, and
     * resendVerifyCode dereferences it without a check.
     */
    public MemberRegisterBody registerBody;
    public String pendingCode;

    public InAppDialog viewBinding;

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        View view = getLayoutInflater().inflate(2131492924, null, false);
        // Set before each lookup, so the exception after the block names the first view that was
        // not found.
        int id;
        // Bind every required child view; stop at the first one that is missing
        missingId:
        {
            id = 2131296483;
            Button firstButton = (Button) ViewBindings.findChildViewById(view, 2131296483);
            if (firstButton == null) {
                break missingId;
            }
            id = 2131296484;
            Button secondButton = (Button) ViewBindings.findChildViewById(view, 2131296484);
            if (secondButton == null) {
                break missingId;
            }
            id = 2131296485;
            Button thirdButton = (Button) ViewBindings.findChildViewById(view, 2131296485);
            if (thirdButton == null) {
                break missingId;
            }
            id = 2131296786;
            // The two guidelines, and the text views and view checked further down, only have to
            // exist; none of them is kept in the binding.
            if ((Guideline) ViewBindings.findChildViewById(view, 2131296786) == null) {
                break missingId;
            }
            id = 2131296787;
            if ((Guideline) ViewBindings.findChildViewById(view, 2131296787) == null) {
                break missingId;
            }
            id = 2131296913;
            InputFormItem verifyCodeItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296913);
            if (verifyCodeItem == null) {
                break missingId;
            }
            id = 2131297116;
            View toolbarView = ViewBindings.findChildViewById(view, 2131297116);
            if (toolbarView == null) {
                break missingId;
            }
            DiscountCodeBinding.bind(toolbarView);
            id = 2131297411;
            if ((TextView) ViewBindings.findChildViewById(view, 2131297411) == null) {
                break missingId;
            }
            id = 2131297412;
            if ((TextView) ViewBindings.findChildViewById(view, 2131297412) == null) {
                break missingId;
            }
            id = 2131297413;
            if ((TextView) ViewBindings.findChildViewById(view, 2131297413) == null) {
                break missingId;
            }
            id = 2131297415;
            if ((TextView) ViewBindings.findChildViewById(view, 2131297415) == null) {
                break missingId;
            }
            id = 2131297472;
            TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, 2131297472);
            if (descriptionView == null) {
                break missingId;
            }
            id = 2131297579;
            if (ViewBindings.findChildViewById(view, 2131297579) == null) {
                break missingId;
            }
            LinearLayout layout = (LinearLayout) view;
            // Only the three buttons, the code field and the description view are kept; the root
            // must be a LinearLayout for this cast to succeed.
            viewBinding = new InAppDialog(layout, firstButton, secondButton, thirdButton, verifyCodeItem, descriptionView);
            return layout;
        }
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getSerializableExtra returns null when the extra is absent, which the description line
        // below handles by showing an empty mobile.
        registerBody = (MemberRegisterBody) getIntent().getSerializableExtra("register_body");

        setTitleText(getString(R.string.verify_code_title));

        ((TextView) viewBinding.extra).setText(getString(R.string.verify_code_description, registerBody == null ? "" : registerBody.getMobile()));

        // The binding's queue field is cast to InputFormItem, and source, label and sink to Button
        // below; any other object in those fields makes the cast throw ClassCastException.
        InputFormItem verifyField = (InputFormItem) viewBinding.queue;
        verifyField.setLabelText(getString(R.string.verify_code_label));
        verifyField.setHint2(getString(R.string.verify_code_hint));
        verifyField.setInputType2(InputType.TYPE_CLASS_TEXT);
        // The hint text doubles as the error message; no pattern is set for the code.
        verifyField.patternErrorMessage = getString(R.string.verify_code_hint);

        ((Button) viewBinding.source).setOnClickListener(new VerifyClickListener(this, 0));
        ((Button) viewBinding.label).setOnClickListener(new VerifyClickListener(this, 1));
        ((Button) viewBinding.sink).setOnClickListener(new VerifyClickListener(this, 2));

        // Runs only on the first onCreate, not on recreation after a configuration change, so
        // those do not send another code request.
        if (savedInstanceState == null) {
            resendVerifyCode();
        }
        // The token request completes asynchronously and is delivered to a PushTokenListener
        // holding this activity.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new PushTokenListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        trackScreen(R.string.screen_account_sign_up_confirm_dialog);
    }

    /**
     * Needs a non-null registerBody; when the register_body extra is missing, the call from
     * onCreate throws NullPointerException.
     */
    public final void resendVerifyCode() {
        addLoadingTag("performResendVerifyCodeRequest");
        MemberRepository instance = MemberRepository.getInstance();
        ResendVerifyBody resendVerifyBody = new ResendVerifyBody("R", registerBody.getId(), null, registerBody.getMobile(), null);
        // The response goes to B_2 wrapping a CardAdapterListener for this activity, unlike
        // RegisterActivity's resend, which uses a MemberCallback.
        B_2 callback = new B_2(activity, new CardAdapterListener(12, this));
        instance.execute(instance.api.resendVerify(resendVerifyBody), callback);
    }

    /** The screen's default value, read by the classes that start it. */
    public static final int ZERO_CONSTANT = 0;

    /** The screen's default value, read by the classes that start it. */
    public static final int screenId = 0;

    /** The registration check passed: a verification code is requested for the mobile. */
    public final void onRegisterChecked() {
        resendVerifyCode();
    }
}
