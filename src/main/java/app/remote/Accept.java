package app.remote;

import app.filing.FilingAction;

/**
 * Stateless marker; use INSTANCE. equals treats every Accept as equal, so a fixed hash agrees with
 * it.
 */
public final class Accept extends FilingAction {
    public static final Accept INSTANCE = new Accept();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Accept)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1879774876;
    }

    @Override
    public final String toString() {
        return "Accept";
    }
}
