/*
 * Returns the LoginGrantSerializer singleton as the serializer for LoginGrant.
 */
package app.auth;

public final class LoginGrantCompanion {
    public final e8.a_2 serializer() {
        return LoginGrantSerializer.INSTANCE;
    }
}
