/*
 * Immutable pair of an id and a revision, with value equality over both fields.
 */
package app.outbox;

import k7.j_2;

public final class DocRev {
    public final String id;
    public final long rev;

    /**
     * Takes the revision first and the id second. Because the two types differ, swapped arguments
     * at a call site do not compile.
     */
    public DocRev(long j, String str) {
        j_2.e("id", str);
        this.id = str;
        this.rev = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocRev)) {
            return false;
        }
        DocRev docRev = (DocRev) obj;
        return j_2.a(this.id, docRev.id) && this.rev == docRev.rev;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the id hash plus Long.hashCode(rev), which folds the high and low
        // halves of rev together.
        int id = this.id.hashCode() * 31;
        return Long.hashCode(this.rev) + id;
    }

    @Override
    public final String toString() {
        return "DocRev(id=" + this.id + ", rev=" + this.rev + ")";
    }
}
