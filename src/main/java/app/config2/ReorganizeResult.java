/*
 * Wraps one queued count. equals, hashCode and toString all derive from that single int, and
 * decoding goes through the mask constructor, where bit 1 marks the count as present.
 */
package app.config2;

import app.model.ReorganizeResultCompanion;

public final class ReorganizeResult {
    public static final ReorganizeResultCompanion Companion = new ReorganizeResultCompanion();
    public final int queued;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReorganizeResult)) {
            return false;
        }
        // The count is the only field, so two results with the same count are equal.
        return this.queued == ((ReorganizeResult) obj).queued;
    }

    public int hashCode() {
        return Integer.hashCode(this.queued);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ReorganizeResult(queued=");
        sb.append(this.queued);
        sb.append(")");
        return sb.toString();
    }

    // Used when decoding: an absent count defaults to 0.
    public ReorganizeResult(int mask, int queued) {
        if ((mask & 1) == 0) {
            this.queued = 0;
        } else {
            this.queued = queued;
        }
    }
}
