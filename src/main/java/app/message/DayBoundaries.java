package app.message;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.TimeZone;

/**
 * Times on the day of an all-day date (ReminderMapper's evening-before and morning reminders). An
 * all-day date is stored as midnight UTC of that date (CompatUtils.startOfDayMillis reads it back
 * the same way); the hour is the device's local hour.
 */
public final class DayBoundaries {
    /** The zone all-day dates are stored in. */
    public static final TimeZone zone = TimeZone.getTimeZone("UTC");

    /** hour:00 local time on the date of dayMillis moved by dayOffset days. */
    public static Long atHour(int dayOffset, int hour, Long dayMillis) {
        LocalDate date = Instant.ofEpochMilli(dayMillis).atZone(ZoneOffset.UTC).toLocalDate().plusDays(dayOffset);
        return date.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
