/*
 * SessionState case that wraps a non-null SessionSummary. Equality and hashing delegate entirely
 * to that summary.
 */
package app.capture;

import app.config2.SessionSummary;
import runtime.Intrinsics;

public final class Created implements SessionState {
    public final SessionSummary summary;

    public Created(SessionSummary sessionSummary) {
        // The null check here lets hashCode and toString use summary without guards. Two Created
        // values are equal exactly when their summaries are equal.
        Intrinsics.checkNotNullParameter("summary", sessionSummary);
        this.summary = sessionSummary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Created)) {
            return false;
        }
        Created created = (Created) obj;
        if (!Intrinsics.areEqual(this.summary, created.summary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.summary.hashCode();
    }

    @Override
    public final String toString() {
        return "Created(summary=" + this.summary + ")";
    }
}
