package auth;

public final class StoredTokensCompanion {
    public final e8.a_2 serializer() {
        // Hands out the single shared serializer instance rather than a new one.
        return StoredTokensSerializer.INSTANCE;
    }
}
