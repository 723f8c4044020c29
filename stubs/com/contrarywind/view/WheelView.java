/*
 * Stand-in for com.contrarywind.view.WheelView (contrarywind wheelview, part of
 * Android-PickerView), which no registry here serves.
 */
package com.contrarywind.view;

import android.content.Context;
import android.os.Build;
import android.widget.NumberPicker;

import java.util.List;

/**
 * One wheel of a picker, built on the platform NumberPicker: it shows the items' strings and
 * reports the index of the centred item.
 */
public class WheelView extends NumberPicker {

    public WheelView (Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Shows these items, their toString() values, keeping the current index when still valid. */
    public void setItems (List<?> items) {
        int keep = getValue();
        // Shrink the range before swapping the labels, so the old labels never outnumber it.
        setDisplayedValues(null);
        int count = items == null ? 0 : items.size();
        setMinValue(0);
        setMaxValue(Math.max(0, count - 1));
        if (count > 0) {
            String[] labels = new String[count];
            for (int i = 0; i < count; i++) {
                labels[i] = String.valueOf(items.get(i));
            }
            setDisplayedValues(labels);
        }
        setCurrentItem(Math.min(keep, Math.max(0, count - 1)));
    }

    public int getCurrentItem () {
        return getValue();
    }

    public void setCurrentItem (int index) {
        setValue(Math.max(getMinValue(), Math.min(getMaxValue(), index)));
    }

    public void setCyclic (boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    /** Colour of the items; the platform wheel takes one colour from API 29. */
    public void setTextColorCenter (int color) {
        if (Build.VERSION.SDK_INT >= 29) {
            setTextColor(color);
        }
    }

    /** Item text size in pixels; the platform wheel takes it from API 29. */
    public void setTextSize (float pixels) {
        if (Build.VERSION.SDK_INT >= 29 && pixels > 0) {
            super.setTextSize(pixels);
        }
    }

    /** Shows the items of a list adapter (app.callback.CallbackDispatcher kind 20 over a List). */
    public void setAdapter (app.callback.CallbackDispatcher adapter) {
        setItems((List<?>) adapter.target);
    }
}
