package app.model;

public final class ArtifactPartCompanion {

    /**
     * Returns the shared ArtifactPartSerializer.INSTANCE, so every call gives the same object.
     */
    public final e8.a_2 serializer() {
        return ArtifactPartSerializer.INSTANCE;
    }
}
