/*
 * Immutable source item holding an id, text, a nullable due time dueAt, an allDay flag, a nullable
 * completion time doneAt and a sessionId. The constructor checks only the three strings with
 * k7.j_2.e. The two boxed Long fields may be null, and equals and hashCode handle that case.
 * equals compares all six fields in declaration order and stops at the first mismatch.
 */
package reminders;

public final class ReminderSource {
    public final String id;
    public final String text;
    /**
     * Boxed Long, may be null; it is not passed to k7.j_2.e, and hashCode counts null as 0.
     */
    public final Long dueAt;
    public final boolean allDay;
    /**
     * Also nullable; like dueAt, a null value hashes as 0.
     */
    public final Long doneAt;
    public final String sessionId;

    /**
     * Only id, text and sessionId are passed to k7.j_2.e; the Long fields and allDay go in
     * unchecked.
     */
    public ReminderSource(String id, String text, Long dueAt, boolean allDay, Long doneAt, String sessionId) {
        k7.j_2.e("id", id);
        k7.j_2.e("text", text);
        k7.j_2.e("sessionId", sessionId);
        this.id = id;
        this.text = text;
        this.dueAt = dueAt;
        this.allDay = allDay;
        this.doneAt = doneAt;
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReminderSource)) {
            return false;
        }
        ReminderSource source = (ReminderSource) other;
        if (!k7.j_2.a(id, source.id)) {
            return false;
        }
        if (!k7.j_2.a(text, source.text)) {
            return false;
        }
        // dueAt and doneAt are Long objects, so they are compared as values, not as primitives.
        if (!k7.j_2.a(dueAt, source.dueAt)) {
            return false;
        }
        if (allDay != source.allDay) {
            return false;
        }
        if (!k7.j_2.a(doneAt, source.doneAt)) {
            return false;
        }
        if (!k7.j_2.a(sessionId, source.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        int textHash = a0.i_2.f(text, result, 31);
        Long dueAt = this.dueAt;
        // A null dueAt adds 0. For example, a textHash of 7 with a null dueAt gives (7 + 0) * 31 =
        // 217 before allDay is folded in.
        int allDayHash = u0.a_2.d((textHash + (dueAt == null ? 0 : dueAt.hashCode())) * 31, 31, this.allDay);
        Long doneAt = this.doneAt;
        // doneAt follows the same null-as-0 rule, and the sum is multiplied by 31 before
        // sessionId's hash is added.
        int doneHash = (allDayHash + (doneAt != null ? doneAt.hashCode() : 0)) * 31;
        return this.sessionId.hashCode() + doneHash;
    }

    @Override
    public final String toString() {
        // StringBuilder.append prints a null dueAt or doneAt as the text null.
        return a0.i_2.q("ReminderSource(id=", id, ", text=", text, ", dueAt=").append(dueAt).append(", allDay=")
                .append(allDay).append(", doneAt=").append(doneAt).append(", sessionId=").append(sessionId)
                .append(")").toString();
    }
}
