/*
 * The three authentication phases a session can be in: loading, signed out, signed in.
 */
package app.auth;

public enum AuthStatus {
    LOADING,
    SIGNED_OUT,
    SIGNED_IN,
}
