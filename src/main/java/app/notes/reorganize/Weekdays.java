package app.notes.reorganize;

import java.util.Arrays;
import java.util.List;

/** Short weekday names from Sunday, indexed by DayInfo.weekday. */
public final class Weekdays {
    public static final List names = Arrays.asList("周日", "周一", "周二", "周三", "周四", "周五", "周六");
    public static final List englishNames = Arrays.asList("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat");
}
