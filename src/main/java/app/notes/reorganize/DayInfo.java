package app.notes.reorganize;

/**
 * A local calendar day (Dates.dayOf): month is one-based, weekday counts from Sunday (0) as
 * Weekdays' lists do, and epochDay numbers local days so that two days' distance is a subtraction.
 */
public final class DayInfo {
    public final int year;
    public final int month;
    public final int day;
    public final int weekday;
    public final long epochDay;

    public DayInfo(int year, int month, int day, int weekday, long epochDay) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.weekday = weekday;
        this.epochDay = epochDay;
    }
}
