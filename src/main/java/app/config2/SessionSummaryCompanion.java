/*
 * serializer() returns the object SessionSummarySerializer, which reads and writes all 23 elements
 * of SessionSummary.
 */
package app.config2;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared SessionSummarySerializer.
 */
public final class SessionSummaryCompanion {
    public final KSerializer serializer() {
        return SessionSummarySerializer.INSTANCE;
    }
}
