package app.model;

public final class RawArtifactSerializerAccess {
    /**
     * Returns the shared AccessSerializer instance; no new object per call.
     */
    public final e8.a_2 serializer() {
        return AccessSerializer.INSTANCE;
    }
}
