/*
 * Turns a picked date into a full date-and-time pick. When the date dialog reports a date, this
 * listener opens a 24-hour TimePickerDialog. The callback and the chosen year, month and day go to
 * a TimeSetListener that handles the time result.
 */
package app.chat;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

import kotlin.jvm.functions.Function3;

/** After a date is picked, asks for the time, starting from the calendar's current hour and minute. */
public final class DatePickerCallback implements DatePickerDialog.OnDateSetListener {
    public final Context $ctx;
    public final Calendar $cal;
    public final Function3 $onPick;

    public DatePickerCallback(Context context, Calendar calendar, Function3 onPick) {
        this.$ctx = context;
        this.$cal = calendar;
        this.$onPick = onPick;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Function3 onPick = this.$onPick;
        // The date parts and the callback are handed to the time listener here, because onDateSet
        // returns before the user picks a time.
        TimeSetListener timeSetCallback = new TimeSetListener((j7.f_2) onPick, year, month, dayOfMonth);
        Calendar calendar = this.$cal;
        // The calendar is only read, for the dialog's initial hour and minute, and is never
        // changed here.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        Context context = this.$ctx;
        // The final true asks the dialog for 24-hour mode.
        new TimePickerDialog(context, timeSetCallback, hour, minute, true).show();
    }
}
