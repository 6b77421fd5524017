/*
 * Value holding two long bounds, from and to, with field-wise equality, hashing and text form.
 */
package app.model;

public final class SilenceSpan {

    public static final SilenceSpanCompanion Companion = new SilenceSpanCompanion();
    public final long from;
    public final long to;

    // Both fields are required; bits 0 and 1 of seen must be set.
    public SilenceSpan(int seen, long from, long to_) {
        // With seen = 1 or 2 the check fails, and i8.q0_2.e gets the mask, the required mask 3 and
        // the descriptor. If that call returns, throw null raises NullPointerException, so no span
        // is built.
        if (3 != (seen & 3)) {
            i8.q0_2.e(seen, 3, SilenceSpanSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.from = from;
        this.to = to_;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SilenceSpan)) {
            return false;
        }
        SilenceSpan that = (SilenceSpan) other;
        if (this.from != that.from) {
            return false;
        }
        if (this.to != that.to) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is from's Long hash times 31 plus to's. For example, from = 1 and to = 2 give
        // 31 + 2 = 33.
        return Long.hashCode(this.to) + (Long.hashCode(this.from) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SilenceSpan(from=");
        sb.append(this.from);
        sb.append(", to=");
        sb.append(this.to);
        sb.append(")");
        return sb.toString();
    }
}
