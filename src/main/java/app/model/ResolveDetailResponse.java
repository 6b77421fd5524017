/*
 * Response model with a required status string and an optional detail. It is filled from a
 * seen-field bitmask and is compared, hashed and printed over both fields.
 */
package app.model;

import k7.Intrinsics;

public final class ResolveDetailResponse {
    public static final ResolveDetailResponseCompanion Companion = new ResolveDetailResponseCompanion();
    public final ResolveDetail detail;
    public final String status;

    /**
     * Bit 0 of seen marks status as present and is required; when it is clear, the missing-field
     * helper is called. A clear bit 1 leaves detail null.
     */
    public ResolveDetailResponse(int seen, String status, ResolveDetail detail) {
        if (1 != (seen & 1)) {
            i8.q0_2.throwMissingFieldException(seen, 1, ResolveDetailResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.status = status;
        if ((seen & 2) == 0) {
            this.detail = null;
        } else {
            this.detail = detail;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolveDetailResponse)) {
            return false;
        }
        ResolveDetailResponse resolveDetailResponse = (ResolveDetailResponse) obj;
        if (!Intrinsics.areEqual(this.status, resolveDetailResponse.status) || !Intrinsics.areEqual(this.detail, resolveDetailResponse.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // status is hashed without a null check; a null detail adds 0.
        int hashCode = this.status.hashCode() * 31;
        ResolveDetail resolveDetail = this.detail;
        return hashCode + (resolveDetail == null ? 0 : resolveDetail.hashCode());
    }

    @Override
    public final String toString() {
        return "ResolveDetailResponse(status=" + this.status + ", detail=" + this.detail + ")";
    }
}
