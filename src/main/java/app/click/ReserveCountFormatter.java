/*
 * Formats the count pickers' numbers using the store-reservation fragment's string resources. Mode
 * 0 uses one format string and any other mode uses a second one, each with the picked value as its
 * argument.
 */
package app.click;

import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

public final class ReserveCountFormatter implements NumberPicker.Formatter {
    public final int mode;
    public final ReserveStoreFragment fragment;

    public ReserveCountFormatter(ReserveStoreFragment reserveStoreFragment, int mode) {
        this.mode = mode;
        this.fragment = reserveStoreFragment;
    }

    @Override
    public final String format(int value) {
        Fragment host = this.fragment;
        switch (this.mode) {
            case 0:
                // ReservePickerClickListener gives mode 0 to the adult picker and mode 1 to the
                // child picker.
                return host.getString(2131822339, value);
            default:
                return host.getString(2131822340, value);
        }
    }
}
