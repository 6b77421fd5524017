/*
 * Checked exception with a fixed message and no cause, so code that throws it must declare or
 * catch it.
 */
package app.auth;

/**
 * Thrown when the sign-in grant no longer matches the service environment.
 */
public final class SignInGrantMismatchException extends Exception {
    public SignInGrantMismatchException() {
        super("sign-in grant no longer matches the service environment");
    }
}
