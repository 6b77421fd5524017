/*
 * Immutable record of one session's cached detail JSON for an owner plus the time it was synced,
 * compared and hashed over all four fields.
 */
package app.store;

import jvminternal.Intrinsics;
import app.sayit.tasks.StringBuilders;

public final class SessionDetailRow {
    public final String ownerSub;
    public final String sessionId;
    public final String json;
    public final long syncedAt;

    /**
     * syncedAt comes first in the parameter list though it is stored last. ownerSub and sessionId
     * are checked, and json may be null.
     */
    public SessionDetailRow(long syncedAt, String ownerSub, String sessionId, String json) {
        Intrinsics.checkNotNullParameter("ownerSub", ownerSub);
        Intrinsics.checkNotNullParameter("id", sessionId);
        this.ownerSub = ownerSub;
        this.sessionId = sessionId;
        this.json = json;
        this.syncedAt = syncedAt;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (!(o instanceof SessionDetailRow)) {
            return false;
        }
        SessionDetailRow that = (SessionDetailRow)o;
        if(!Intrinsics.areEqual(this.ownerSub, that.ownerSub)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.sessionId, that.sessionId)) {
            return false;
        }
        // json is compared null-safely, and syncedAt only when the three strings match.
        return Intrinsics.areEqual(this.json, that.json) ? this.syncedAt == that.syncedAt : false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash starts from ownerSub * 31 and folds in sessionId and then json through
        // mixString. Long.hashCode(syncedAt) is added without a further multiply.
        int hash = StringBuilders.mixString(this.json, StringBuilders.mixString(this.sessionId, this.ownerSub.hashCode() * 0x1F, 0x1F), 0x1F);
        return Long.hashCode(this.syncedAt) + hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        // sessionId is printed under the label id.
        return StringBuilders.beginRecord("SessionDetailRow(ownerSub=", this.ownerSub, ", id=", this.sessionId, ", json=") + this.json + ", syncedAt=" + this.syncedAt + ")";
    }
}
