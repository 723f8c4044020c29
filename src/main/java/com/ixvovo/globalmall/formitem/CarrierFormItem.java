/*
 * Inflates a layout into this CollapsibleLayout, checks that four child views exist, and keeps the
 * icon and value text in a binding that getContent reads. The expand, collapse and isExpanded
 * overrides only return, so the item never changes state and always passes the check.
 */
package com.ixvovo.globalmall.formitem;

import androidx.viewbinding.ViewBindings;

import app.databinding.CarrierFormItemBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import telnomex.CollapsibleLayout;

public class CarrierFormItem extends CollapsibleLayout
{
    public final CarrierFormItemBinding binding;

    public CarrierFormItem(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);
        // Inflated with attachToRoot false and then added by hand, so root is the inflated view
        // itself and the lookups below search inside it.
        View root = LayoutInflater.from(context).inflate(2131493097, this, false);
        addView(root);
        // missingId moves forward before each lookup, so on failure it holds the ID of the first
        // view not found, which the exception then names.
        int missingId = 2131296827;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(root, 2131296827);
        if (icon != null)
        {
            missingId = 2131297037;
            if ((LinearLayout) ViewBindings.findChildViewById(root, 2131297037) != null)
            {
                missingId = 2131297421;
                TextView valueText = (TextView) ViewBindings.findChildViewById(root, 2131297421);
                if (valueText != null)
                {
                    missingId = 2131297423;
                    if ((TextView) ViewBindings.findChildViewById(root, 2131297423) != null)
                    {
                        // root view must be a LinearLayout
                        LinearLayout rootLayout = (LinearLayout) root;
                        // Only the icon and value text are stored; the two other views must exist
                        // but are not kept.
                        binding = new CarrierFormItemBinding(icon, valueText);
                        return;
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the numeric ID into its
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Form Item 無論 Expand 都不動作
     */
    @Override
    public final CollapsibleLayout expand()
    {
        return this;
    }

    /**
     * Form Item 無論 Collapse 都不動作
     */
    @Override
    public final CollapsibleLayout collapse()
    {
        return this;
    }

    /**
     * Form Item 無論 Expand/Collapse 都不檢查
     */
    @Override
    public final boolean isExpanded()
    {
        return true;
    }

    public String getContent()
    {
        // With no text set this returns an empty string rather than null.
        return binding.valueText.getText()
                .toString();
    }
}
