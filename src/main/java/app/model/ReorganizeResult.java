/*
 * Decoded result reporting how many items were queued. It is compared, hashed and printed by that
 * count alone, and the companion exposes its serializer.
 */
package app.model;

import app.util.ObjectUtils;

public final class ReorganizeResult {
    public static final ReorganizeResultCompanion Companion = new ReorganizeResultCompanion();
    public final int queued;

    /**
     * Bit 1 of i9 marks queued as present. Without it the count defaults to 0, so an object
     * without the field reads as nothing queued.
     */
    public ReorganizeResult(int i9, int i10) {
        if ((i9 & 1) == 0) {
            this.queued = 0;
        } else {
            this.queued = i10;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReorganizeResult)) {
            return false;
        }
        return this.queued == ((ReorganizeResult) obj).queued;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.queued);
    }

    @Override
    public final String toString() {
        return ObjectUtils.formatLabel("ReorganizeResult(queued=", this.queued, ")");
    }
}
