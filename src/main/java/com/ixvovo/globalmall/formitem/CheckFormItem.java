/*
 * A checkbox form row. The constructor inflates a layout, checks four child views and builds a
 * binding holding the checkbox, the title and the required-message text. expand locks the checkbox
 * and swaps its start drawable, and collapse unlocks it and swaps the drawable back. isExpanded is
 * the validator: it hides the keyboard and fails only when required is set and the box is
 * unchecked, in which case it shows requiredMessage. required starts false, so callers must set it
 * before the check can fail.
 */
package com.ixvovo.globalmall.formitem;

import androidx.viewbinding.ViewBindings;

import app.util.StringUtils;

import app.ui.webdialog.SslErrorCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import telnomex.CollapsibleLayout;

public class CheckFormItem extends CollapsibleLayout
{
    /**
     * Holds the checkbox and the two texts that expand, collapse and isExpanded reach through.
     */
    public final SslErrorCallback binding;

    /**
     * While false, isExpanded passes whatever the checkbox state.
     */
    public boolean required;

    public final String requiredMessage;

    public CheckFormItem(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);
        required = false;
        // Loaded once at construction and shown by isExpanded when a required box is unchecked.
        requiredMessage = context.getString(2131822183);
        View root = LayoutInflater.from(context).inflate(2131493093, this, false);
        addView(root);
        // As in the other items, missingId tracks the next view to look up so the exception names
        // the first absent one.
        int missingId = 2131296572;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(root, 2131296572);
        if (checkBox != null)
        {
            missingId = 2131297036;
            if ((LinearLayout) ViewBindings.findChildViewById(root, 2131297036) != null)
            {
                missingId = 2131297419;
                TextView titleText = (TextView) ViewBindings.findChildViewById(root, 2131297419);
                if (titleText != null)
                {
                    missingId = 2131297420;
                    TextView requiredText = (TextView) ViewBindings.findChildViewById(root, 2131297420);
                    if (requiredText != null)
                    {
                        // root view must be a LinearLayout
                        LinearLayout rootLayout = (LinearLayout) root;
                        binding = new SslErrorCallback(checkBox, titleText, requiredText, 13, false);
                        return;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * CheckBox 點不動, 圖改
     */
    @Override
    public final CollapsibleLayout expand()
    {
        // Turning clickable off stops taps from toggling the box; the checked state itself is left
        // as it was.
        SslErrorCallback b = binding;
        ((CheckBox) b.checkBox).setClickable(false);
        ((CheckBox) b.checkBox).setCompoundDrawablesRelativeWithIntrinsicBounds(
                2131230977, 0, 0, 0);
        return this;
    }

    /**
     * CheckBox 可點, 圖改
     */
    @Override
    public final CollapsibleLayout collapse()
    {
        // Restores tapping; the drawable set here replaces the one that expand set.
        SslErrorCallback b = binding;
        ((CheckBox) b.checkBox).setClickable(true);
        ((CheckBox) b.checkBox).setCompoundDrawablesRelativeWithIntrinsicBounds(
                2131230978, 0, 0, 0);
        return this;
    }

    /**
     * 必選項目需為 checked
     */
    @Override
    public final boolean isExpanded()
    {
        // The keyboard is hidden before the check, even when the box is optional.
        StringUtils.hideKeyboard(this);
        if (!required)
        {
            return true;
        }
        // When the box is required but unchecked, the error text is made visible with
        // requiredMessage. A later pass does not hide it again.
        if (!((CheckBox) binding.checkBox).isChecked())
        {
            SslErrorCallback b = binding;
            ((TextView) b.requiredText).setVisibility(VISIBLE);
            ((TextView) b.requiredText).setText(requiredMessage);
            return false;
        }
        return true;
    }
}
