/*
 * Reasons a sign-in can fail, carried in SignInResult.error.
 */
package app.auth;

public enum SignInError {
    CLOSED,
    EXPIRED,
    REFUSED,
    UNAVAILABLE,
    REJECTED,
    NETWORK,
    NOT_AVAILABLE,
    UNEXPECTED;

    SignInError() {}
}
