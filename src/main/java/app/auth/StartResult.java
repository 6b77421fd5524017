/*
 * Reports whether starting an operation succeeded, with an optional message and error id, as an
 * immutable value with field-wise equality.
 */
package app.auth;

import k7.Intrinsics;

public final class StartResult {
    /** 发起成功。 */
    public final boolean ok;
    public final String message;
    public final String errorId;

    /**
     * The argument order is message, errorId, ok, unlike the field and toString order, so swapping
     * the two strings still compiles.
     */
    public StartResult(String message, String errorId, boolean ok) {
        this.ok = ok;
        this.message = message;
        this.errorId = errorId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof StartResult) {
            StartResult that = (StartResult) o;
            return this.ok == that.ok && Intrinsics.a(this.message, that.message) && Intrinsics.a(this.errorId, that.errorId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.ok) * 31;
        String message = this.message;
        int hashCode2 = (hashCode + (message == null ? 0 : message.hashCode())) * 31;
        String errorId = this.errorId;
        // A null message or errorId contributes 0 to the 31-based hash.
        return hashCode2 + (errorId != null ? errorId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "StartResult(ok=" + this.ok + ", message=" + this.message + ", errorId=" + this.errorId + ")";
    }
}
