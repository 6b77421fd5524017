/*
 * Immutable pair of an upload offset and total length, compared and hashed by both values.
 */
package app.capture;

public final class TusStatus {
    public final long offset;
    public final long length;

    public TusStatus(long j, long j2) {
        this.offset = j;
        this.length = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TusStatus)) {
            return false;
        }
        TusStatus tusStatus = (TusStatus) obj;
        if (this.offset != tusStatus.offset) {
            return false;
        }
        if (this.length != tusStatus.length) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Offset is weighted by 31 and length is added. For example, offset=1 and length=2 give
        // Long.hashCode(1)*31 + Long.hashCode(2) = 31 + 2 = 33.
        return Long.hashCode(this.length) + (Long.hashCode(this.offset) * 31);
    }

    @Override
    public final String toString() {
        return "TusStatus(offset=" + this.offset + ", length=" + this.length + ")";
    }
}
