/*
 * Text to index for one session of one owner, namely title, body and plain text, keyed by ownerSub
 * and sessionId. Only ownerSub and sessionId are checked at construction.
 */
package app.outbox;

import app.util.HashSupport;
import app.sayit.jobs.Markup;
import k7.Intrinsics;

public final class SessionFtsRow {
    public final String body;
    public final String ownerSub;
    public final String plain;
    public final String sessionId;
    public final String title;

    public SessionFtsRow(String str, String str2, String str3, String str4, String str5) {
        Intrinsics.e("ownerSub", str);
        Intrinsics.e("sessionId", str2);
        this.ownerSub = str;
        this.sessionId = str2;
        this.title = str3;
        this.body = str4;
        this.plain = str5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionFtsRow)) {
            return false;
        }
        SessionFtsRow sessionFtsRow = (SessionFtsRow) obj;
        // The two keys go through areEqual, and so do title, body and plain.
        return Intrinsics.areEqual(this.ownerSub, sessionFtsRow.ownerSub) && Intrinsics.areEqual(this.sessionId, sessionFtsRow.sessionId) && Intrinsics.areEqual(this.title, sessionFtsRow.title) && Intrinsics.areEqual(this.body, sessionFtsRow.body) && Intrinsics.areEqual(this.plain, sessionFtsRow.plain);
    }

    public final int hashCode() {
        // Folds the same five fields as equals, in the same order, multiplying by 31 at each step,
        // so equal rows hash alike.
        return this.plain.hashCode() + Markup.addHash(this.body, Markup.addHash(this.title, Markup.addHash(this.sessionId, this.ownerSub.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        // rowId=null is fixed text. No row id is stored in this object, so every row prints it the
        // same way.
        StringBuilder sbR = Markup.openBuilder("SessionFtsRow(rowId=null, ownerSub=", this.ownerSub, ", sessionId=", this.sessionId, ", title=");
        HashSupport.appendAll(sbR, this.title, ", body=", this.body, ", plain=");
        return Markup.finish(this.plain, ")", sbR);
    }
}
