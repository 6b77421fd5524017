/*
 * Immutable full-text row pairing an owner and session with their title, body and plain texts,
 * with value equality and hashing over all five fields.
 */
package app.store;

import hashing.Hashing;
import jvminternal.Intrinsics;
import app.sayit.tasks.StringBuilders;

/**
 * One full-text row per session of an owner. Only ownerSub and sessionId are null-checked; title,
 * body and plain may be null and are compared null-safely.
 */
public final class SessionFtsRow {
    public final String body;
    public final String ownerSub;
    public final String plain;
    public final String sessionId;
    public final String title;

    public SessionFtsRow(String ownerSub, String sessionId, String title, String body, String plain) {
        Intrinsics.checkNotNullParameter("ownerSub", ownerSub);
        Intrinsics.checkNotNullParameter("sessionId", sessionId);
        this.ownerSub = ownerSub;
        this.sessionId = sessionId;
        this.title = title;
        this.body = body;
        this.plain = plain;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        // A comparison with the same object returns true at once, before the type test.
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionFtsRow)) {
            return false;
        }
        SessionFtsRow that = (SessionFtsRow)o;
        if(!Intrinsics.areEqual(this.ownerSub, that.ownerSub)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.sessionId, that.sessionId)) {
            return false;
        }
        // Chained tests: title, then body, then plain, so a later field is compared only when the
        // earlier ones match.
        return Intrinsics.areEqual(this.title, that.title) ? Intrinsics.areEqual(this.body, that.body) ? Intrinsics.areEqual(this.plain, that.plain) : false : false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash starts from ownerSub * 31 and folds in sessionId, title and body through
        // mixString. Plain's hash, or 0 when plain is null, is added without a final multiply.
        return (this.plain == null ? 0 : this.plain.hashCode()) + StringBuilders.mixString(this.body, StringBuilders.mixString(this.title, StringBuilders.mixString(this.sessionId, this.ownerSub.hashCode() * 0x1F, 0x1F), 0x1F), 0x1F);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text always starts with rowId=null, a label this class holds no field for; the other
        // fields follow by name.
        StringBuilder builder = StringBuilders.beginRecord("SessionFtsRow(rowId=null, ownerSub=", this.ownerSub, ", sessionId=", this.sessionId, ", title=");
        Hashing.appendAll(builder, this.title, ", body=", this.body, ", plain=");
        return StringBuilders.finishRecord(this.plain, ")", builder);
    }
}
