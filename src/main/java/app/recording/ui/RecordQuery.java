/*
 * Holds a record id, an optional scope and a raw flag as an immutable SearchQuery value. Equality
 * and hashing use all three fields. A mask-based constructor lets callers leave out the scope.
 */
package app.recording.ui;

import app.sayit.tasks.StringBuilders;

public final class RecordQuery implements SearchQuery {
    public final boolean raw;
    public final String scope;
    public final String recordId;

    /**
     * Bit 2 of mask decides the scope: with mask 2 the scope becomes null, and with mask 0 the
     * given scope is kept. In both cases raw is false.
     */
    public RecordQuery(String id, int mask, String scope) {
        this(id, (mask & 2) != 0 ? null : scope, false);
    }

    /**
     * Only id goes through the e check, so scope may be null, and getScope then returns null.
     */
    public RecordQuery(String id, String scope, boolean raw) {
        k7.Intrinsics.e("id", id);
        this.recordId = id;
        this.scope = scope;
        this.raw = raw;
    }

    @Override // app.recording.ui.SearchQuery
    public final String getScope() {
        return this.scope;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordQuery)) {
            return false;
        }
        RecordQuery recordQuery = (RecordQuery) obj;
        if (!k7.Intrinsics.a(this.recordId, recordQuery.recordId)) {
            return false;
        }
        if (!k7.Intrinsics.a(this.scope, recordQuery.scope)) {
            return false;
        }
        return this.raw == recordQuery.raw;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the same 31-multiplier combination as FindQuery: recordId, then scope (0 when
        // null), then raw.
        int hashCode = this.recordId.hashCode() * 31;
        String str = this.scope;
        return Boolean.hashCode(this.raw) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringBuilders.startBuilder("Record(id=", this.recordId, ", scope=", this.scope, ", raw=").append(this.raw).append(")").toString();
    }
}
