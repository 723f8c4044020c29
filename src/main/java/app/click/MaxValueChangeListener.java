/*
 * Caps one count picker whenever the other changes, so the two values add up to at most 8. Mode 0
 * caps the picker held in field r, and any other mode caps the one in field q. Each cap is 8 minus
 * the new value.
 */
package app.click;

import android.widget.NumberPicker;

import com.facebook.c_2;

public final class MaxValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final int mode;
    public final c_2 pickers;

    public MaxValueChangeListener(c_2 views, int mode) {
        this.mode = mode;
        this.pickers = views;
    }

    // Keeps the two pickers' combined count at most 8.
    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        switch (this.mode) {
            case 0:
                ((NumberPicker) this.pickers.r).setMaxValue(8 - newVal);
                return;
            default:
                ((NumberPicker) this.pickers.q).setMaxValue(8 - newVal);
                return;
        }
    }
}
