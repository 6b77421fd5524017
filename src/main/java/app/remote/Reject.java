/*
 * Singleton marker value whose equals matches any Reject and whose toString prints Reject.
 */
package app.remote;

import app.filing.FilingAction;

public final class Reject extends FilingAction {
    public static final Reject INSTANCE = new Reject();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Reject);
    }

    @Override
    public final int hashCode() {
        // The hash is constant, so all Reject instances agree with equals.
        return -1391024133;
    }

    @Override
    public final String toString() {
        return "Reject";
    }
}
