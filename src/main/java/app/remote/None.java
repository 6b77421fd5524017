/*
 * Singleton marker value: equals accepts any None and toString prints None.
 */
package app.remote;

import app.filing.FilingAction;

public final class None extends FilingAction {
    public static final None INSTANCE = new None();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof None);
    }

    @Override
    public final int hashCode() {
        // The hash is a fixed number, so every None hashes the same, as equals requires.
        return -868595052;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
