/*
 * Static access point that returns the shared calendar event context serializer singleton.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class CalendarEventContextCompanion {
    public final KSerializer serializer() {
        return CalendarEventContextSerializer.INSTANCE;
    }
}
