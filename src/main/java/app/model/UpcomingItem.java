/*
 * Models a dated entry belonging to a session, exposing its due time, all-day flag and certainty
 * through Dated. The mask-taking constructors fill absent optional fields with defaults, a plain
 * constructor takes every field as given, and copy derives a new item with a changed project label
 * and done time. equals, hashCode and toString cover the eleven final fields but not dropped, so
 * two items differing only in dropped compare equal.
 */
package app.model;

import app.config2.Dated;
import app.config2.UpcomingItemSerializer;
import app.sayit.tasks.StringBuilders;
import app.support.DataClassHelpers;

public final class UpcomingItem implements Dated {
    public final String id;
    public final String sessionId;
    public final String sessionTitle;
    public final String projectId;
    public final String projectLabel;
    public final String type;
    public final String text;
    public final Long dueAt;
    public final boolean allDay;
    public final String certainty;
    public final Long doneAt;
    /** Whether the to-do was dropped; element 11 of the serialized form (mask bit 0x800). */
    public boolean dropped;

    /**
     * Bit 1 << n stands for the n-th parameter after mask, counting from 0; for example mask 0xE3
     * (227) keeps id, sessionId, type, text and dueAt, leaves sessionTitle as "" and the other
     * optional fields null or false.
     */
    public UpcomingItem(int mask, String id, String sessionId, String sessionTitle, String projectId,
            String projectLabel, String type, String text, Long dueAt, boolean allDay, String certainty,
            Long doneAt) {
        // id, sessionId, type and text must all be present in the input
        if (99 != (mask & 0x63)) {
            i8.q0_2.e(mask, 99, UpcomingItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.sessionId = sessionId;
        if ((mask & 4) == 0) {
            // sessionTitle is the only optional reference field whose default is not null.
            this.sessionTitle = "";
        } else {
            this.sessionTitle = sessionTitle;
        }
        if ((mask & 8) == 0) {
            this.projectId = null;
        } else {
            this.projectId = projectId;
        }
        if ((mask & 0x10) == 0) {
            this.projectLabel = null;
        } else {
            this.projectLabel = projectLabel;
        }
        this.type = type;
        this.text = text;
        if ((mask & 0x80) == 0) {
            this.dueAt = null;
        } else {
            this.dueAt = dueAt;
        }
        if ((mask & 0x100) == 0) {
            this.allDay = false;
        } else {
            this.allDay = allDay;
        }
        if ((mask & 0x200) == 0) {
            this.certainty = null;
        } else {
            this.certainty = certainty;
        }
        if ((mask & 0x400) == 0) {
            this.doneAt = null;
            return;
        }
        this.doneAt = doneAt;
    }

    /**
     * Assigns every field from its argument with no defaults; id, sessionId, type and text are
     * first passed to k7.j_2.e with their names, and dropped is left at false.
     */
    public UpcomingItem(String id, String sessionId, String sessionTitle, String projectId, String projectLabel,
            String type, String text, Long dueAt, boolean allDay, String certainty, Long doneAt) {
        k7.j_2.e("id", id);
        k7.j_2.e("sessionId", sessionId);
        k7.j_2.e("type", type);
        k7.j_2.e("text", text);
        this.id = id;
        this.sessionId = sessionId;
        this.sessionTitle = sessionTitle;
        this.projectId = projectId;
        this.projectLabel = projectLabel;
        this.type = type;
        this.text = text;
        this.dueAt = dueAt;
        this.allDay = allDay;
        this.certainty = certainty;
        this.doneAt = doneAt;
    }

    /** Copies the item with a new project label and done time; a set mask bit keeps the old value instead. */
    public static UpcomingItem copy(UpcomingItem item, String projectLabel, Long doneAt, int mask) {
        String id = item.id;
        String sessionId = item.sessionId;
        String sessionTitle = item.sessionTitle;
        String projectId = item.projectId;
        // For example copy(item, "Work", 5L, 0x400) takes the label "Work" but keeps item.doneAt,
        // while mask 0 takes both new values.
        String newProjectLabel = (mask & 0x10) != 0 ? item.projectLabel : projectLabel;
        String type = item.type;
        String text = item.text;
        Long dueAt = item.dueAt;
        boolean allDay = item.allDay;
        String certainty = item.certainty;
        Long newDoneAt = (mask & 0x400) != 0 ? item.doneAt : doneAt;
        k7.j_2.e("id", id);
        k7.j_2.e("sessionId", sessionId);
        k7.j_2.e("sessionTitle", sessionTitle);
        k7.j_2.e("type", type);
        k7.j_2.e("text", text);
        // The copy goes through the eleven-argument constructor, so its dropped is false whatever
        // item.dropped was.
        return new UpcomingItem(id, sessionId, sessionTitle, projectId, newProjectLabel, type, text, dueAt, allDay,
                certainty, newDoneAt);
    }

    /**
     * getAllDay, getDueAt and getCertainty are the Dated overrides and return the stored fields
     * unchanged.
     */
    @Override
    public final boolean getAllDay() {
        return allDay;
    }

    @Override
    public final Long getDueAt() {
        return dueAt;
    }

    @Override
    public final String getCertainty() {
        return certainty;
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference, with
     * allDay compared by !=.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpcomingItem)) {
            return false;
        }
        UpcomingItem item = (UpcomingItem) other;
        if (!k7.j_2.a(id, item.id)) {
            return false;
        }
        if (!k7.j_2.a(sessionId, item.sessionId)) {
            return false;
        }
        if (!k7.j_2.a(sessionTitle, item.sessionTitle)) {
            return false;
        }
        if (!k7.j_2.a(projectId, item.projectId)) {
            return false;
        }
        if (!k7.j_2.a(projectLabel, item.projectLabel)) {
            return false;
        }
        if (!k7.j_2.a(type, item.type)) {
            return false;
        }
        if (!k7.j_2.a(text, item.text)) {
            return false;
        }
        if (!k7.j_2.a(dueAt, item.dueAt)) {
            return false;
        }
        if (allDay != item.allDay) {
            return false;
        }
        if (!k7.j_2.a(certainty, item.certainty)) {
            return false;
        }
        if (!k7.j_2.a(doneAt, item.doneAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the multiply-by-31 chain over the fields in equals order; projectId,
        // projectLabel, dueAt, certainty and doneAt add 0 when null, and doneAt is added last
        // without a final multiply.
        int hash = id.hashCode() * 31;
        hash = StringBuilders.mixHash(sessionId, hash, 31);
        hash = StringBuilders.mixHash(sessionTitle, hash, 31);
        hash = (hash + (projectId == null ? 0 : projectId.hashCode())) * 31;
        hash = (hash + (projectLabel == null ? 0 : projectLabel.hashCode())) * 31;
        hash = StringBuilders.mixHash(type, hash, 31);
        hash = StringBuilders.mixHash(text, hash, 31);
        hash = DataClassHelpers.mixBoolean((hash + (dueAt == null ? 0 : dueAt.hashCode())) * 31, 31, allDay);
        hash = (hash + (certainty == null ? 0 : certainty.hashCode())) * 31;
        return hash + (doneAt != null ? doneAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Covers the same eleven fields as equals; dueAt, certainty and doneAt print as null
        // through StringBuilder.append when absent.
        StringBuilder builder = StringBuilders.builderOf("UpcomingItem(id=", id, ", sessionId=", sessionId,
                ", sessionTitle=");
        DataClassHelpers.appendFields(builder, sessionTitle, ", projectId=", projectId, ", projectLabel=");
        DataClassHelpers.appendFields(builder, projectLabel, ", type=", type, ", text=");
        return builder.append(text).append(", dueAt=").append(dueAt).append(", allDay=").append(allDay)
                .append(", certainty=").append(certainty).append(", doneAt=").append(doneAt).append(")").toString();
    }

    /** The serializer's constructor: the masked fields, then dropped (mask bit 0x800). */
    public UpcomingItem(int mask, String id, String sessionId, String sessionTitle, String projectId,
            String projectLabel, String type, String text, Long dueAt, boolean allDay, String certainty,
            Long doneAt, boolean dropped) {
        // The delegated call runs the mask check first; dropped is then set from its argument
        // whether or not bit 0x800 is set in mask.
        this(mask, id, sessionId, sessionTitle, projectId, projectLabel, type, text, dueAt, allDay, certainty, doneAt);
        this.dropped = dropped;
    }

    public static final UpcomingItemCompanion Companion = new UpcomingItemCompanion();
}
