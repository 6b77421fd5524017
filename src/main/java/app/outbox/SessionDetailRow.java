/*
 * Cached session detail JSON for one owner and session id, with the time it was synced. ownerSub
 * and id are required; json may be null.
 */
package app.outbox;

import app.sayit.jobs.Markup;
import k7.Intrinsics;

public final class SessionDetailRow {
    public final String id;
    public final String json;
    public final String ownerSub;
    public final long syncedAt;

    /**
     * Arguments come in the order syncedAt, ownerSub, id, json, which differs from the field and
     * toString order, so call sites must pass the long first.
     */
    public SessionDetailRow(long j, String str, String str2, String str3) {
        Intrinsics.e("ownerSub", str);
        Intrinsics.e("id", str2);
        this.ownerSub = str;
        this.id = str2;
        this.json = str3;
        this.syncedAt = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetailRow)) {
            return false;
        }
        SessionDetailRow sessionDetailRow = (SessionDetailRow) obj;
        // areEqual compares json without failing on null, so two rows whose json is null are equal
        // when the other fields match.
        return Intrinsics.areEqual(this.ownerSub, sessionDetailRow.ownerSub) && Intrinsics.areEqual(this.id, sessionDetailRow.id) && Intrinsics.areEqual(this.json, sessionDetailRow.json) && this.syncedAt == sessionDetailRow.syncedAt;
    }

    public final int hashCode() {
        return Long.hashCode(this.syncedAt) + Markup.addHash(this.json, Markup.addHash(this.id, this.ownerSub.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        String str = this.ownerSub;
        String str2 = this.id;
        String str3 = this.json;
        long j = this.syncedAt;
        StringBuilder sbR = Markup.openBuilder("SessionDetailRow(ownerSub=", str, ", id=", str2, ", json=");
        sbR.append(str3);
        sbR.append(", syncedAt=");
        sbR.append(j);
        sbR.append(")");
        return sbR.toString();
    }
}
