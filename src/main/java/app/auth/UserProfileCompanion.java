/*
 * Returns the UserProfileSerializer singleton as the serializer for UserProfile.
 */
package app.auth;

public final class UserProfileCompanion {
    public final e8.a_2 serializer() {
        return UserProfileSerializer.INSTANCE;
    }
}
