package app.model;

public final class SessionSummarySerializers {
    /**
     * Returns the shared singleton; no new serializer is created per call.
     */
    public final e8.a_2 serializer() {
        return SessionSummarySerializer.INSTANCE;
    }
}
