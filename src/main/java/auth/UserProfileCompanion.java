package auth;

public final class UserProfileCompanion {
    /**
     * Returns the shared singleton; no new serializer is built per call.
     */
    public final e8.a_2 serializer() {
        return UserProfileSerializer.INSTANCE;
    }
}
