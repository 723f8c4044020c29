/*
 * Formats number-picker values using the waiting-queue fragment's string resources. Mode 0 uses
 * one format string and any other mode uses a second one, each with the value as its only
 * argument.
 */
package app.click;

import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

public final class ReserveNumberFormatter implements NumberPicker.Formatter {
    public final int mode;
    public final ReserveFragment fragment;

    public ReserveNumberFormatter(ReserveFragment reserveFragment, int mode) {
        this.mode = mode;
        this.fragment = reserveFragment;
    }

    @Override
    public final String format(int value) {
        Fragment host = this.fragment;
        // Every mode other than 0 falls through to the second string, so there are only two
        // formats.
        switch (this.mode) {
            case 0:
                return host.getString(2131821077, value);
            default:
                return host.getString(2131821078, value);
        }
    }
}
