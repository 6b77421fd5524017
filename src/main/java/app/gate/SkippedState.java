/*
 * Update state for a skipped update with its reason. Equality compares reasons and the hash is the
 * reason's own hash, so equal states hash alike; it prints as Skipped(reason=x).
 */
package app.gate;

public final class SkippedState implements UpdateState {
    public final String reason;

    public SkippedState(String reason) {
        k7.j_2.e("reason", reason);
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkippedState)) {
            return false;
        }
        return k7.j_2.a(this.reason, ((SkippedState) other).reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return a0.i_2.l("Skipped(reason=", this.reason, ")");
    }
}
