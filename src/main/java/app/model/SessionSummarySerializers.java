/*
 * Returns the single SessionSummarySerializer instance and keeps no state of its own.
 */
package app.model;

public final class SessionSummarySerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return SessionSummarySerializer.INSTANCE;
    }
}
