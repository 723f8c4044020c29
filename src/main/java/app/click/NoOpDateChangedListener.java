/*
 * Ignores date changes. DatePicker.init needs a listener, and ReservePickerActionListener reads
 * the picker's date only when the sheet is confirmed.
 */
package app.click;

import android.widget.DatePicker;

public final class NoOpDateChangedListener implements DatePicker.OnDateChangedListener {
    @Override
    public final void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
    }
}
