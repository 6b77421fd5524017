/*
 * Package-private checked exception whose message is always "identity changed".
 */
package app.sync4;

final class IdentityChangedException extends Exception {
    public IdentityChangedException() {
        super("identity changed");
    }
}
