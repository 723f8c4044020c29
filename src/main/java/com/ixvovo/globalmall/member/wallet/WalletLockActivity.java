/*
 * Wallet password screen, opened through start only when BaseActivity.ensureLoggedInFor allows it.
 * provideContentView inflates the layout into LockBinding, and onCreate fills its FormView with
 * two password rows, a spacer, a forgotten-password text row and a submit button. At the end of
 * onCreate it also shows a dialog with its own text input that cannot be dismissed by touching
 * outside it or pressing back. Its confirm button hands the input to a PasswordVerifyCallback. The
 * dialog is kept in the dialog field so onDestroy can dismiss it while it is still showing.
 */
package com.ixvovo.globalmall.member.wallet;

import app.adapter.ActionClickListener;

import androidx.viewbinding.ViewBindings;

import forms.AdapterSet;

import formrows.InputDialogBuilder;
import formrows.ActionListener;
import formrows.CardButtonRow;

import app.ui3.BaseActivity;
import app.ui3.AppUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvovo.globalmall.R;
import com.ixvovo.wmaformview.FormView;

import app.member.ui.CallbackDispatcher;

import java.text.SimpleDateFormat;

import wallet.WalletActionClickListener;

import wallet.PasswordVerifyCallback;

import app.dispatch.ClickActionListener;

import bindings.LockBinding;

import helpers.ProgressHelper;

import androidx.core.content.ContextCompat;

