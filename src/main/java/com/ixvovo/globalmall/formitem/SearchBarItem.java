/*
 * A search field built on the same binding as InputFormItem. The constructor hides the label,
 * shows a clickable action icon, turns off autofill on API 26 and later, and sets the keyboard
 * action to search, with editor actions handled by a SearchActionListener that receives this item.
 * expand disables the field and hides all icons. collapse enables it again and shows the clear
 * icon, the checkbox and the action icon according to the text, showCheckBox and the icon's
 * clickable state. isExpanded hides the keyboard, clears focus and resets the background.
 */
package com.ixvovo.globalmall.formitem;

import app.ui.webdialog.NotificationChannelHelper;

import app.databinding.FormItemButtonBinding;

import app.click.GMRestaurantClickListener;

import androidx.core.content.ContextCompat;
import app.util.StringUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import telnomex.CollapsibleLayout;
import telnomex.SearchActionListener;

import java.util.regex.Pattern;

public class SearchBarItem extends CollapsibleLayout
{
    public final FormItemButtonBinding binding;

    /** The same binding as {@link #binding}. */
    public final FormItemButtonBinding itemBinding;

    /**
     * When true, collapse also shows the binding's password checkbox.
     */
    public boolean showCheckBox = false;

    public GMRestaurantClickListener searchListener;

    public SearchBarItem(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);
        context.getString(2131821183);
        binding = FormItemButtonBinding.inflate(LayoutInflater.from(context), this);
        itemBinding = binding;
        FormItemButtonBinding b = binding;
        setNormalBackground();
        ((TextView) b.labelText).setVisibility(GONE);
        ImageView actionIcon = (ImageView) b.actionIcon;
        actionIcon.setVisibility(VISIBLE);
        // Made clickable here so that collapse, which checks isClickable, brings the icon back
        // after an expand.
        actionIcon.setClickable(true);
        actionIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), 2131624128));
        EditText inputText = (EditText) b.editText;
        inputText.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannelHelper.setNoAutofill(inputText);
        }
        // Gives the soft keyboard a search key; pressing it reaches the SearchActionListener set
        // next.
        inputText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        inputText.setOnEditorActionListener(new SearchActionListener(
                this));
    }

    /**
     * Disable EditText
     */
    @Override
    public final CollapsibleLayout expand()
    {
        // Disables the field the same way InputFormItem.disableInput does, but keeps no enabled
        // flag.
        FormItemButtonBinding b = binding;
        ((LinearLayout) b.container).setAddStatesFromChildren(false);
        ((LinearLayout) b.container).setEnabled(false);
        ((EditText) b.editText).setEnabled(false);
        ((ImageView) b.clearIcon).setVisibility(GONE);
        ((ImageView) b.actionIcon).setVisibility(GONE);
        ((CheckBox) b.passwordCheckBox).setVisibility(GONE);
        ((ImageView) b.trailingIcon).setVisibility(GONE);
        return this;
    }

    @Override
    public final CollapsibleLayout collapse()
    {
        FormItemButtonBinding b = binding;
        ((LinearLayout) b.container).setAddStatesFromChildren(true);
        ((LinearLayout) b.container).setEnabled(true);
        ((EditText) b.editText).setEnabled(true);
        // The clear icon appears only for non-empty text; unlike InputFormItem there is no
        // multi-line case.
        if (!TextUtils.isEmpty(getInputText()))
        {
            ((ImageView) b.clearIcon).setVisibility(VISIBLE);
        }
        if (showCheckBox)
        {
            ((CheckBox) b.passwordCheckBox).setVisibility(VISIBLE);
        }
        ImageView actionIcon = (ImageView) b.actionIcon;
        if (actionIcon.isClickable())
        {
            actionIcon.setVisibility(VISIBLE);
        }
        return this;
    }

    /**
     * EditText有字串時需符合正規表達式模式(null)
     */
    @Override
    public final boolean isExpanded()
    {
        // The keyboard is hidden and focus is cleared on every call.
        StringUtils.hideKeyboard(this);
        FormItemButtonBinding b = binding;
        ((EditText) b.editText).clearFocus();

        // Empty text passes and restores the normal background.
        if (TextUtils.isEmpty(getInputText()))
        {
            setNormalBackground();
            return true;
        }

        String pattern = null;
        if (TextUtils.isEmpty(pattern))
        {
            setNormalBackground();
            return true;
        }

        boolean match = Pattern.matches(pattern, ((EditText) b.editText)
                .getText()
                .toString());
        if (match == false)
        {
            Drawable drawable = ContextCompat.getDrawable(getContext(), 2131230873);
            ((LinearLayout) b.container).setBackground(drawable);
            ((TextView) b.errorText).setVisibility(VISIBLE);
            ((TextView) b.errorText).setText(null);
        }
        else
        {
            setNormalBackground();
        }
        return match;
    }

    /**
     * Uses a different background resource from InputFormItem.setNormalStatus and leaves the error
     * text's visibility as it is.
     */
    public final void setNormalBackground()
    {
        ((LinearLayout) binding.container).setBackground(ContextCompat.getDrawable(getContext(), 2131230921));
    }

    public String getInputText()
    {
        return ((EditText) binding.editText).getText()
                .toString();
    }

    /**
     * setNormalBackground resets only the background, not this text.
     */
    public void setErrorStatus(String errorMessage)
    {
        FormItemButtonBinding b = binding;
        ((LinearLayout) b.container).setBackground(ContextCompat.getDrawable(getContext(), 2131230873));
        ((TextView) b.errorText).setVisibility(VISIBLE);
        ((TextView) b.errorText).setText(errorMessage);
    }
}
