/*
 * Implements ContinuationState as a no-op: timeout and deadline return this same instance
 * unchanged, and clearDeadline does nothing.
 */
package app.io;

/** A timeout that does nothing. */
public final class NoTimeout extends ContinuationState {
    @Override
    public final ContinuationState timeout(long timeout) {
        return this;
    }

    @Override
    public final ContinuationState deadline(long duration) {
        return this;
    }

    @Override
    public final void clearDeadline() {}
}
