/*
 * Immutable pair of a document id and its revision number, equal only when both match.
 */
package app.store;

import k7.j_2;

public final class DocRev {
    public final String id;
    public final long rev;

    /**
     * The revision comes before the id in the argument list, the reverse of the field order.
     */
    public DocRev(long rev, String id) {
        j_2.e("id", id);
        this.id = id;
        this.rev = rev;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocRev)) {
            return false;
        }
        DocRev docRev = (DocRev) other;
        if (!j_2.a(this.id, docRev.id)) {
            return false;
        }
        if (this.rev == docRev.rev) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Multiplies the id hash by 31 and adds the revision's Long hash, matching equals over the
        // same two fields.
        return Long.hashCode(this.rev) + (this.id.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DocRev(id=" + this.id + ", rev=" + this.rev + ")";
    }
}
