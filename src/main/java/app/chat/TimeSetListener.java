/*
 * Combines the stored date with the picked hour and minute in a default Calendar and passes the
 * epoch milliseconds to callback, with false and null as the other two arguments.
 */
package app.chat;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final j7.f_2 callback;
    public final int year;
    public final int month;
    public final int day;

    public TimeSetListener(j7.f_2 callback, int year, int month, int day) {
        this.callback = callback;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        // Calendar.MONTH is zero-based, so month must be 0 for January.
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, day);
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        cal.set(Calendar.MINUTE, minute);
        // getInstance starts at the current moment, so seconds and milliseconds are cleared to
        // keep them out of the result.
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        Long dueMs = cal.getTimeInMillis();
        callback.e(dueMs, Boolean.FALSE, null);
    }
}
