/*
 * Checked exception that always carries the fixed message "identity changed" and no cause.
 */
package app.pipeline;

public final class IdentityChangedException extends Exception {
    public IdentityChangedException() {
        super("identity changed");
    }
}
