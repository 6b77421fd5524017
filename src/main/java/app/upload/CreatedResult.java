package app.upload;

import app.model.SessionSummary;

/**
 * ResultState holding a non-null summary. Equality and hash depend on summary alone, so two
 * results with equal summaries are equal.
 */
public final class CreatedResult implements ResultState {
    public final SessionSummary summary;

    public CreatedResult(SessionSummary sessionSummary) {
        k7.j_2.e("summary", sessionSummary);
        this.summary = sessionSummary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatedResult)) {
            return false;
        }
        return k7.j_2.a(this.summary, ((CreatedResult) obj).summary);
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
