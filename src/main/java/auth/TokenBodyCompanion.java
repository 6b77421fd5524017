package auth;

public final class TokenBodyCompanion {
    /**
     * Returns the shared singleton; no new serializer is built per call.
     */
    public final e8.a_2 serializer() {
        return TokenBodySerializer.INSTANCE;
    }
}
