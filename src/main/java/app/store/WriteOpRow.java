/*
 * Immutable value type for one write_op row, as OpAction builds it from a query: seq, ownerSub,
 * kind, targetId, payloadJson, idempotencyKey, attempts, and the longs nextAttemptAt and
 * createdAt. The constructor throws on a null in any of the five strings before assigning
 * anything. equals compares all nine fields, hashCode folds them in the same order, and toString
 * prints them as "WriteOpRow(seq=..., ...)".
 */
package app.store;

import app.sayit.tasks.StringBuilders;
import k7.Intrinsics;
import u0.Hashing;

public final class WriteOpRow {
    /**
     * Kept as an int. OpAction fills it by narrowing the stored long, so only that value's low 32
     * bits arrive here.
     */
    public final int attempts;
    public final long createdAt;
    public final String idempotencyKey;
    public final String kind;
    public final long nextAttemptAt;
    public final String ownerSub;
    public final String payloadJson;
    public final long seq;
    public final String targetId;

    public WriteOpRow(long j, String str, String str2, String str3, String str4, String str5, int i, long j2, long j3) {
        Intrinsics.checkNotNullParameter("ownerSub", str);
        Intrinsics.checkNotNullParameter("kind", str2);
        Intrinsics.checkNotNullParameter("targetId", str3);
        Intrinsics.checkNotNullParameter("payloadJson", str4);
        Intrinsics.checkNotNullParameter("idempotencyKey", str5);
        this.seq = j;
        this.ownerSub = str;
        this.kind = str2;
        this.targetId = str3;
        this.payloadJson = str4;
        this.idempotencyKey = str5;
        this.attempts = i;
        this.nextAttemptAt = j2;
        this.createdAt = j3;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WriteOpRow)) {
            return false;
        }
        WriteOpRow writeOpRow = (WriteOpRow) obj;
        // seq, attempts and the two longs are compared with ==, and the five strings with
        // Intrinsics.areEqual.
        return this.seq == writeOpRow.seq && Intrinsics.areEqual(this.ownerSub, writeOpRow.ownerSub) && Intrinsics.areEqual(this.kind, writeOpRow.kind) && Intrinsics.areEqual(this.targetId, writeOpRow.targetId) && Intrinsics.areEqual(this.payloadJson, writeOpRow.payloadJson) && Intrinsics.areEqual(this.idempotencyKey, writeOpRow.idempotencyKey) && this.attempts == writeOpRow.attempts && this.nextAttemptAt == writeOpRow.nextAttemptAt && this.createdAt == writeOpRow.createdAt;
    }

    public int hashCode() {
        // seq's hash times 31 starts the chain. The five strings, attempts and nextAttemptAt are
        // folded in from the inside out, and createdAt's hash is added last without a multiply.
        return Long.hashCode(this.createdAt) + Hashing.combineLong(Hashing.combine(this.attempts, StringBuilders.combineString(this.idempotencyKey, StringBuilders.combineString(this.payloadJson, StringBuilders.combineString(this.targetId, StringBuilders.combineString(this.kind, StringBuilders.combineString(this.ownerSub, Long.hashCode(this.seq) * 31, 31), 31), 31), 31), 31), 31), 31, this.nextAttemptAt);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("WriteOpRow(seq=");
        sb.append(this.seq);
        sb.append(", ownerSub=");
        sb.append(this.ownerSub);
        // Here appendFields receives label, value, label, value, starting with a label rather than
        // a value, and appends them in that order.
        Hashing.appendFields(sb, ", kind=", this.kind, ", targetId=", this.targetId);
        Hashing.appendFields(sb, ", payloadJson=", this.payloadJson, ", idempotencyKey=", this.idempotencyKey);
        sb.append(", attempts=");
        sb.append(this.attempts);
        sb.append(", nextAttemptAt=");
        sb.append(this.nextAttemptAt);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(")");
        return sb.toString();
    }
}
