package app.extract;

public final class PreparedFileCompanion {
    /**
     * Returns the shared INSTANCE, the same object on every call.
     */
    public final e8.a_2 serializer() {
        return PreparedFileSerializer.INSTANCE;
    }
}
