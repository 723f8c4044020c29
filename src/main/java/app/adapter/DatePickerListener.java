/*
 * Receives the date picked in a date-picker dialog and writes it into a ParkingFeeState row: the
 * dash-separated form goes to rawValue and the slash-separated form becomes the visible text.
 */
package app.adapter;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.parking.ParkingFeeState;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final ParkingFeeState model;

    public DatePickerListener(ParkingFeeState parkingFeeState) {
        this.model = parkingFeeState;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy/MM/dd");
        SimpleDateFormat valueFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // DatePicker months are zero-based like Calendar's, so they pass straight through; e.g.
        // month 2 and day 5 come out as 03 and 05 in both strings.
        calendar.set(year, month, dayOfMonth);
        String value = valueFormat.format(calendar.getTime());
        ParkingFeeState parkingFeeState = this.model;
        parkingFeeState.rawValue = value;
        String displayText = displayFormat.format(calendar.getTime());
        parkingFeeState.setText(displayText);
    }
}
