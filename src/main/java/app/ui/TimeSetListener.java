/*
 * Combines the hour and minute picked in a TimePickerDialog with the date fixed at construction,
 * turns them into epoch milliseconds, and passes them to callback together with FALSE and null.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final j7.f_2 callback;
    public final int day;
    public final int month;
    public final int year;

    /**
     * month follows Calendar's zero-based months, so 0 is January.
     */
    public TimeSetListener(j7.f_2 callback, int year, int month, int day) {
        this.callback = callback;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(this.year, this.month, this.day, hour, minute, 0);
        // Field 14 is Calendar.MILLISECOND. Clearing it leaves a whole-second value, because
        // getInstance starts from the current time.
        calendar.set(14, 0);
        Long timeInMillis = calendar.getTimeInMillis();
        Boolean bool = Boolean.FALSE;
        callback.e(timeInMillis, bool, null);
    }
}
