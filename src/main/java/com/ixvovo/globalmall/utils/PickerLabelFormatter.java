/*
 * Formats a number picker's values as text by putting the value into one of two string resources,
 * picked by the style given at construction.
 */
package com.ixvovo.globalmall.utils;

import android.widget.NumberPicker;

import app.ui3.BaseActivity;

public final class PickerLabelFormatter implements NumberPicker.Formatter {
    public final int style;
    public final BaseActivity context;

    public PickerLabelFormatter(BaseActivity baseActivity, int i) {
        this.style = i;
        this.context = baseActivity;
    }

    @Override // android.widget.NumberPicker.Formatter
    public final String format(int i) {
        int style = this.style;
        BaseActivity baseActivity = this.context;
        // Style 0 uses the first resource; every other style, negative ones included, uses the
        // second.
        switch (style){
            case 0:
                return baseActivity.getString(2131821077, new Object[]{Integer.valueOf(i)});
            default:
                return baseActivity.getString(2131821078, new Object[]{Integer.valueOf(i)});
        }
    }
}
