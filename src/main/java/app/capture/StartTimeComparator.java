package app.capture;

import app.model.CalendarEventContext;
import java.util.Comparator;

/**
 * Orders CalendarEventContext objects by start, ascending. Any other element type fails the cast.
 */
public final class StartTimeComparator implements Comparator
{
    @Override
    public final int compare(final Object o, final Object o2) {
        // Long comparison rather than subtraction, so widely spaced times cannot overflow the int
        // result.
        return Long.valueOf(((CalendarEventContext)o).start).compareTo(((CalendarEventContext)o2).start);
    }
}
