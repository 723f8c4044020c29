/*
 * Builds the wallet password-change form: three password rows (original, new, confirm new) and a
 * submit button, stacked in a FormView. onCreate styles each InputDialogBuilder identically and
 * keeps it in its own field. It then adds the rows to an AdapterSet with spacer rows between them,
 * and hands that adapter to the FormView last. The submit row's container gets a
 * WalletActionClickListener with code 0.
 */
package com.ixvovo.globalmall.member.wallet;

import forms.AdapterSet;

import formrows.InputDialogBuilder;
import formrows.ActionListener;
import formrows.CardButtonRow;

import app.ui3.BaseActivity;

import androidx.core.content.ContextCompat;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.ixvovo.globalmall.R;
import com.ixvovo.wmaformview.FormView;

import wallet.WalletActionClickListener;

import helpers.ProgressHelper;

public class WalletChangeLockActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds the form rows in display order; its order of add calls is the order shown on screen.
     */
    public final AdapterSet adapter = new AdapterSet();
    public CardButtonRow submitButton;
    public FormView formView;

    /**
     * Kept as fields rather than locals so the three inputs stay reachable after onCreate returns.
     */
    public InputDialogBuilder oldPinField;
    public InputDialogBuilder newPinField;
    public InputDialogBuilder confirmPinField;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_layout_member;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setTitleRes(R.string.wallet_change_password);
    
        formView = (FormView) findViewById(R.id.form_view);

        // 設置 tf_password field
        InputDialogBuilder gb = new InputDialogBuilder(activity, 0);
        // All three password rows share one style: the blue label and input text, the light gray
        // hint, the same background resource and input type 18. Only their label and hint strings
        // differ.
        gb.label.setText(R.string.wallet_pwd_original_label);
        int textColor = ContextCompat.getColor(activity, R.color.blue_new_theme_blue);
        gb.label.setTextColor(textColor);
        textColor = ContextCompat.getColor(activity, R.color.blue_new_theme_blue);
        ((EditText) gb.input).setTextColor(textColor);
        ((EditText) gb.input).setHint(R.string.wallet_password_hint);
        textColor = ContextCompat.getColor(activity, R.color.gray_new_text_light_gray);
        ((EditText) gb.input).setHintTextColor(textColor);
        gb.setBackgroundRes(2131230877);
        ((EditText) gb.input).setInputType(18);
        oldPinField = gb;

        // 設置 tf_new_password field
        InputDialogBuilder gb2 = new InputDialogBuilder(activity, 0);
        gb2.label.setText(R.string.wallet_pwd_new_label);
        int textColor2 = ContextCompat.getColor(activity, R.color.blue_new_theme_blue);
        gb2.label.setTextColor(textColor2);
        textColor2 = ContextCompat.getColor(activity, R.color.blue_new_theme_blue);
        ((EditText) gb2.input).setTextColor(textColor2);
        ((EditText) gb2.input).setHint(R.string.wallet_pwd_new_hint);
        textColor2 = ContextCompat.getColor(activity, R.color.gray_new_text_light_gray);
        ((EditText) gb2.input).setHintTextColor(textColor2);
        gb2.setBackgroundRes(2131230877);
        ((EditText) gb2.input).setInputType(18);
        newPinField = gb2;

        // 設置 tf_confirm_new_password field
        InputDialogBuilder gb3 = new InputDialogBuilder(activity, 0);
        gb3.label.setText(R.string.wallet_pwd_confirm_new_label);
        int textColor3 = ContextCompat.getColor(activity, R.color.blue_new_theme_blue);
        gb3.label.setTextColor(textColor3);
        textColor3 = ContextCompat.getColor(activity, R.color.blue_new_theme_blue);
        ((EditText) gb3.input).setTextColor(textColor3);
        ((EditText) gb3.input).setHint(R.string.wallet_pwd_confirm_new_hint);
        textColor3 = ContextCompat.getColor(activity, R.color.gray_new_text_light_gray);
        ((EditText) gb3.input).setHintTextColor(textColor3);
        gb3.setBackgroundRes(2131230877);
        ((EditText) gb3.input).setInputType(18);
        confirmPinField = gb3;

        // 設置 btn_submit
        CardButtonRow activeCardButton = new CardButtonRow(activity, 0);
        activeCardButton.label.setText(2131822063);
        int textColor4 = ContextCompat.getColor(activity, R.color.white_pure);
        activeCardButton.label.setTextColor(textColor4);
        textColor4 = ContextCompat.getColor(activity, R.color.blue_new_theme);
        ((GradientDrawable) activeCardButton.background).setColor(textColor4);
        // textColor4 is reused here to hold a padding value rather than a color. All four padding
        // values come from the same call with 12 and are applied as left, top, right and bottom.
        textColor4 = android.support.v4.media.session.a_2.m(activity, 12);
        int dpToPx = android.support.v4.media.session.a_2.m(activity, 12);
        int dpToPx2 = android.support.v4.media.session.a_2.m(activity, 12);
        int dpToPx3 = android.support.v4.media.session.a_2.m(activity, 12);
        ((RelativeLayout) activeCardButton.container).setPadding(textColor4, dpToPx, dpToPx2, dpToPx3);
        ((RelativeLayout) activeCardButton.container).setOnClickListener(new WalletActionClickListener(0, this));
        submitButton = activeCardButton;
        
        // Each ActionListener built with 1 goes to ProgressHelper.addSpacing with a size of 8 or
        // 16 and the adapter. The result is 8 after each of the first two rows, and 16 after the
        // confirm row and after the submit button.
        adapter.add(oldPinField);
        ActionListener margin = new ActionListener(activity, 1);
        ProgressHelper.addSpacing(activity, 8, margin, adapter, margin);

        adapter.add(newPinField);
        ActionListener margin2 = new ActionListener(activity, 1);
        ProgressHelper.addSpacing(activity, 8, margin2, adapter, margin2);

        adapter.add(confirmPinField);
        ActionListener margin3 = new ActionListener(activity, 1);
        ProgressHelper.addSpacing(activity, 16, margin3, adapter, margin3);

        adapter.add(submitButton);
        ActionListener margin4 = new ActionListener(activity, 1);
        ProgressHelper.addSpacing(activity, 16, margin4, adapter, margin4);

        // The adapter is attached only after every row is added, so the FormView receives the
        // complete list.
        formView.setAdapter(adapter);
    }

}
