/*
 * How an authorization response ended, as SessionManager.handleAuthResponse classifies it: the
 * user cancelled, the page was closed, an error, or a code to exchange for the recorded grant.
 */
package app.auth;

public abstract sealed class AuthOutcome permits Cancelled, Closed, AuthError, GrantCode {
}
