/*
 * Immutable record of one calendar event: a title, start and end longs, and a location that may be
 * null. equals, hashCode and toString each cover all four fields.
 */
package app.capture;

import common.Outlines;
import app.sayit.tasks.StringBuilders;

public final class CalendarEvent {
    public final String title;
    public final long start;
    public final long end;
    public final String location;

    public CalendarEvent(final String title, final long start, final long end, final String location) {
        this.title = title;
        this.start = start;
        this.end = end;
        this.location = location;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarEvent)) {
            return false;
        }
        final CalendarEvent calendarEvent = (CalendarEvent)o;
        // title and location go through k7.j_2.a, while start and end are compared with ==. The
        // first field that differs ends the check with false.
        if (!k7.j_2.a(this.title, calendarEvent.title)) {
            return false;
        }
        if (this.start != calendarEvent.start) {
            return false;
        }
        if (this.end != calendarEvent.end) {
            return false;
        }
        if (!k7.j_2.a(this.location, calendarEvent.location)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title.hashCode() is called directly, so title must not be null here. Its hash times 31
        // is folded with start, then with end, through Outlines.mixLongHash.
        final int prefix = Outlines.mixLongHash(Outlines.mixLongHash(this.title.hashCode() * 31, 31, this.start), 31, this.end);
        final String location = this.location;
        int locationHash;
        // A null location adds 0, so it hashes the same as any location whose hash is 0.
        if (location == null) {
            locationHash = 0;
        }
        else {
            locationHash = location.hashCode();
        }
        return prefix + locationHash;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("CalendarEvent(title=");
        sb.append(this.title);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", location=");
        // StringBuilders.finish appends the location and the closing parenthesis and returns the
        // text.
        return StringBuilders.finish(this.location, ")", sb);
    }
}
