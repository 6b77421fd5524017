/*
 * Update state recording a revocation with the count it dropped. Equality and hash depend on that
 * count alone, so RevokedState(3) equals any other RevokedState(3) and both hash to 3.
 */
package app.gate;

import u0.a_2;

public final class RevokedState implements UpdateState {
    public final int dropped;

    public RevokedState(int dropped) {
        this.dropped = dropped;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RevokedState)) {
            return false;
        }
        if (this.dropped == ((RevokedState) other).dropped) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.dropped);
    }

    @Override
    public final String toString() {
        return a_2.g("Revoked(dropped=", this.dropped, ")");
    }
}
