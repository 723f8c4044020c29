/*
 * Ties two number pickers of a dialog binding together: when one picker's value changes, the other
 * picker's maximum becomes 8 minus the new value.
 */
package com.ixvovo.globalmall.utils;

import android.widget.NumberPicker;

import binding.WaitingDialogBinding;

public final class PickerMaxValueListener implements NumberPicker.OnValueChangeListener {
    public final WaitingDialogBinding holder;
    public final int mode;

    public PickerMaxValueListener(WaitingDialogBinding waitingDialogBinding, int i) {
        this.mode = i;
        this.holder = waitingDialogBinding;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        // The mode picks which picker gets capped: modes 1 and 2 cap the first picker, while mode
        // 0 and any other value cap the second. For example, a new value of 3 sets the other
        // picker's maximum to 5.
        switch (this.mode) {
            case 0:
                ((NumberPicker) this.holder.secondPicker).setMaxValue(8 - newValue);
                return;
            case 1:
                ((NumberPicker) this.holder.firstPicker).setMaxValue(8 - newValue);
                return;
            case 2:
                ((NumberPicker) this.holder.firstPicker).setMaxValue(8 - newValue);
                return;
            default:
                ((NumberPicker) this.holder.secondPicker).setMaxValue(8 - newValue);
        }
    }
}
