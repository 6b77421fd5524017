/* The span that CompatUtils.eventWindowFor gives a calendar entry: start and end in epoch milliseconds, the zone id, and whether it is a whole day. */
package calendar;

public final class TimeWindow {
    public final long start;
    public final long end;
    public final String zoneId;
    public final boolean allDay;

    public TimeWindow(long start, long end, String zoneId, boolean allDay) {
        this.start = start;
        this.end = end;
        this.zoneId = zoneId;
        this.allDay = allDay;
    }
}
