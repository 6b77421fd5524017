/*
 * Immutable record of a keyed item with a section, type and text, plus optional due time, all-day
 * flag, certainty and a mine flag; three getters expose due time, all-day and certainty through
 * Dated. One constructor rebuilds it from a presence bitmask and fills start values for unflagged
 * fields. The other takes every value directly after passing key, type and text to k7.j_2.e.
 * equals and hashCode cover all eight fields.
 */
package app.model;

import app.config2.Dated;
import app.sayit.tasks.StringBuilders;
import util.Hashing;

public final class RecordItem implements Dated {

    public final String key;
    public final int section;
    public final String type;
    public final String text;
    public final Long dueAt;
    public final boolean allDay;
    public final String certainty;
    public final boolean mine;

    /**
     * seen holds one bit per field in declaration order. 15 requires key, section, type and text,
     * and bits 16 to 128 cover the rest. With seen 15, the result has dueAt null, allDay false,
     * certainty null and mine true.
     */
    public RecordItem(int seen, String key, int section, String type, String text, Long dueAt, boolean allDay, String certainty, boolean mine) {
        if (15 != (seen & 15)) {
            i8.q0_2.e(seen, 15, RecordItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.section = section;
        this.type = type;
        this.text = text;
        if ((seen & 16) == 0) {
            this.dueAt = null;
        } else {
            this.dueAt = dueAt;
        }
        if ((seen & 32) == 0) {
            this.allDay = false;
        } else {
            this.allDay = allDay;
        }
        if ((seen & 64) == 0) {
            this.certainty = null;
        } else {
            this.certainty = certainty;
        }
        // mine falls back to true when bit 128 is clear, unlike allDay, which falls back to false.
        // Values passed with a clear bit are ignored.
        if ((seen & 128) == 0) {
            this.mine = true;
        } else {
            this.mine = mine;
        }
    }

    /**
     * Unlike the bitmask constructor, this one applies no fallbacks: dueAt and certainty may be
     * null, and both flags are kept as passed.
     */
    public RecordItem(String key, int section, String type, String text, Long dueAt, boolean allDay, String certainty, boolean mine) {
        k7.j_2.e("key", key);
        k7.j_2.e("type", type);
        k7.j_2.e("text", text);
        this.key = key;
        this.section = section;
        this.type = type;
        this.text = text;
        this.dueAt = dueAt;
        this.allDay = allDay;
        this.certainty = certainty;
        this.mine = mine;
    }

    @Override
    public final boolean getAllDay() {
        return this.allDay;
    }

    @Override
    public final Long getDueAt() {
        return this.dueAt;
    }

    @Override
    public final String getCertainty() {
        return this.certainty;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RecordItem(key=");
        sb.append(this.key);
        sb.append(", section=");
        sb.append(this.section);
        sb.append(", type=");
        Hashing.appendAll(sb, this.type, ", text=", this.text, ", dueAt=");
        sb.append(this.dueAt);
        sb.append(", allDay=");
        sb.append(this.allDay);
        sb.append(", certainty=");
        sb.append(this.certainty);
        sb.append(", mine=");
        sb.append(this.mine);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Fields are folded with multiplier 31 in declaration order. A null dueAt or certainty
        // adds 0, and mine is added last without a final multiply.
        int result = this.key.hashCode() * 31;
        result = Hashing.combineInt(this.section, result, 31);
        result = StringBuilders.combineString(this.type, result, 31);
        result = StringBuilders.combineString(this.text, result, 31);
        Long dueAt = this.dueAt;
        result = Hashing.combineBoolean((result + (dueAt == null ? 0 : dueAt.hashCode())) * 31, 31, this.allDay);
        String certainty = this.certainty;
        result = (result + (certainty != null ? certainty.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.mine) + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordItem)) {
            return false;
        }
        RecordItem recordItem = (RecordItem) other;
        // All eight fields are compared, mine last, mirroring the fields folded into hashCode.
        if (!k7.j_2.a(this.key, recordItem.key) || this.section != recordItem.section || !k7.j_2.a(this.type, recordItem.type) || !k7.j_2.a(this.text, recordItem.text) || !k7.j_2.a(this.dueAt, recordItem.dueAt) || this.allDay != recordItem.allDay || !k7.j_2.a(this.certainty, recordItem.certainty)) {
            return false;
        }
        return this.mine == recordItem.mine;
    }

    public static final RecordItemCompanion Companion = new RecordItemCompanion();
}
