package app.api;

import tls.negotiation.CursorUtils;

/**
 * Stateless marker; use instance. equals treats every None as equal, so a fixed hash agrees with
 * it.
 */
public final class None extends CursorUtils {
    public static final None instance = new None();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof None)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -868595052;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
