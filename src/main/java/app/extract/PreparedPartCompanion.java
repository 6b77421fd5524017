package app.extract;

public final class PreparedPartCompanion {
    /**
     * Returns the shared PreparedPartSerializer INSTANCE, the same object on every call.
     */
    public final e8.a_2 serializer() {
        return PreparedPartSerializer.INSTANCE;
    }
}
