/*
 * Value type for the update state reached by activation, holding the activated version number; two
 * instances are equal exactly when their versions match, and the hash is that version's own hash,
 * so equality and hashing agree.
 */
package app.gate;

import u0.a_2;

public final class ActivatedState implements UpdateState {
    public final int version;

    public ActivatedState(int version) {
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivatedState)) {
            return false;
        }
        if (this.version == ((ActivatedState) other).version) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.version);
    }

    @Override
    public final String toString() {
        return a_2.g("Activated(version=", this.version, ")");
    }
}
