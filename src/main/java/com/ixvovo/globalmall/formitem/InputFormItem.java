/*
 * A text input form row built on a generated binding. The constructor attaches focus, text-change,
 * clear-icon and password-checkbox listeners that receive this item. expand disables input through
 * disableInput; collapse enables it again and shows the clear, password, action and trailing icons
 * according to multiLine, passwordToggle, the action icon's clickable state and
 * trailingIconVisible. isExpanded runs validate, which treats trailingIconVisible as the required
 * flag, matches the text against an optional regex, and shows an error background and message on
 * failure. collapse shows the password checkbox only after setInputType2 has set passwordToggle.
 */
package com.ixvovo.globalmall.formitem;

import app.dispatch.FocusActionListener;

import app.ui.webdialog.ClickListener;
import app.ui.webdialog.NotificationChannelHelper;

import app.databinding.FormItemButtonBinding;

import androidx.core.content.ContextCompat;
import app.util.StringUtils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import telnomex.CollapsibleLayout;
import telnomex.CheckedChangeListener;
import telnomex.InputTextWatcher;

import java.util.regex.Pattern;

public class InputFormItem extends CollapsibleLayout
{
    public final FormItemButtonBinding binding;

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Tracks the last enable or disable: disableInput clears it and collapse sets it.
     */
    public boolean enabled = true;

    /**
     * Set by setMultiLine; collapse then keeps the clear icon hidden.
     */
    public boolean multiLine = false;

    /**
     * Set by setInputType2 when the flags contain a password variation; collapse shows the
     * password checkbox only while this is true.
     */
    public boolean passwordToggle = false;

    /**
     * Acts as the required flag: isExpanded passes it to validate, which fails empty input only
     * when it is true.
     */
    public boolean trailingIconVisible = false;

    public final String requiredMessage;

    /**
     * The whole text must match this regex, because validate uses Pattern.matches and not find;
     * null or empty skips the check.
     */
    public String pattern;

    /**
     * Shown under the field when non-empty text fails pattern.
     */
    public String patternErrorMessage;

