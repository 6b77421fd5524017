/*
 * Builds, on first use, the serializer of SessionList.sessions, the live session summaries (moved
 * out of SerializerFactory, where it was kind 16).
 */
package app.model;

import app.config2.SessionSummarySerializer;

public final class SessionSummaryListSerializerFactory implements j7.a_2 {
    @Override
    public final Object b() {
        return new kotlinx.serialization.internal.ArrayListSerializer(SessionSummarySerializer.INSTANCE);
    }
}
