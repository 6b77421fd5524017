package app.notes.reorganize;

import java.util.Calendar;

/** The device's local calendar day of an epoch time (note list and date labels). */
public final class Dates {
    public static DayInfo dayOf(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        long local = millis + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET);
        return new DayInfo(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY, Math.floorDiv(local, 86400000L));
    }
}
