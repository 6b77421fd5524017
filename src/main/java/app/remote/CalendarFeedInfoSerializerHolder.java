/*
 * Hands out the shared CalendarFeedInfoSerializer; reached through CalendarFeedInfo.Companion.
 */
package app.remote;

import kotlinx.serialization.KSerializer;

public final class CalendarFeedInfoSerializerHolder {
    public final KSerializer serializer() {
        return CalendarFeedInfoSerializer.INSTANCE;
    }
}
