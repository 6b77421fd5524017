package app.model;

public final class ClaimResultCompanion {
    /**
     * Returns the single instance created in the serializer's static initializer.
     */
    public final e8.a_2 serializer() {
        return ClaimResultSerializer.INSTANCE;
    }
}
