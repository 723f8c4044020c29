/*
 * Builds a bonus-transfer form. provideContentView requires an ImageView and a FormView in the
 * inflated layout and wraps the root and form view in a MultiHandler; onCreate later casts that
 * handler's value field back to FormView. onCreate sets up three labeled input rows (amount,
 * amount confirmation, password) and a colored button row, keeps them in fields, and lists them in
 * one AdapterSet. Spacer rows between them are handed to ProgressHelper.addSpacer. The button
 * click goes to an ActionClickListener built with this activity. onResume reports the screen to
 * trackScreen and a page view to InsiderEventTracker on each resume.
 */
package com.ixvovo.globalmall.member;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.ui3.BaseActivity;
import app.click.ActionClickListener;
import androidx.core.content.ContextCompat;
import app.callback.MultiHandler;
import formrows.ActionListener;
import formrows.CardButtonRow;
import formrows.InputDialogBuilder;
import forms.AdapterSet;
import helpers.ProgressHelper;
import app.adapter2.CallbackDispatcher;
import app.member.ui.MultiCallback;
import androidx.viewbinding.ViewBindings;

import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.wmaformview.FormView;

public class BonusTransferActivity extends BaseActivity {
    public static final int DEFAULT_MODE;
    public MultiHandler binding;
    public InputDialogBuilder amountField;
    public InputDialogBuilder confirmAmountField;
    public InputDialogBuilder passwordField;
    public CardButtonRow submitRow;
    public final AdapterSet adapter = new AdapterSet();
    /**
     * Both dispatcher objects are created during field initialization with this activity, before
     * any lifecycle method runs.
     */
    public final CallbackDispatcher transferListener = new CallbackDispatcher(3, this);
    public final MultiCallback clickHandler = new MultiCallback(0, this);

    static {
        // defaultValue and screenId below read this value, so they must stay after this block.
        // Moving either initializer above it makes the compiler reject reading a final that has
        // not yet been assigned.
        DEFAULT_MODE = 0;
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        View root = getLayoutInflater().inflate(2131492896, null, false);
        // As each lookup succeeds, id moves on to the next resource, so the NullPointerException
        // names the first one absent. A layout lacking only the FormView yields the name for
        // 2131296749.
        int id = 2131296642;
        if ((ImageView) ViewBindings.findChildViewById(root, 2131296642) != null) {
            id = 2131296749;
            FormView formView = (FormView) ViewBindings.findChildViewById(root, 2131296749);
            if (formView != null) {
                LinearLayout layout = (LinearLayout) root;
                // The FormView goes into the MultiHandler's value field, which onCreate reads back
                // with a FormView cast.
                binding = new MultiHandler(layout, formView, 18);
                return layout;
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleRes(2131822518);

        InputDialogBuilder amountRow = new InputDialogBuilder(activity, 0);
        amountRow.label.setText(2131822510);
        amountRow.label.setTextColor(ContextCompat.getColor(activity, 2131100560));
        ((EditText) amountRow.input).setTextColor(ContextCompat.getColor(activity, 2131100560));
        ((EditText) amountRow.input).setHint(2131822514);
        ((EditText) amountRow.input).setHintTextColor(ContextCompat.getColor(activity, 2131100564));
        amountRow.setIconRes(2131230877);
        ((EditText) amountRow.input).setInputType(2);
        this.amountField = amountRow;

        // The confirmation row repeats the amount row's colors, icon and input type and differs
        // only in its label and hint texts.
        InputDialogBuilder confirmAmountRow = new InputDialogBuilder(activity, 0);
        confirmAmountRow.label.setText(2131822513);
        confirmAmountRow.label.setTextColor(ContextCompat.getColor(activity, 2131100560));
        ((EditText) confirmAmountRow.input).setTextColor(ContextCompat.getColor(activity, 2131100560));
        ((EditText) confirmAmountRow.input).setHint(2131822515);
        ((EditText) confirmAmountRow.input).setHintTextColor(ContextCompat.getColor(activity, 2131100564));
        confirmAmountRow.setIconRes(2131230877);
        ((EditText) confirmAmountRow.input).setInputType(2);
        confirmAmountField = confirmAmountRow;

        // The password row shares the icon used by both amount rows, but its input type is set
        // apart from theirs.
        InputDialogBuilder passwordRow = new InputDialogBuilder(activity, 0);
        passwordRow.label.setText(2131822517);
        passwordRow.label.setTextColor(ContextCompat.getColor(activity, 2131100560));
        ((EditText) passwordRow.input).setTextColor(ContextCompat.getColor(activity, 2131100560));
        ((EditText) passwordRow.input).setHint(2131822516);
        ((EditText) passwordRow.input).setHintTextColor(ContextCompat.getColor(activity, 2131100564));
        passwordRow.setIconRes(2131230877);
        ((EditText) passwordRow.input).setInputType(129);
        passwordField = passwordRow;

        CardButtonRow buttonRow = new CardButtonRow(activity, 0);
        buttonRow.label.setText(2131822509);
        buttonRow.label.setTextColor(ContextCompat.getColor(activity, 2131099767));
        ((GradientDrawable) buttonRow.background).setColor(ContextCompat.getColor(activity, 2131100282));
        ((RelativeLayout) buttonRow.container).setPadding(
                android.support.v4.media.session.a_2.m(activity, 12),
                android.support.v4.media.session.a_2.m(activity, 12),
                android.support.v4.media.session.a_2.m(activity, 12),
                android.support.v4.media.session.a_2.m(activity, 12));
        ((RelativeLayout) buttonRow.container).setOnClickListener(new ActionClickListener(8, this));
        submitRow = buttonRow;

        // Rows appear in insertion order. The 16 spacer is added before the submit row, so it sits
        // between the password row and the button rather than under the button.
        adapter.add(amountField);
        ActionListener spacerRow = new ActionListener(activity, 1);
        // This spacer row is never passed to adapter.add here. Instead it goes to
        // ProgressHelper.addSpacer twice over, together with the adapter and the value 8.
        ProgressHelper.addSpacer(activity, 8, spacerRow, adapter, spacerRow);
        adapter.add(confirmAmountField);
        ActionListener secondSpacerRow = new ActionListener(activity, 1);
        ProgressHelper.addSpacer(activity, 8, secondSpacerRow, adapter, secondSpacerRow);
        adapter.add(passwordField);
        ActionListener bottomSpacerRow = new ActionListener(activity, 1);
        ProgressHelper.addSpacer(activity, 16, bottomSpacerRow, adapter, bottomSpacerRow);
        adapter.add(submitRow);

        ((FormView) binding.value).setAdapter(adapter);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume reports twice: once through trackScreen and once as an InsiderEventTracker
        // page view named by a string resource.
        trackScreen(2131822421);
        InsiderEventTracker.getInstance()
                .trackPageView(activity, getString(2131822262));
    }

    /** Same value as {@link #DEFAULT_MODE}, under the name other classes read. */
    public static final int defaultValue = DEFAULT_MODE;

    /** Same value as {@link #DEFAULT_MODE}, under the name other classes read. */
    public static final int screenId = DEFAULT_MODE;
}
