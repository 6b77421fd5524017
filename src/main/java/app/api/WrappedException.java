/*
 * Checked exception that keeps a message together with the underlying cause.
 */
package app.api;

public final class WrappedException extends Exception {
    public WrappedException(String str, Throwable cause) {
        super(str, cause);
    }
}
