/*
 * Update state recording that an update failed, with a reason text; equality compares reasons and
 * the hash is the reason's own hash.
 */
package app.gate;

public final class FailedState implements UpdateState {
    public final String reason;

    public FailedState(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedState)) {
            return false;
        }
        return k7.j_2.a(this.reason, ((FailedState) other).reason);
    }

    @Override
    public final int hashCode() {
        // Hashing dereferences reason, so a null reason makes hashCode throw; the constructor does
        // not reject one.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return a0.i_2.l("Failed(reason=", this.reason, ")");
    }
}
