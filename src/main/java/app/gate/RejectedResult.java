/*
 * Update state naming the gate, code and message of a rejection. All three fields take part in
 * equality, and the hash folds in gate, then code, then message, with multiplier 31.
 */
package app.gate;

public final class RejectedResult implements UpdateState {
    public final GateType gate;
    public final String code;
    public final String message;

    public RejectedResult(GateType gate, String code, String message) {
        k7.j_2.e("code", code);
        k7.j_2.e("message", message);
        this.gate = gate;
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectedResult)) {
            return false;
        }
        if (this.gate != ((RejectedResult) other).gate) {
            return false;
        }
        if (!k7.j_2.a(this.code, ((RejectedResult) other).code)) {
            return false;
        }
        if (!k7.j_2.a(this.message, ((RejectedResult) other).message)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // gate and message are dereferenced here, so both must be non-null for hashing; equals
        // alone copes with a null gate.
        int result = this.gate.hashCode() * 31;
        return (a0.i_2.f(this.code, result, 31) + this.message.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Rejected(gate=").append(this.gate).append(", code=").append(this.code)
                .append(", message=");
        // Produces e.g. Rejected(gate=Version, code=c, message=m).
        return a0.i_2.m(this.message, ")", builder);
    }
}
