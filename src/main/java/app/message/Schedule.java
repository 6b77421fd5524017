package app.message;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

/**
 * Conversions between reminder times and epoch milliseconds.
 */
public abstract class Schedule {

    /**
     * The moment {@code days} calendar days after the reference's date, at
     * hour:minute in the reference's zone. A missing hour falls to 9, a
     * missing minute to 0.
     */
    public static long toEpochMillis(ZonedDateTime reference, long days, Integer hour, Integer minute) {
        // Steps whole calendar days on the local date, then sets the wall-clock time.
        LocalDateTime localDateTime = reference.toLocalDate().plusDays(days).atTime(hour != null ? hour.intValue() : 9, minute != null ? minute.intValue() : 0);
        // A wall time in a daylight-saving gap moves forward by the gap. One in an overlap takes
        // the earlier offset, following ZonedDateTime's rules.
        return localDateTime.atZone(reference.getZone()).toInstant().toEpochMilli();
    }

    /**
     * The hour and minute of an alarm in the given zone, or null when there
     * is no alarm or it is all-day.
     */
    public static u6.l_2 toTimeOfDay(Long alarmAt, boolean allDay, ZoneId tz) {
        // An all-day alarm carries no time of day, so it gets null like a missing alarm.
        if (alarmAt == null || allDay) return null;
        ZonedDateTime z = Instant.ofEpochMilli(alarmAt.longValue()).atZone(tz);
        // The pair is hour first, then minute, both in the given zone.
        return new u6.l_2(Integer.valueOf(z.getHour()), Integer.valueOf(z.getMinute()));
    }
}
