/*
 * Static access point that returns the one shared serializer for CalendarFeedInfo.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class CalendarFeedInfoCompanion {
    public final KSerializer serializer() {
        return CalendarFeedInfoSerializer.INSTANCE;
    }
}
