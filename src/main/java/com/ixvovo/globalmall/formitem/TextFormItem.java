/*
 * A display-only form row on the shared binding. Its EditText cannot be focused or typed into, and
 * taps on it or on its container go to an ActionClickListener that receives this item. expand,
 * collapse and isExpanded only return, so the row never disables and always passes validation.
 * setPasswordVisible switches between masked and plain text and keeps the password checkbox in
 * step; changes to the checkbox itself go to a CheckedChangeListener.
 */
package com.ixvovo.globalmall.formitem;

import app.databinding.FormItemButtonBinding;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.click.ActionClickListener;

import telnomex.CollapsibleLayout;
import telnomex.CheckedChangeListener;

public class TextFormItem extends CollapsibleLayout
{
    public final FormItemButtonBinding binding;

    /** The same binding as {@link #binding}. */
    public final FormItemButtonBinding itemBinding;

    /** Set by the screen when the item's input type is a password type, which offers the toggle. */
    public boolean isPasswordType;

    public static final int DEFAULT_FLAGS = 0;

    public boolean passwordVisible;

    public View.OnClickListener clickListener;

    public TextFormItem(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);
        passwordVisible = false;
        binding = FormItemButtonBinding.inflate(LayoutInflater.from(context), this);
        itemBinding = binding;
        EditText inputText = (EditText) binding.editText;
        // setOnClickListener below makes the EditText clickable again, so taps still arrive; the
        // focus and input-type settings keep the keyboard away.
        inputText.setClickable(false);
        inputText.setFocusable(false);
        inputText.setFocusableInTouchMode(false);
        inputText.setLongClickable(false);
        inputText.setInputType(0);
        inputText.setOnClickListener(new ActionClickListener(3, this));
        ((LinearLayout) binding.container).setOnClickListener(new ActionClickListener(3, this));
        ((CheckBox) binding.passwordCheckBox).setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
    }

    @Override
    public final CollapsibleLayout expand()
    {
        return this;
    }

    @Override
    public final CollapsibleLayout collapse()
    {
        return this;
    }

    @Override
    public final boolean isExpanded()
    {
        return true;
    }

    /**
     * password visibility, PasswordCheckBox
     */
    public final void setPasswordVisible(boolean isVisible)
    {
        FormItemButtonBinding b = binding;
        // Checked means the text is shown plain; unchecked masks it.
        if (isVisible)
        {
            ((EditText) b.editText).setTransformationMethod(
                    HideReturnsTransformationMethod.getInstance());
            ((CheckBox) b.passwordCheckBox).setChecked(true);
        }
        else
        {
            ((EditText) b.editText).setTransformationMethod(
                    PasswordTransformationMethod.getInstance());
            ((CheckBox) b.passwordCheckBox).setChecked(false);
        }
    }

    /**
     * EndIcon顯示
     */
    public final void showIcon()
    {
        ((ImageView) binding.endIcon).setVisibility(VISIBLE);
    }

}
