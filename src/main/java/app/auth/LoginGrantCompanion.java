/*
 * Returns the LoginGrantSerializer singleton as the serializer for LoginGrant.
 */
package app.auth;

public final class LoginGrantCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return LoginGrantSerializer.INSTANCE;
    }
}
