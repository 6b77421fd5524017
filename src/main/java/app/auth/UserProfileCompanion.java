/*
 * Returns the UserProfileSerializer singleton as the serializer for UserProfile.
 */
package app.auth;

public final class UserProfileCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return UserProfileSerializer.INSTANCE;
    }
}
