/*
 * Serializable counterpart of PlannedReminder, with the same six fields and the same equality and
 * hash rules. The public six-argument constructor checks each string with k7.j_2.e. The mask
 * constructor is called by StoredSerializer.b: it receives a bit set for each field the decoder
 * read and refuses to finish unless all six bits are set. Companion hands out StoredSerializer,
 * which writes and reads the fields in the same index order as those mask bits.
 */
package reminders;

import i8.q0_2;

public final class StoredReminder {
    /**
     * A static companion instance, so StoredReminder.Companion.serializer() gives callers the
     * serializer.
     */
    public static final StoredCompanion Companion = new StoredCompanion();
    public final String id;
    public final String itemId;
    public final String sessionId;
    public final long at;
    public final String title;
    public final String body;

    // Used by the serializer; all six fields must have been read.
    public StoredReminder(int seenMask, String id, String itemId, String sessionId, long at, String title, String body) {
        // 0x3f sets one bit per field in descriptor order: id 1, itemId 2, sessionId 4, at 8,
        // title 0x10, body 0x20. Bits above these six are masked off. For example, a mask of 0x3b
        // lacks 4, so sessionId was never read and this branch runs.
        if (63 != (seenMask & 0x3f)) {
            // Receives the actual mask, the required mask 63 and the descriptor. If the call
            // returns, throw null raises NullPointerException, so the object is never built with
            // fields missing.
            q0_2.e(seenMask, 63, StoredSerializer.INSTANCE.d());
            throw null;
        }
        // This path does not pass the strings to k7.j_2.e; its only guard is the mask check.
        this.id = id;
        this.itemId = itemId;
        this.sessionId = sessionId;
        this.at = at;
        this.title = title;
        this.body = body;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredReminder)) {
            return false;
        }
        StoredReminder stored = (StoredReminder) other;
        if (!k7.j_2.a(id, stored.id)) {
            return false;
        }
        if (!k7.j_2.a(itemId, stored.itemId)) {
            return false;
        }
        if (!k7.j_2.a(sessionId, stored.sessionId)) {
            return false;
        }
        // at is compared as a primitive long.
        if (at != stored.at) {
            return false;
        }
        if (!k7.j_2.a(title, stored.title)) {
            return false;
        }
        if (!k7.j_2.a(body, stored.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same steps as PlannedReminder.hashCode, so two objects with equal field values get equal
        // hashes in either class.
        int result = id.hashCode() * 31;
        int itemHash = a0.i_2.f(itemId, result, 31);
        int atHash = u0.a_2.c(a0.i_2.f(sessionId, itemHash, 31), 31, at);
        int titleHash = a0.i_2.f(title, atHash, 31);
        return body.hashCode() + titleHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = a0.i_2.q("Stored(id=", id, ", itemId=", itemId, ", sessionId=");
        builder.append(sessionId);
        builder.append(", at=");
        builder.append(at);
        u0.a_2.m(builder, ", title=", title, ", body=", body);
        return builder.append(")").toString();
    }

    /**
     * For direct construction: every string goes through k7.j_2.e, and no mask is involved.
     */
    public StoredReminder(String id, String itemId, String sessionId, long at, String title, String body) {
        k7.j_2.e("id", id);
        k7.j_2.e("itemId", itemId);
        k7.j_2.e("sessionId", sessionId);
        k7.j_2.e("title", title);
        k7.j_2.e("body", body);
        this.id = id;
        this.itemId = itemId;
        this.sessionId = sessionId;
        this.at = at;
        this.title = title;
        this.body = body;
    }
}
