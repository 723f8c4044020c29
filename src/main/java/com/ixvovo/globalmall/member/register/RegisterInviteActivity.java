/*
 * Shows an invite-code entry screen with a gift description taken from the starting Intent.
 * provideContentView checks the required views and keeps the confirm and cancel buttons, the code
 * field and the gift text in viewBinding. onCreate fills the text, sets up the field and gives
 * each button an InviteClickListener, told apart by 0 and 1. Back press is handed to
 * MemberLoginActivity.launchAndFinish.
 */
package com.ixvovo.globalmall.member.register;

import androidx.viewbinding.ViewBindings;

import app.ui3.BaseActivity;

import binding.RegisterInviteBinding;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import listeners.InviteClickListener;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.member.MemberLoginActivity;

public class RegisterInviteActivity extends BaseActivity {

    public RegisterInviteBinding viewBinding;

    /**
     * Both fields start empty but are overwritten in onCreate, and getStringExtra returns null for
     * a missing extra, so either may end up null.
     */
    public String inviteGiftInfo1 = "";
    public String inviteGiftInfo2 = "";

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        View view = getLayoutInflater().inflate(2131492922, null, false);
        // Set before each lookup, so the exception after the block names the first view that was
        // not found.
        int id;
        // Bind every required child view; stop at the first one that is missing
        missingId:
        {
            id = 2131296481;
            Button confirmButton = (Button) ViewBindings.findChildViewById(view, 2131296481);
            if (confirmButton == null) {
                break missingId;
            }
            id = 2131296482;
            Button cancelButton = (Button) ViewBindings.findChildViewById(view, 2131296482);
            if (cancelButton == null) {
                break missingId;
            }
            id = 2131296851;
            // The image must exist in the layout, but it is not kept in the binding.
            if ((ImageView) ViewBindings.findChildViewById(view, 2131296851) == null) {
                break missingId;
            }
            id = 2131296912;
            InputFormItem inviteCodeItem = (InputFormItem) ViewBindings.findChildViewById(view, 2131296912);
            if (inviteCodeItem == null) {
                break missingId;
            }
            id = 2131297471;
            TextView giftInfoView = (TextView) ViewBindings.findChildViewById(view, 2131297471);
            if (giftInfoView == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout layout = (LinearLayout) view;
            viewBinding = new RegisterInviteBinding(layout, confirmButton, cancelButton, inviteCodeItem, giftInfoView);
            return layout;
        }
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inviteGiftInfo1 = getIntent().getStringExtra("BUNDLE_KEY_INVITE_GIFT_INFO1");
        inviteGiftInfo2 = getIntent().getStringExtra("BUNDLE_KEY_INVITE_GIFT_INFO2");

        // A missing first extra shows empty text instead of passing null to setText.
        viewBinding.giftInfoView.setText((inviteGiftInfo1 == null) ? "" : inviteGiftInfo1);

        InputFormItem inviteCode = viewBinding.inviteCodeItem;
        inviteCode.setLabelText(getString(R.string.invite_code_label));
        inviteCode.setHint2(getString(R.string.invite_code_hint));
        // The caps flag asks the keyboard for capital letters; no pattern is set, so only the
        // error message is configured.
        inviteCode.setInputType2(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        inviteCode.patternErrorMessage = getString(R.string.invite_code_hint);

        viewBinding.confirmButton.setOnClickListener(new InviteClickListener(this, 0));
        viewBinding.cancelButton.setOnClickListener(new InviteClickListener(this, 1));
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so the default back handling is replaced by this
        // call.
        MemberLoginActivity.launchAndFinish(activity);
    }

    /** The screen's default value, read by the classes that start it. */
    public static final int ZERO_CONSTANT = 0;
}
