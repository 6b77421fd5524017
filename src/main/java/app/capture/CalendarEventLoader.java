/*
 * Reads calendar instances from the device calendar provider and returns the titled events that
 * overlap a time window. h makes a fresh loader through n and runs q on it. q first checks the
 * calendar read permission. It then queries a padded window, turns rows into CalendarEventContext
 * values, adjusts all-day times and text, and keeps the events that overlap the exact window.
 * Those are passed with a StartTimeComparator to v6.m_2.u1, and that result goes with 5 to
 * v6.m_2.v1.
 */
package app.capture;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import location.LocationProvider;
import app.model.CalendarEventContext;
import app.sayit.tasks.CompatUtils;
import u6.b0_2;
import v6.r_2;
import kotlinx.coroutines.CoroutineScope;

import java.time.ZoneId;
import java.util.ArrayList;

public final class CalendarEventLoader extends a7.j_2 implements j7.e_2<Object, Object, Object> {
    /**
     * Supplies the Context used for both the permission check and the content resolver.
     */
    public final LocationProvider provider;
    /**
     * Bounds of the window in epoch millis. They are padded for the query but used as given in the
     * final overlap test.
     */
    public final long startMillis;
    public final long endMillis;

    public CalendarEventLoader(final LocationProvider provider, final long startMillis, final long endMillis, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.provider = provider;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final Object h(final Object o, final Object o2) {
        // Each call runs q on a new loader built by n, so the bounds come from the copy and not
        // from shared mutable state.
        return ((CalendarEventLoader)this.n((CoroutineScope)o, (kotlin.coroutines.Continuation)o2)).q(b0_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(final Object o, final kotlin.coroutines.Continuation continuation) {
        final long startMillis = this.startMillis;
        final long endMillis = this.endMillis;
        // Copies the provider and both bounds into a loader bound to the given continuation.
        return new CalendarEventLoader(this.provider, startMillis, endMillis, continuation);
    }

    @Override
    public final Object q(final Object o) {
        u6.a_2.e(o);
        final Context context = this.provider.getContext();
        final long startMillis = this.startMillis;
        final long endMillis = this.endMillis;
        // The zone is read once, so every all-day row in one run is adjusted with the same zone.
        final ZoneId systemDefault = ZoneId.systemDefault();
        // Any result other than 0 from a.a_2.y returns r_2.e before the provider is touched.
        if (a.a_2.y(context, "android.permission.READ_CALENDAR") != 0) {
            return r_2.e;
        }
        // The order here fixes the indexes read below: 0 title, 1 begin, 2 end, 3 eventLocation, 4
        // allDay.
        final String[] array = { "title", "begin", "end", "eventLocation", "allDay" };
        final ArrayList<CalendarEventContext> events = new ArrayList<CalendarEventContext>();
        final Cursor query;
        // 86400000 ms is 24 hours. A window of 1000 to 5000 queries -86399000 to 86405000, and the
        // exact window is applied later by the overlap filter.
        try {
            // Query one day beyond the requested range on each side.
            query = CalendarContract.Instances.query(context.getContentResolver(), array, startMillis - 86400000L, endMillis + 86400000L);
        }
        catch (final Exception ex) {
            // Any exception from the query itself also returns r_2.e.
            return r_2.e;
        }
        // A null cursor skips reading, so the steps below work on an empty list.
        if (query != null) {
            try {
                try {
                    while (query.moveToNext()) {
                        // A row counts as all-day only when the column holds exactly 1.
                        final boolean allDay = query.getInt(4) == 1;
                        long begin = query.getLong(1);
                        long end = query.getLong(2);
                        if (allDay) {
                            // All-day begin and end both go through CompatUtils.startOfDayMillis
                            // with the zone read above.
                            begin = CompatUtils.startOfDayMillis(begin, systemDefault);
                            end = CompatUtils.startOfDayMillis(end, systemDefault);
                        }
                        String title;
                        // A null title becomes "", so the text step below never gets null. Such
                        // rows then fail the title-length check and are dropped.
                        if ((title = query.getString(0)) == null) {
                            title = "";
                        }
                        events.add(new CalendarEventContext(title, begin, end, query.getString(3)));
                    }
                }
                catch (final Throwable t) {
                    // On any Throwable while reading, the cursor and the throwable go to b9.g_2.l
                    // before the throwable is rethrown. The outer catch turns an Exception into
                    // r_2.e and drops the rows already read, while an Error propagates.
                    b9.g_2.l(query, t);
                    throw t;
                }
                // close is reached only after every row has been read without failure.
                query.close();
            }
            catch (final Exception ex) {
                return r_2.e;
            }
        }
        final ArrayList<CalendarEventContext> cleaned = new ArrayList<CalendarEventContext>(v6.n_2.V0(events, 10));
        for (final CalendarEventContext calendarEvent : events) {
            // The title goes through s7.l_2.Q0 and is turned back into a String.
            final String title = s7.l_2.Q0(calendarEvent.title).toString();
            String location;
            if (calendarEvent.location == null) {
                location = null;
            }
            else {
                location = s7.l_2.Q0(calendarEvent.location).toString();
                // A location that comes out of s7.l_2.Q0 empty becomes null, so missing and empty
                // locations end up alike.
                if (location == null || location.length() == 0) {
                    location = null;
                }
            }
            cleaned.add(new CalendarEventContext(title, calendarEvent.start, calendarEvent.end, location));
        }
        final ArrayList<CalendarEventContext> inRange = new ArrayList<CalendarEventContext>();
        for (final CalendarEventContext calendarEvent : cleaned) {
            // Overlap is inclusive at both ends. With the window 1000 to 5000, an event from 4000
            // to 6000 is kept, one ending exactly at 1000 is kept, and one starting at 5001 is
            // dropped.
            if (calendarEvent.title.length() > 0 && calendarEvent.start <= endMillis && calendarEvent.end >= startMillis) {
                inRange.add(calendarEvent);
            }
        }
        return v6.m_2.v1(5, v6.m_2.u1(inRange, new StartTimeComparator()));
    }
}
