/*
 * Holds the parts of one incoming share and the time it was received, compared and hashed by both
 * fields.
 */
package share.parts;

import java.util.ArrayList;

public final class IncomingShare {
    public final ArrayList parts;
    public final long receivedAt;

    public IncomingShare(ArrayList arrayList, long j) {
        this.parts = arrayList;
        this.receivedAt = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncomingShare)) {
            return false;
        }
        IncomingShare incomingShare = (IncomingShare) obj;
        // ArrayList.equals compares elements in order, so the same parts in a different order
        // count as a different share.
        return this.parts.equals(incomingShare.parts) && this.receivedAt == incomingShare.receivedAt;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the list's hash plus the hash of receivedAt.
        return Long.hashCode(this.receivedAt) + (this.parts.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "IncomingShare(parts=" + this.parts + ", receivedAt=" + this.receivedAt + ")";
    }
}
