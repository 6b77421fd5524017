package app.api;

import tls.negotiation.CursorUtils;

/**
 * Stateless marker; use instance. equals treats every Reject as equal, so a fixed hash agrees with
 * it.
 */
public final class Reject extends CursorUtils {
    public static final Reject instance = new Reject();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reject)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1391024133;
    }

    @Override
    public final String toString() {
        return "Reject";
    }
}