public class WalletLockActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public final AdapterSet adapter = new AdapterSet();
    public final CallbackDispatcher listener = new CallbackDispatcher(14, this);
    public LockBinding binding;

    public InputDialogBuilder pinField;
    public InputDialogBuilder confirmPinField;
    public CardButtonRow submitButton;

    /**
     * Set at the end of onCreate. It stays null if onCreate never gets that far, which is why
     * onDestroy checks it for null.
     */
    public Dialog dialog;

    @Override
    public final int getLayoutResId() {

        // Returns 0 instead of a layout ID; the view comes from provideContentView instead.
        return DEFAULT_VALUE;
    }

    @Override
    public final View provideContentView() {

        // left_icon is looked up only to confirm it exists. resourceId holds the last ID tried, so
        // if form_view is missing, the exception names form_view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_layout_wallet_lock, null, false);
        int resourceId = R.id.left_icon;
        View vId = ViewBindings.findChildViewById(inflate, resourceId);
        View vId2;
        if (vId != null) {
            resourceId = R.id.form_view;
            vId2 = ViewBindings.findChildViewById(inflate, resourceId);
            if (vId2 != null) {
                // The layout root must be a LinearLayout and form_view a FormView, or these casts
                // throw.
                binding = new LockBinding((LinearLayout) inflate, (FormView) vId2);
                return inflate;
            }
        }
        
        String missingId = inflate.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Does nothing when ensureLoggedInFor returns false.
     */
    public static void start(Activity activity) {

        if (BaseActivity.ensureLoggedInFor(activity, WalletLockActivity.class)) {
            Intent intent = new Intent(activity, WalletLockActivity.class);
            // With CLEAR_TOP and SINGLE_TOP, an instance already in the task is brought back: the
            // activities above it are finished and the existing instance gets the intent, instead
            // of a new instance being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setTitleRes(R.string.wallet_edit_password_label);

        // Both password rows share one style, the same one used in WalletChangeLockActivity: blue
        // label and input text, light gray hint, the same background and input type 18.
        InputDialogBuilder gb = new InputDialogBuilder(activity, 0);
        TextView textView = gb.label;
        TextView textView2 = gb.input;
        textView.setText(2131822091);

        int textColor = ContextCompat.getColor(activity, R.color.blue_new_theme_blue);
        textView.setTextColor(textColor);

        textColor = ContextCompat.getColor(activity, R.color.blue_new_theme_blue);
        ((EditText) textView2).setTextColor(textColor);
        ((EditText) textView2).setHint(2131822089);
        textColor = ContextCompat.getColor(activity, R.color.gray_new_text_light_gray);
        ((EditText) textView2).setHintTextColor(textColor);
        gb.setBackgroundRes(2131230877);
        ((EditText) textView2).setInputType(18);
        pinField = gb;

        InputDialogBuilder gb2 = new InputDialogBuilder(activity, 0);
        TextView textView3 = gb2.label;
        TextView textView4 = gb2.input;
        textView3.setText(2131822092);

        int textColor2 = ContextCompat.getColor(activity, R.color.blue_new_theme_blue);
        textView3.setTextColor(textColor2);

        textColor2 = ContextCompat.getColor(activity, R.color.blue_new_theme_blue);
        ((EditText) textView4).setTextColor(textColor2);
        ((EditText) textView4).setHint(2131822090);
        textColor2 = ContextCompat.getColor(activity, R.color.gray_new_text_light_gray);
        ((EditText) textView4).setHintTextColor(textColor2);
        gb2.setBackgroundRes(2131230877);
        ((EditText) textView4).setInputType(18);
        confirmPinField = gb2;

        CardButtonRow activeCardButton = new CardButtonRow(activity, 0);
        View buttonContainer = activeCardButton.container;
        TextView textView5 = activeCardButton.label;
        textView5.setText(2131822086);

        int textColor3 = ContextCompat.getColor(activity, R.color.white_pure);
        textView5.setTextColor(textColor3);

        textColor3 = ContextCompat.getColor(activity, R.color.blue_new_theme);
        ((GradientDrawable) activeCardButton.background).setColor(textColor3);
        // textColor3 is reused to hold a padding value here. All four sides get the result of the
        // same call with 12.
        textColor3 = android.support.v4.media.session.a_2.m(activity, 12);
        int dpToPx = android.support.v4.media.session.a_2.m(activity, 12);
        int dpToPx2 = android.support.v4.media.session.a_2.m(activity, 12);
        int dpToPx3 = android.support.v4.media.session.a_2.m(activity, 12);
        ((RelativeLayout) buttonContainer).setPadding(textColor3, dpToPx, dpToPx2, dpToPx3);

        // Code 1 sets this submit apart from the other WalletActionClickListener users.
        WalletActionClickListener walletActionClickListener = new WalletActionClickListener(1, this);
        ((RelativeLayout) buttonContainer).setOnClickListener(walletActionClickListener);
        submitButton = activeCardButton;

        adapter.add(pinField);
        ActionListener margin = new ActionListener(activity, 1);
        ProgressHelper.addSpacing(activity, 8, margin, adapter, margin);

        adapter.add(confirmPinField);
        ActionListener margin2 = new ActionListener(activity, 1);
        // Unlike the other spacers, this one gets its height set directly and is added without
        // ProgressHelper.addSpacing.
        margin2.setHeight(android.support.v4.media.session.a_2.m(activity, 16));
        adapter.add(margin2);

        // An ActionListener built with 0 serves as a text row. It carries the forgot-password
        // label and sits between the confirm row and the submit button.
        ActionListener padding = new ActionListener(activity, 0);
        ((TextView) padding.textView).setText(R.string.wallet_forget_password_label);

        int textColor4 = ContextCompat.getColor(activity, R.color.blue_new_theme_blue_light);
        ((TextView) padding.textView).setTextColor(textColor4);

        adapter.add(padding);
        adapter.add(submitButton);

        ActionListener margin3 = new ActionListener(activity, 1);
        ProgressHelper.addSpacing(activity, 16, margin3, adapter, margin3);

        // binding.formView is the FormView found in provideContentView, so that method must have
        // run before this line.
        binding.formView.setAdapter(adapter);

        BaseActivity host = activity;
        String title = getString(2131821736);
        String hint = getString(R.string.wallet_account_data_hint);
        // Two separate callbacks are created: one receives the confirm button's click together
        // with etInput, and the other is used for the cancel button.
        PasswordVerifyCallback passwordVerifyCallback = new PasswordVerifyCallback(this);
        PasswordVerifyCallback cancelCallback = new PasswordVerifyCallback(this);

        SimpleDateFormat timeH = AppUtils.dateTimeFormat;
        Dialog dialog = new Dialog(host, 2131886374);
        View dialogView = LayoutInflater.from(host).inflate(R.layout.dialog_wallet_account_data, null);

        TextView dialogTitle = (TextView) dialogView.findViewById(2131296675);
        EditText etInput = (EditText) dialogView.findViewById(2131296672);
        Button leftButton = (Button) dialogView.findViewById(2131296669);
        Button rightButton = (Button) dialogView.findViewById(2131296670);

        // The content view is set and the dialog shown before the title, hint and input type are
        // filled in; the views already belong to the dialog, so these later changes still apply.
        dialog.setContentView(dialogView);
        dialog.show();
        dialogTitle.setText(title);
        etInput.setHint(hint);
        etInput.setInputType(129);

        leftButton.setOnClickListener(new ClickActionListener(21, cancelCallback));
        rightButton.setOnClickListener(new ActionClickListener(passwordVerifyCallback, 10, etInput));
        // With both flags off, the dialog can be closed only through the code its buttons run or
        // through onDestroy.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        this.dialog = dialog;
    }

    @Override
    public final void onResume() {

        super.onResume();
        
        trackScreen(R.string.ga_wallet_edit_password_screen);
    }

    @Override
    public final void onDestroy() {

        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
