/*
 * Immutable reminder value with ids, a time at, a title and a body. The constructor hands every
 * string argument and its field name to k7.j_2.e before assigning anything. equals compares all
 * six fields and returns false at the first mismatch. The fields, their order and the hash steps
 * are the same as StoredReminder's, so equal values hash alike in both classes, although equals
 * never matches across the two.
 */
package reminders;

public final class PlannedReminder {
    public final String id;
    public final String itemId;
    public final String sessionId;
    /**
     * Primitive long, so unlike the strings it can't be null and is not passed to k7.j_2.e.
     */
    public final long at;
    public final String title;
    public final String body;

    public PlannedReminder(String id, String itemId, String sessionId, long at, String title, String body) {
        // Five checks, one per string field; at is left out.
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

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlannedReminder)) {
            return false;
        }
        PlannedReminder reminder = (PlannedReminder) other;
        if (!k7.j_2.a(id, reminder.id)) {
            return false;
        }
        if (!k7.j_2.a(itemId, reminder.itemId)) {
            return false;
        }
        if (!k7.j_2.a(sessionId, reminder.sessionId)) {
            return false;
        }
        // Compared as a primitive, with no boxing.
        if (at != reminder.at) {
            return false;
        }
        if (!k7.j_2.a(title, reminder.title)) {
            return false;
        }
        if (!k7.j_2.a(body, reminder.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called directly; the other fields are folded in one at a time with the
        // multiplier 31, in declaration order.
        int result = id.hashCode() * 31;
        int itemHash = a0.i_2.f(itemId, result, 31);
        int atHash = u0.a_2.c(a0.i_2.f(sessionId, itemHash, 31), 31, at);
        int titleHash = a0.i_2.f(title, atHash, 31);
        // body is added last, with no further multiply.
        return body.hashCode() + titleHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = a0.i_2.q("PlannedReminder(id=", id, ", itemId=", itemId, ", sessionId=");
        builder.append(sessionId);
        builder.append(", at=");
        builder.append(at);
        u0.a_2.m(builder, ", title=", title, ", body=", body);
        return builder.append(")").toString();
    }
}
