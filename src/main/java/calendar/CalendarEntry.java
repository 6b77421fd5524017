/* A calendar entry as CompatUtils.eventWindowFor reads it: its start and whether it lasts all day. */
package calendar;

public final class CalendarEntry {
    public final long startMillis;
    public final boolean allDay;

    public CalendarEntry(long startMillis, boolean allDay) {
        this.startMillis = startMillis;
        this.allDay = allDay;
    }
}
