/*
 * Builds a card-binding form. provideContentView inflates the layout, checks that its required
 * child views exist and wraps the root and the form view in a BindCardBinding. onCreate then fills
 * that form view: it sets up two labeled input rows, a notice text row and a colored button row,
 * keeps each in a field, and adds them with two spacer rows to one AdapterSet. The order in which
 * rows are added is the order they appear on screen. The button container gets an
 * ActionClickListener built with this activity, and onResume reports the screen on every resume.
 */
package com.ixvovo.globalmall.member;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui3.BaseActivity;
import bindings.BindCardBinding;
import app.click.ActionClickListener;
import androidx.core.content.ContextCompat;
import formrows.ActionListener;
import formrows.CardButtonRow;
import formrows.InputDialogBuilder;
import forms.AdapterSet;
import androidx.viewbinding.ViewBindings;

import com.ixvovo.wmaformview.FormView;

public class BindCardActivity extends BaseActivity {
    public static final int DEFAULT_MODE;
    public BindCardBinding binding;
    public InputDialogBuilder cardNumberField;
    public InputDialogBuilder accountField;
    public CardButtonRow submitRow;
    public ActionListener noticeView;
    public final AdapterSet adapter = new AdapterSet();
    public final app.dispatch3.CallbackDispatcher bindListener = new app.dispatch3.CallbackDispatcher(24, this);

    static {
        // DEFAULT_MODE is a blank final assigned here, not a compile-time constant. defaultValue
        // further down can read it only because static initializers run in source order after this
        // block.
        DEFAULT_MODE = 0;
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        View view = getLayoutInflater().inflate(2131492895, null, false);
        // id always holds the resource being looked up, so the exception below names the first
        // required view that was not found. For example, if the ImageView is found but the
        // FormView is not, id is 2131296749 when the throw is reached.
        int id = 2131296642;
        // The ImageView is only checked for presence and is not passed into the binding.
        if ((ImageView) ViewBindings.findChildViewById(view, 2131296642) != null) {
            id = 2131296749;
            FormView formView = (FormView) ViewBindings.findChildViewById(view, 2131296749);
            if (formView != null) {
                // The cast assumes the inflated root is a LinearLayout; any other root type fails
                // here with a ClassCastException instead.
                LinearLayout layout = (LinearLayout) view;
                binding = new BindCardBinding(layout, formView);
                return layout;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The last line of this method reads binding.formView, so provideContentView must have set
        // binding by the time super.onCreate returns.
        super.onCreate(savedInstanceState);

        setTitleRes(2131820689);

        InputDialogBuilder cardNumberRow = new InputDialogBuilder(activity, 0);
        cardNumberRow.label.setText(2131820684);
        cardNumberRow.label.setTextColor(ContextCompat.getColor(activity, 2131100560));
        ((EditText) cardNumberRow.input).setHint(2131820686);
        ((EditText) cardNumberRow.input).setTextColor(ContextCompat.getColor(activity, 2131100560));
        ((EditText) cardNumberRow.input).setHintTextColor(ContextCompat.getColor(activity, 2131100564));
        cardNumberRow.setIconRes(2131230885);
        this.cardNumberField = cardNumberRow;

        // Set up like the card number row with its own label, hint and icon; only this row also
        // gets an explicit input type.
        InputDialogBuilder accountRow = new InputDialogBuilder(activity, 0);
        accountRow.label.setText(2131820685);
        accountRow.label.setTextColor(ContextCompat.getColor(activity, 2131100560));
        ((EditText) accountRow.input).setTextColor(ContextCompat.getColor(activity, 2131100560));
        ((EditText) accountRow.input).setHint(2131820687);
        ((EditText) accountRow.input).setHintTextColor(ContextCompat.getColor(activity, 2131100564));
        accountRow.setIconRes(2131230878);
        ((EditText) accountRow.input).setInputType(1);
        accountField = accountRow;

        // The background is cast to GradientDrawable and the container to RelativeLayout, so
        // CardButtonRow must supply those types. The container gets the same helper value as
        // padding on all four sides.
        CardButtonRow buttonRow = new CardButtonRow(activity, 0);
        buttonRow.label.setText(2131820683);
        buttonRow.label.setTextColor(ContextCompat.getColor(activity, 2131099767));
        ((GradientDrawable) buttonRow.background).setColor(ContextCompat.getColor(activity, 2131100282));
        ((RelativeLayout) buttonRow.container).setPadding(
                android.support.v4.media.session.a_2.m(activity, 12),
                android.support.v4.media.session.a_2.m(activity, 12),
                android.support.v4.media.session.a_2.m(activity, 12),
                android.support.v4.media.session.a_2.m(activity, 12));
        ((RelativeLayout) buttonRow.container).setOnClickListener(new ActionClickListener(6, this));
        submitRow = buttonRow;

        ActionListener noticeRow = new ActionListener(activity, 0);
        ((TextView) noticeRow.text).setText(2131820688);
        ((TextView) noticeRow.text).setTextColor(ContextCompat.getColor(activity, 2131100561));
        noticeRow.setPreferredHeight(2131166148);
        noticeView = noticeRow;

        // Added order is card number, 8 spacer, account, notice, submit, then the 16 spacer below
        // the button.
        adapter.add(cardNumberField);
        ActionListener spacerRow = new ActionListener(activity, 1);
        spacerRow.setSpacing(android.support.v4.media.session.a_2.m(activity, 8));
        adapter.add(spacerRow);
        adapter.add(accountField);
        adapter.add(noticeView);
        adapter.add(submitRow);
        ActionListener bottomSpacerRow = new ActionListener(activity, 1);
        bottomSpacerRow.setSpacing(android.support.v4.media.session.a_2.m(activity, 16));
        adapter.add(bottomSpacerRow);

        binding.formView.setAdapter(adapter);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on each resume, so coming back to the screen reports it again.
        trackScreen(2131822367);
    }

    /** Same value as {@link #DEFAULT_MODE}, under the name other classes read. */
    public static final int defaultValue = DEFAULT_MODE;
}
