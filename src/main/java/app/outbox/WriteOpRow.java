/*
 * Immutable record of one queued write: owner, environment, operation kind, target, JSON payload
 * and idempotency key, plus retry bookkeeping of attempt count, next attempt time, creation time
 * and last error. copy$default rebuilds a row for rescheduling, always keeping the identity,
 * payload and creation time while taking the new retry time from the caller. equals, hashCode and
 * toString cover all eleven fields, so a copy with a new nextAttemptAt is never equal to its
 * source.
 */
package app.outbox;

import k7.Intrinsics;

public final class WriteOpRow {

    /**
     * Sequence number; equals compares it before any other field.
     */
    public final long seq;

    public final String ownerSub;

    /**
     * environmentId and lastError are the only strings allowed to be null; the constructor checks
     * the other five.
     */
    public final String environmentId;

    public final String kind;

    public final String targetId;

    public final String payloadJson;

    public final String idempotencyKey;

    public final int attempts;

    /**
     * copy$default always replaces this with the caller's value, whatever the mask.
     */
    public final long nextAttemptAt;

    public final long createdAt;

    public final String lastError;

    public WriteOpRow(long seq, String ownerSub, String environmentId, String kind, String targetId, String payloadJson, String idempotencyKey, int attempts, long nextAttemptAt, long createdAt, String lastError) {
        Intrinsics.e("ownerSub", ownerSub);
        Intrinsics.e("kind", kind);
        Intrinsics.e("targetId", targetId);
        Intrinsics.e("payloadJson", payloadJson);
        Intrinsics.e("idempotencyKey", idempotencyKey);
        this.seq = seq;
        this.ownerSub = ownerSub;
        this.environmentId = environmentId;
        this.kind = kind;
        this.targetId = targetId;
        this.payloadJson = payloadJson;
        this.idempotencyKey = idempotencyKey;
        this.attempts = attempts;
        this.nextAttemptAt = nextAttemptAt;
        this.createdAt = createdAt;
        this.lastError = lastError;
    }

    // Copies the row with a new nextAttemptAt; mask bit 0x80 keeps the old attempts,
    // bit 0x400 keeps the old lastError, otherwise lastError becomes the fixed message.
    public static WriteOpRow copy$default(WriteOpRow row, int attempts, long nextAttemptAt, int mask) {
        long seq = row.seq;
        String ownerSub = row.ownerSub;
        String environmentId = row.environmentId;
        String kind = row.kind;
        String targetId = row.targetId;
        String payloadJson = row.payloadJson;
        String idempotencyKey = row.idempotencyKey;
        // Example: mask 128 with attempts 5 keeps row.attempts and ignores the 5; mask 0 stores 5.
        int newAttempts = (mask & 128) != 0 ? row.attempts : attempts;
        long createdAt = row.createdAt;
        // Without bit 1024 any earlier error text is dropped in favour of the fixed message. Mask
        // 1152 sets both bits, so the copy differs from row only in nextAttemptAt; all other mask
        // bits are ignored.
        String lastError = (mask & 1024) != 0 ? row.lastError
                : "\u65e7\u73af\u5883\u7684\u5f85\u540c\u6b65\u64cd\u4f5c\u5df2\u4fdd\u7559\u5728\u672c\u673a\uff0c\u4e0d\u4f1a\u53d1\u9001\u5230\u5f53\u524d\u73af\u5883\u3002";
        row.getClass();
        Intrinsics.e("ownerSub", ownerSub);
        Intrinsics.e("kind", kind);
        Intrinsics.e("targetId", targetId);
        Intrinsics.e("payloadJson", payloadJson);
        Intrinsics.e("idempotencyKey", idempotencyKey);
        // seq, owner, environment, kind, target, payload, key and createdAt always come from row.
        return new WriteOpRow(seq, ownerSub, environmentId, kind, targetId, payloadJson, idempotencyKey, newAttempts, nextAttemptAt, createdAt, lastError);
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference is equal at once; otherwise every field is compared in declaration order
        // and the first difference returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof WriteOpRow)) {
            return false;
        }
        WriteOpRow row = (WriteOpRow) other;
        if (this.seq != row.seq) {
            return false;
        }
        if (!Intrinsics.a(this.ownerSub, row.ownerSub)) {
            return false;
        }
        if (!Intrinsics.a(this.environmentId, row.environmentId)) {
            return false;
        }
        if (!Intrinsics.a(this.kind, row.kind)) {
            return false;
        }
        if (!Intrinsics.a(this.targetId, row.targetId)) {
            return false;
        }
        if (!Intrinsics.a(this.payloadJson, row.payloadJson)) {
            return false;
        }
        if (!Intrinsics.a(this.idempotencyKey, row.idempotencyKey)) {
            return false;
        }
        if (this.attempts != row.attempts) {
            return false;
        }
        if (this.nextAttemptAt != row.nextAttemptAt) {
            return false;
        }
        if (this.createdAt != row.createdAt) {
            return false;
        }
        return Intrinsics.a(this.lastError, row.lastError);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; environmentId counts as 0 when
        // null.
        int result = a0.i_2.f(this.ownerSub, Long.hashCode(this.seq) * 31, 31);
        String environmentId = this.environmentId;
        int combined = u0.a_2.c(u0.a_2.c(u0.a_2.b(this.attempts, a0.i_2.f(this.idempotencyKey, a0.i_2.f(this.payloadJson, a0.i_2.f(this.targetId, a0.i_2.f(this.kind, (result + (environmentId == null ? 0 : environmentId.hashCode())) * 31, 31), 31), 31), 31), 31), 31, this.nextAttemptAt), 31, this.createdAt);
        String lastError = this.lastError;
        // lastError is added last without a further multiply, and a null adds 0.
        return combined + (lastError != null ? lastError.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints all eleven fields in declaration order, payloadJson and lastError in full.
        StringBuilder builder = new StringBuilder("WriteOpRow(seq=");
        builder.append(this.seq);
        builder.append(", ownerSub=");
        builder.append(this.ownerSub);
        u0.a_2.m(builder, ", environmentId=", this.environmentId, ", kind=", this.kind);
        u0.a_2.m(builder, ", targetId=", this.targetId, ", payloadJson=", this.payloadJson);
        builder.append(", idempotencyKey=");
        builder.append(this.idempotencyKey);
        builder.append(", attempts=");
        builder.append(this.attempts);
        builder.append(", nextAttemptAt=");
        builder.append(this.nextAttemptAt);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", lastError=");
        builder.append(this.lastError);
        builder.append(")");
        return builder.toString();
    }
}
