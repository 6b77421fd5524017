package app.capture;

import java.util.Comparator;

/**
 * Orders CalendarEvent objects by start, ascending. Any other element type fails the cast.
 */
public final class StartTimeComparator implements Comparator
{
    @Override
    public final int compare(final Object o, final Object o2) {
        // Long comparison rather than subtraction, so widely spaced times cannot overflow the int
        // result.
        return Long.valueOf(((CalendarEvent)o).start).compareTo(((CalendarEvent)o2).start);
    }
}
