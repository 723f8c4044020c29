/*
 * A read-only field for picking from a one- or two-level options list. The constructor checks six
 * child views, makes the EditText non-focusable with no input type, and sends taps on the EditText
 * and its container to SelectorClickListener. showPicker builds the OptionsPickerView once, loads
 * option1Items and option2Items into it on each call, and restores the stored positions.
 * selectOptions stores new positions, builds the shown text, notifies selectionListener and writes
 * the text. isExpanded fails only when required is set and the EditText is empty; a position of -1
 * means nothing has been chosen.
 */
package com.ixvovo.globalmall.formitem;

import androidx.viewbinding.ViewBindings;

import app.util.StringUtils;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.view.OptionsPickerView;

import com.bigkoo.pickerview.configure.PickerOptions;

import collection.CollectionUtils;

import app.adapter2.CallbackDispatcher;

import app.directory.DirectoryHolder;

import layout.SizeMode;

import com.ixvovo.globalmall.exchange.FirebaseTokenListener;

import telnomex.CollapsibleLayout;
import telnomex.SelectorClickListener;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SelectorFromItem extends CollapsibleLayout
{
    public final DirectoryHolder binding;

    public final Context context;

    /**
     * Created by the first showPicker and reused afterwards, so its title and colours are fixed at
     * that first show.
     */
    public OptionsPickerView picker;

    /**
     * First-level labels; each entry is cast to String when read.
     */
    public List option1Items;

    /**
     * Second-level labels: element i is a List of Strings for first-level entry i. It may be null
     * or empty for a single-level list.
     */
    public ArrayList option2Items;

    /**
     * Stays -1 until a selection is made; getSelectedOption1 returns an empty string in that
     * state.
     */
    public int option1Position;

    public int option2Position;

    public int option3Position;

    public final String requiredMessage;

    /**
     * While false, isExpanded always passes, and collapse leaves clearIcon hidden.
     */
    public boolean required;

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Optional; after each selection, selectOptions passes it the first-level position.
     */
    public CallbackDispatcher selectionListener;

    public SelectorFromItem(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);
        option1Items = new ArrayList<>();
        option1Position = -1;
        option2Position = -1;
        option3Position = -1;
        required = false;
        this.context = context;
        requiredMessage = context.getString(2131821183);
        View root = LayoutInflater.from(context).inflate(2131493095, this, false);
        addView(root);
        // missingId tracks the next view to look up so the exception names the first absent one.
        int missingId = 2131296436;
        ImageView startIcon = (ImageView) ViewBindings.findChildViewById(root, 2131296436);
        if (startIcon != null)
        {
            missingId = 2131296702;
            EditText editText = (EditText) ViewBindings.findChildViewById(root, 2131296702);
            if (editText != null)
            {
                missingId = 2131296836;
                ImageView clearIcon = (ImageView) ViewBindings.findChildViewById(root, 2131296836);
                if (clearIcon != null)
                {
                    missingId = 2131297038;
                    LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(root, 2131297038);
                    if (container != null)
                    {
                        missingId = 2131297424;
                        TextView errorText = (TextView) ViewBindings.findChildViewById(root, 2131297424);
                        if (errorText != null)
                        {
                            missingId = 2131297425;
                            TextView labelText = (TextView) ViewBindings.findChildViewById(root, 2131297425);
                            if (labelText != null)
                            {
                                // root view must be a LinearLayout
                                LinearLayout rootLayout = (LinearLayout) root;
                                binding = new DirectoryHolder(startIcon, editText, clearIcon, container, errorText,
                                        labelText);
                                container.setClickable(true);
                                // Not focusable and with no input type, so taps never open the
                                // keyboard and the text changes only through setText, as in
                                // selectOptions.
                                editText.setFocusable(false);
                                editText.setFocusableInTouchMode(false);
                                editText.setClickable(true);
                                editText.setLongClickable(false);
                                editText.setInputType(0);
                                // Both the text and its container get listeners, so a tap anywhere
                                // on the row is handled.
                                editText.setOnClickListener(new SelectorClickListener(this, 0));
                                container.setOnClickListener(new SelectorClickListener(this, 1));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * 建立並顯示 Picker, 並還原目前選定的 Options
     */
    public static void showPicker(SelectorFromItem item, View view)
    {
        // The keyboard is hidden and any error cleared first, even when there are no options and
        // no picker will open.
        StringUtils.hideKeyboard(view);
        DirectoryHolder b = item.binding;
        ((LinearLayout) b.container).setBackground(ContextCompat.getDrawable(item.getContext(), 2131230875));
        ((TextView) b.errorText).setVisibility(INVISIBLE);
        // With no first-level options the method stops after clearing the error, and no picker is
        // built.
        if (!CollectionUtils.isEmpty(item.option1Items))
        {
            if (item.picker == null)
            {
                FirebaseTokenListener listener = new FirebaseTokenListener(9, item);
                PickerOptions config = new PickerOptions();
                // Several sizes, colours and the line spacing set here are assigned again below
                // from resources, and the later values win.
                config.textColorConfirm = -16417281;
                config.textColorCancel = -16417281;
                config.textSizeSubmitCancel = 17;
                config.textSizeTitle = 18;
                config.textSizeContent = 18;
                config.lineSpacingMultiplier = 1.6F;
                config.cancelable = true;
                config.font = Typeface.MONOSPACE;
                config.dividerType = SizeMode.FILL;
                config.layoutRes = 2131493198;
                Context context = item.context;
                config.context = context;
                config.optionsSelectListener = listener;
                config.textSizeSubmitCancel = item.getResources().getDimensionPixelSize(2131166148);
                config.textSizeContent = item.getResources().getDimensionPixelSize(2131166095);
                config.lineSpacingMultiplier = 1.7F;
                config.textSizeTitle = item.getResources().getDimensionPixelSize(2131166095);
                // The title is copied from the label when the picker is first built.
                config.textContentTitle = ((TextView) b.labelText).getText()
                        .toString();
                config.textContentConfirm = context.getString(2131821193);
                config.textContentCancel = context.getString(2131821171);
                config.textColorConfirm = item.getResources().getColor(2131100531);
                config.textColorCancel = item.getResources().getColor(2131099751);
                item.picker = new OptionsPickerView(config);
            }
            // The items are reloaded on every show, so list changes take effect even though the
            // picker instance is kept.
            item.picker.setPicker(item.option1Items, item.option2Items);
            int option1Position = item.option1Position;
            // Restores only as many levels as are set. For example, positions (2,-1,-1) select
            // first-level 2 alone, (2,1,-1) select two levels, and three non-negative positions
            // select all three.
            if (option1Position >= 0)
            {
                int option2Position = item.option2Position;
                if (option2Position < 0)
                {
                    OptionsPickerView picker = item.picker;
                    picker.setSelectOptions(option1Position);
                }
                else
                {
                    int option3Position = item.option3Position;
                    if (option3Position < 0)
                    {
                        OptionsPickerView picker = item.picker;
                        picker.setSelectOptions(option1Position, option2Position);
                    }
                    else
                    {
                        OptionsPickerView picker = item.picker;
                        picker.setSelectOptions(option1Position, option2Position, option3Position);
                    }
                }
            }
            item.picker.show();
        }
    }

    /**
     * container, inputText disable
     * startIcon, clearIcon取消顯示
     */
    @Override
    public final CollapsibleLayout expand()
    {
        // Both icons are hidden here; collapse always brings startIcon back but shows clearIcon
        // only when required.
        DirectoryHolder b = binding;
        ((LinearLayout) b.container).setEnabled(false);
        ((EditText) b.inputText).setEnabled(false);
        ((ImageView) b.startIcon).setVisibility(GONE);
        ((ImageView) b.clearIcon).setVisibility(GONE);
        return this;
    }

    /**
     * container, inputText enable
     * startIcon顯示, clearIcon必填需顯示
     */
    @Override
    public final CollapsibleLayout collapse()
    {
        DirectoryHolder b = binding;
        ((LinearLayout) b.container).setEnabled(true);
        ((EditText) b.inputText).setEnabled(true);
        ((ImageView) b.startIcon).setVisibility(VISIBLE);

        if (required)
        {
            ((ImageView) b.clearIcon).setVisibility(VISIBLE);
        }

        return this;
    }

    /**
     * 必填但未選定字串時顯示錯誤
     */
    @Override
    public final boolean isExpanded()
    {
        DirectoryHolder b = binding;
        ((EditText) b.inputText).clearFocus();

        // Checks the shown text, not the positions, so any text in the EditText counts as a
        // selection.
        if (required && TextUtils.isEmpty(getPickerSelectedShownText()))
        {
            ((LinearLayout) b.container).setBackground(ContextCompat.getDrawable(getContext(), 2131230873));
            TextView errorText = (TextView) b.errorText;
            errorText.setVisibility(VISIBLE);
            errorText.setText(requiredMessage);
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * 顯示上方 Picker 中選定的 Options
     */
    public final String buildShownText(int options1, int options2, int options3)
    {
        String shownText = "";
        if (CollectionUtils.isEmpty(option1Items)
                || option1Items.size() <= options1)
        {
            return shownText;
        }
        shownText = shownText + (String) option1Items.get(options1);

        if (CollectionUtils.isEmpty(option2Items)
                || CollectionUtils.isEmpty((Collection) option2Items.get(options1))
                || ((List) option2Items.get(options1)).size() <= options2)
        {
            return shownText;
        }
        else
        {
            shownText = shownText + "\u3001" + (String) ((List) option2Items.get(options1)).get(options2);
            return shownText;
        }
    }

    /**
     * 顯示于 inputText 上的資料, 顯示上方 Picker 中選定的 Options
     */
    public final void selectOptions(int options1Position, int options2Position)
    {
        option1Position = options1Position;
        option2Position = options2Position;
        option3Position = 0;
        String shownText = buildShownText(option1Position, option2Position, option3Position);
        // The listener is called before setText, so if it reads getPickerSelectedShownText it gets
        // the previous text.
        if (selectionListener != null)
        {
            selectionListener.setLoadingState(option1Position);
        }
        ((EditText) binding.inputText).setText(shownText);
    }

    public int getCurrentOption1Position()
    {
        return option1Position;
    }

    public int getCurrentOption2Position()
    {
        return option2Position;
    }

    public int getCurrentOption3Position()
    {
        return option3Position;
    }

    public String getPickerSelectedShownText()
    {
        return ((EditText) binding.inputText).getText()
                .toString();
    }

    public String getSelectedOption1()
    {
        if (option1Position < 0)
        {
            return "";
        }
        // Expects option1Position to lie within option1Items.
        return (String) option1Items.get(option1Position);
    }

    public String getSelectedOption2()
    {
        if (option2Position < 0)
        {
            return "";
        }
        // Uses option1Position to pick the sub-list, so option2Items must be non-null whenever
        // option2Position is set.
        return (String) ((List) option2Items.get(option1Position)).get(option2Position);
    }

    public String getSelectedOption3()
    {
        if (option3Position >= 0)
        {
            throw new NullPointerException();
        }
        return "";
    }

    /** Selects the given first- and second-level options; same as selectOptions. */
    public final void setSelection(int options1Position, int options2Position)
    {
        selectOptions(options1Position, options2Position);
    }
}