    public InputFormItem(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);
        requiredMessage = context.getString(2131821183);
        binding = FormItemButtonBinding.inflate(LayoutInflater.from(context), this);
        FormItemButtonBinding b = binding;
        EditText inputText = (EditText) b.editText;
        inputText.setOnFocusChangeListener(new FocusActionListener(2, this));
        inputText.addTextChangedListener(new InputTextWatcher(this));
        ((ImageView) b.clearIcon).setOnClickListener(
                new ClickListener(7, this));
        ((CheckBox) b.passwordCheckBox).setOnCheckedChangeListener(
                new CheckedChangeListener(this, 1));
    }

    /**
     * InputText disable
     */
    @Override
    public final CollapsibleLayout expand()
    {
        disableInput();
        return this;
    }

    /**
     * InputText enable, ClearIcon, ActionIcon, PasswordToggle,TrailingIcon設定
     */
    @Override
    public final CollapsibleLayout collapse()
    {
        FormItemButtonBinding b = binding;
        ((LinearLayout) b.container).setAddStatesFromChildren(true);
        ((LinearLayout) b.container).setEnabled(true);
        ((EditText) b.editText).setEnabled(true);
        enabled = true;

        // The clear icon is shown only for non-empty single-line input; multi-line fields never
        // get it back.
        if (!multiLine && !TextUtils.isEmpty(getInputText()))
        {
            ((ImageView) b.clearIcon).setVisibility(VISIBLE);
        }
        if (passwordToggle)
        {
            ((CheckBox) b.passwordCheckBox).setVisibility(VISIBLE);
        }

        ImageView actionIcon = (ImageView) b.actionIcon;
        // The action icon's clickable state serves as its on/off switch, so only a clickable icon
        // reappears.
        if (actionIcon.isClickable())
        {
            actionIcon.setVisibility(VISIBLE);
        }
        if (trailingIconVisible)
        {
            ((ImageView) b.trailingIcon).setVisibility(VISIBLE);
        }
        return this;
    }

    /**
     * 必填時EditText必須含有字串,字串需符合正規表達式模式
     */
    @Override
    public final boolean isExpanded()
    {
        // Whether the field is required comes from trailingIconVisible, not from the required
        // field.
        return validate(trailingIconVisible);
    }

    /**
     * 遮蔽 Autofill
     */
    public final void disableAutofill()
    {
        // The autofill APIs exist from API 26 (O) on; older devices skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            EditText inputText = (EditText) binding.editText;
            NotificationChannelHelper.setNoAutofill(inputText);
        }
    }

    public final void setAutofillHint(String autofillHint)
    {
        // Null or empty hints are ignored, leaving any earlier hints in place.
        if (!TextUtils.isEmpty(autofillHint))
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                ((EditText) binding.editText).setAutofillHints(autofillHint);
            }
        }
    }

    public final void setInputText(String text)
    {
        ((EditText) binding.editText).setText(text);
    }

    /**
     *  EditText Hint值
     */
    public final void setHint2(String hint)
    {
        ((EditText) binding.editText).setHint(hint);
    }

    public String getInputText()
    {
        return ((EditText) binding.editText).getText()
                .toString();
    }

    /**
     * password visibility, EditText type, PasswordCheckBox visibility
     */
    public final void setInputType2(int flags)
    {
        // Each entry is tested as a whole bit mask against flags, and the first one found marks
        // the field as a password field.
        int[] passwordsTypes =
        {
                InputType.TYPE_TEXT_VARIATION_PASSWORD,
                InputType.TYPE_NUMBER_VARIATION_PASSWORD,
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD,
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        };

        boolean transformed = false;
        passwordToggle = false;

        for (int passwordsType : passwordsTypes)
        {
            // Example: flags 0x81 (TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_PASSWORD 0x80) gives
            // 0x81 & 0x80 == 0x80, so passwordToggle becomes true.
            if ((flags & passwordsType) == passwordsType)
            {
                transformed = true;
                passwordToggle = true;
                break;
            }
        }

        // transformed stays true only for the visible-password variation, so such fields start
        // with their text shown. For example, 0x91 & 0x90 == 0x90 gives true and the text is
        // shown, while 0x81 & 0x90 == 0x80 gives false and the text is masked.
        transformed = transformed && (flags & InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
        FormItemButtonBinding b = binding;
        ((EditText) b.editText).setInputType(flags);
        // Non-password types hide the checkbox and keep whatever transformation setInputType
        // leaves.
        if (!passwordToggle)
        {
            ((CheckBox) b.passwordCheckBox).setVisibility(GONE);
        }
        else
        {
            ((CheckBox) b.passwordCheckBox).setVisibility(VISIBLE);
            setPasswordVisible(transformed);
        }
    }

    /**
     * EditText PasswordCheckBox
     */
    public final void setPasswordVisible(boolean isVisible)
    {
        // Keeps the checkbox in step with the transformation: checked means plain text and
        // unchecked means masked.
        if (isVisible)
        {
            ((EditText) binding.editText).setTransformationMethod(
                    HideReturnsTransformationMethod.getInstance());
            ((CheckBox) binding.passwordCheckBox).setChecked(true);
        }
        else
        {
            ((EditText) binding.editText).setTransformationMethod(
                    PasswordTransformationMethod.getInstance());
            ((CheckBox) binding.passwordCheckBox).setChecked(false);
        }
    }

    /**
     * InputText, ActionIcon, ClearIcon, PasswordToggle, TrailingIcon disable
     */
    public final void disableInput()
    {
        // Hides every icon whatever the flags are; collapse decides which ones come back.
        FormItemButtonBinding b = binding;
        ((LinearLayout) b.container).setAddStatesFromChildren(false);
        ((LinearLayout) b.container).setEnabled(false);
        ((EditText) b.editText).setEnabled(false);
        ((ImageView) b.clearIcon).setVisibility(GONE);
        ((ImageView) b.actionIcon).setVisibility(GONE);
        ((CheckBox) b.passwordCheckBox).setVisibility(GONE);
        ((ImageView) b.trailingIcon).setVisibility(GONE);
        enabled = false;
    }

    /**
     * 設置為可輸入多行
     */
    public final void setMultiLine()
    {
        FormItemButtonBinding b = binding;
        ((EditText) b.editText).setGravity(Gravity.TOP | Gravity.START);
        EditText editText = (EditText) b.editText;
        // Starts six lines tall and can grow without limit.
        editText.setMinLines(6);
        editText.setMaxLines(Integer.MAX_VALUE);
        ((ImageView) b.clearIcon).setVisibility(GONE);
        multiLine = true;
    }

    /**
     * Clears the error state that validate or setErrorStatus set. The error text becomes INVISIBLE
     * rather than GONE, so its space stays reserved.
     */
    public final void setNormalStatus()
    {
        FormItemButtonBinding b = binding;
        ((LinearLayout) b.container).setBackground(ContextCompat.getDrawable(getContext(), 2131230875));
        ((TextView) b.errorText).setVisibility(INVISIBLE);
    }

    /**
     * TrailingIcon Visible
     */
    public final void showTrailingIcon()
    {
        this.trailingIconVisible = true;
        // Showing the icon also makes validate fail empty input, because validate reads
        // trailingIconVisible.
        this.required = true;
        ((ImageView) binding.trailingIcon).setVisibility(VISIBLE);
    }

    public final void setLabelText(String label)
    {
        ((TextView) binding.labelText).setText(label);
    }

    /**
     * 檢查 EditText 是否有輸入任何字串, 並判斷是否符合 Regular expression
     *
     * @return
     *         true / 無輸入字串且非必填, 或符合 Regular expression
     *         false / 必填但無輸入字串, 或有輸入字串但不符合 Regular expression
     */
    public final boolean validate(boolean isTrailingIconVisible)
    {
        // A pattern or message set through regexPattern, regex or errorMessage replaces the
        // current one from this check on.
        if (regexPattern != null)
        {
            pattern = regexPattern;
            regexPattern = null;
        }
        if (regex != null)
        {
            pattern = regex;
            regex = null;
        }
        if (errorMessage != null)
        {
            patternErrorMessage = errorMessage;
            errorMessage = null;
        }
        // On every call, whether it passes or fails, the keyboard is hidden and focus is cleared.
        StringUtils.hideKeyboard(this);
        FormItemButtonBinding b = binding;
        ((EditText) b.editText).clearFocus();

        // Empty input fails only when isTrailingIconVisible is true, showing requiredMessage;
        // otherwise it passes and clears any earlier error.
        if (TextUtils.isEmpty(getInputText()))
        {
            if (isTrailingIconVisible)
            {
                ((LinearLayout) b.container).setBackground(ContextCompat.getDrawable(getContext(), 2131230873));
                ((TextView) b.errorText).setVisibility(VISIBLE);
                ((TextView) b.errorText).setText(requiredMessage);
                return false;
            }
            setNormalStatus();
            return true;
        }

        // With no pattern, any non-empty text passes.
        if (TextUtils.isEmpty(pattern))
        {
            setNormalStatus();
            return true;
        }

        // Example: pattern \d{4} accepts 1234 but rejects 12345, because the whole text must
        // match. An invalid regex throws PatternSyntaxException here.
        boolean match = Pattern.matches(pattern, ((EditText) b.editText)
                .getText()
                .toString());
        if (match == false)
        {
            ((LinearLayout) b.container).setBackground(ContextCompat.getDrawable(getContext(), 2131230873));
            ((TextView) b.errorText).setVisibility(VISIBLE);
            ((TextView) b.errorText).setText(patternErrorMessage);
        }
        else
        {
            setNormalStatus();
        }
        return match;
    }

    /**
     * Shows a message supplied by the caller without validating; the next passing validate or
     * setNormalStatus clears it.
     */
    public void setErrorStatus(String errorMessage)
    {
        FormItemButtonBinding b = binding;
        ((LinearLayout) b.container).setBackground(ContextCompat.getDrawable(getContext(), 2131230873));
        ((TextView) b.errorText).setVisibility(VISIBLE);
        ((TextView) b.errorText).setText(errorMessage);
    }

    /** Same as {@link #setInputText(String)}. */
    public final void setValue(String text)
    {
        setInputText(text);
    }

    /** Same as {@link #setLabelText(String)}. */
    public final void setTitle(String label)
    {
        setLabelText(label);
    }

    /** Same as {@link #setHint2(String)}. */
    public final void setHint(String hint)
    {
        setHint2(hint);
    }

    /** Same as {@link #setInputType2(int)}. */
    public final void setInputType(int flags)
    {
        setInputType2(flags);
    }

    /**
     * The required flag as other callers read it: set by showTrailingIcon and markRequired,
     * cleared by markOptional.
     */
    public boolean required = false;

    /** Patterns and the pattern error message as other callers set them; validate takes them over. */
    public String regexPattern;
    public String regex;
    public String errorMessage;

    /** Marks the field as required, showing the trailing icon. */
    public final void markRequired()
    {
        showTrailingIcon();
    }

    /** Marks the field as optional, hiding the trailing icon. */
    public final void markOptional()
    {
        // Clears both flags, so validate no longer fails empty input.
        this.trailingIconVisible = false;
        this.required = false;
        ((ImageView) binding.trailingIcon).setVisibility(GONE);
    }

    /** Disables input; same as disableInput. */
    public final void makeReadOnly()
    {
        disableInput();
    }
}
