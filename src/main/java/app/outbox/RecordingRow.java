/*
 * Holds one row of the recording table as an immutable value: ten final fields set by the
 * constructor, value equality and hashing over all ten, and a readable toString. copyWithOwnerSub
 * rebuilds a row for another owner. EntityInserter's recording branch reads these same fields when
 * filling its insert, so a new field must be added there and in the SQL as well.
 */
package app.outbox;

import app.hashing.Hashing;
import app.sayit.jobs.Markup;
import k7.j_2;

public final class RecordingRow {
    public final String captureId;
    public final String id;
    /**
     * interruptedAt is the only boxed number here; a null value is hashed as 0 and is sent to f by
     * EntityInserter.
     */
    public final Long interruptedAt;
    public final String notesJson;

    public final String origin;
    public final String ownerSub;
    public final String silencesJson;
    public final String state;
    public final long startedAt;
    public final long durationMs;
    /**
     * Compares id, state and origin, then the two longs, then the nullable fields, returning false
     * at the first difference; an object of another class is never equal.
     */
    @Override
public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof RecordingRow)) {
        return false;
    }
    RecordingRow recordingRow = (RecordingRow) obj;
    if (!j_2.a(this.id, recordingRow.id)) {
        return false;
    }
    if (!j_2.a(this.state, recordingRow.state)) {
        return false;
    }
    if (!j_2.a(this.origin, recordingRow.origin)) {
        return false;
    }
    if (this.startedAt != recordingRow.startedAt) {
        return false;
    }
    if (this.durationMs != recordingRow.durationMs) {
        return false;
    }
    if (!j_2.a(this.interruptedAt, recordingRow.interruptedAt)) {
        return false;
    }
    if (!j_2.a(this.silencesJson, recordingRow.silencesJson)) {
        return false;
    }
    if (!j_2.a(this.captureId, recordingRow.captureId)) {
        return false;
    }
    if (!j_2.a(this.ownerSub, recordingRow.ownerSub)) {
        return false;
    }
    if (!j_2.a(this.notesJson, recordingRow.notesJson)) {
        return false;
    }
    return true;
}
    /**
     * Folds every field in with multiplier 31, in the same order as equals, so rows that are equal
     * hash alike. Nullable fields add 0 when null, while id is hashed with no null check.
     */
    @Override
public final int hashCode() {
    int m = Hashing.mixLong(Hashing.mixLong(Markup.hashStringWith(this.origin, Markup.hashStringWith(this.state, this.id.hashCode() * 31, 31), 31), 31, this.startedAt), 31, this.durationMs);
    Long l = this.interruptedAt;
    int hashCode = (m + (l == null ? 0 : l.hashCode())) * 31;
    String str = this.silencesJson;
    int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
    String str2 = this.captureId;
    int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
    int hashCode4 = Markup.hashStringWith(this.ownerSub, hashCode3, 31);
    String str3 = this.notesJson;
    return hashCode4 + (str3 != null ? str3.hashCode() : 0);
}
    /**
     * Parameters follow the recording table's column order, with ownerSub ninth as str6; j_2.e
     * runs for id, state, origin and ownerSub before any field is set.
     */
    public RecordingRow(String str, String str2, String str3, long j, long j2, Long l, String str4, String str5, String str6, String str7) {
        j_2.e("id", str);
        j_2.e("state", str2);
        j_2.e("origin", str3);
        j_2.e("ownerSub", str6);
        this.id = str;
        this.state = str2;
        this.origin = str3;
        this.startedAt = j;
        this.durationMs = j2;
        this.interruptedAt = l;
        this.silencesJson = str4;
        this.captureId = str5;
        this.ownerSub = str6;
        this.notesJson = str7;
    }

    // Copy of the row with only the owner replaced.
    public static RecordingRow copyWithOwnerSub(RecordingRow row, String ownerSub) {
        // Every field except ownerSub is read from row; the new ownerSub is not checked here but
        // still passes through the constructor's j_2.e call.
        String id = row.id;
        String state = row.state;
        String origin = row.origin;
        long startedAt = row.startedAt;
        long durationMs = row.durationMs;
        Long interruptedAt = row.interruptedAt;
        String silencesJson = row.silencesJson;
        String captureId = row.captureId;
        String notesJson = row.notesJson;
        j_2.e("id", id);
        j_2.e("state", state);
        j_2.e("origin", origin);
        return new RecordingRow(id, state, origin, startedAt, durationMs, interruptedAt, silencesJson, captureId, ownerSub, notesJson);
    }

    /**
     * Lists all ten fields in constructor order; a null interruptedAt is appended by StringBuilder
     * as the text null.
     */
    @Override
public final String toString() {
    StringBuilder m = Markup.startBuilder("RecordingRow(id=", this.id, ", state=", this.state, ", origin=");
    m.append(this.origin);
    m.append(", startedAt=");
    m.append(this.startedAt);
    m.append(", durationMs=");
    m.append(this.durationMs);
    m.append(", interruptedAt=");
    m.append(this.interruptedAt);
    m.append(", silencesJson=");
    m.append(this.silencesJson);
    m.append(", captureId=");
    Hashing.appendWithLabels(m, this.captureId, ", ownerSub=", this.ownerSub, ", notesJson=");
    return Markup.finishWith(this.notesJson, ")", m);
}
}
