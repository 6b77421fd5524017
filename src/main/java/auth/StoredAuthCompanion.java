package auth;

public final class StoredAuthCompanion {
    /**
     * Hands out the single shared serializer instance rather than a new one.
     */
    public final e8.a_2 serializer() {
        return StoredAuthSerializer.INSTANCE;
    }
}
