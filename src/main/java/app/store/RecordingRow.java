/*
 * Holds one recording record as ten final fields with value semantics: equals and hashCode both
 * cover all ten fields, so rows built from equal values compare equal and hash alike. withOwnerSub
 * derives a copy that differs only in ownerSub, and toString prints every field by name. The
 * constructor passes id, state, origin and ownerSub to k7.j_2.e before assigning anything.
 */
package app.store;

public final class RecordingRow {
    public final String id;
    public final String state;
    public final String origin;
    public final long startedAt;
    public final long durationMs;
    /**
     * Boxed so it can be null; equals compares it through k7.j_2.a and hashCode counts null as 0.
     */
    public final Long interruptedAt;
    public final String silencesJson;
    public final String captureId;
    public final String ownerSub;
    public final String notesJson;

    public RecordingRow(String id, String state, String origin, long startedAt, long durationMs, Long interruptedAt, String silencesJson, String captureId, String ownerSub, String notesJson) {
        k7.j_2.e("id", id);
        k7.j_2.e("state", state);
        k7.j_2.e("origin", origin);
        k7.j_2.e("ownerSub", ownerSub);
        this.id = id;
        this.state = state;
        this.origin = origin;
        this.startedAt = startedAt;
        this.durationMs = durationMs;
        this.interruptedAt = interruptedAt;
        this.silencesJson = silencesJson;
        this.captureId = captureId;
        this.ownerSub = ownerSub;
        this.notesJson = notesJson;
    }

    /**
     * Copies every field from recordingRow except ownerSub, which comes from the argument, through
     * the constructor, so the new ownerSub is passed to k7.j_2.e like a freshly built row;
     * recordingRow itself is unchanged because all fields are final.
     */
    public static RecordingRow withOwnerSub(RecordingRow recordingRow, String ownerSub) {
        String id = recordingRow.id;
        String state = recordingRow.state;
        String origin = recordingRow.origin;
        long startedAt = recordingRow.startedAt;
        long durationMs = recordingRow.durationMs;
        Long interruptedAt = recordingRow.interruptedAt;
        String silencesJson = recordingRow.silencesJson;
        String captureId = recordingRow.captureId;
        String notesJson = recordingRow.notesJson;
        recordingRow.getClass();
        k7.j_2.e("id", id);
        k7.j_2.e("state", state);
        k7.j_2.e("origin", origin);
        return new RecordingRow(id, state, origin, startedAt, durationMs, interruptedAt, silencesJson, captureId, ownerSub, notesJson);
    }

    /**
     * Checks fields in declaration order and stops at the first mismatch; the two long timestamps
     * compare with !=, every other field through k7.j_2.a.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
        } else if (!(obj instanceof RecordingRow)) {
            result = false;
        } else {
            RecordingRow recordingRow = (RecordingRow) obj;
            if (!k7.j_2.a(this.id, recordingRow.id)) {
                result = false;
            } else if (!k7.j_2.a(this.state, recordingRow.state)) {
                result = false;
            } else if (!k7.j_2.a(this.origin, recordingRow.origin)) {
                result = false;
            } else if (this.startedAt != recordingRow.startedAt) {
                result = false;
            } else if (this.durationMs != recordingRow.durationMs) {
                result = false;
            } else if (!k7.j_2.a(this.interruptedAt, recordingRow.interruptedAt)) {
                result = false;
            } else if (!k7.j_2.a(this.silencesJson, recordingRow.silencesJson)) {
                result = false;
            } else if (!k7.j_2.a(this.captureId, recordingRow.captureId)) {
                result = false;
            } else if (!k7.j_2.a(this.ownerSub, recordingRow.ownerSub)) {
                result = false;
            } else {
                result = k7.j_2.a(this.notesJson, recordingRow.notesJson);
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Builds a base-31 running hash over the same ten fields equals uses; id is dereferenced
        // directly, while interruptedAt, silencesJson, captureId and notesJson add 0 when null,
        // e.g. a running 10 with a null captureId becomes (10 + 0) * 31 = 310.
        int hash = this.id.hashCode() * 31;
        hash = a0.i_2.f(this.state, hash, 31);
        hash = u0.a_2.c(u0.a_2.c(a0.i_2.f(this.origin, hash, 31), 31, this.startedAt), 31, this.durationMs);
        Long l = this.interruptedAt;
        hash = (hash + (l == null ? 0 : l.hashCode())) * 31;
        hash = (hash + (this.silencesJson == null ? 0 : this.silencesJson.hashCode())) * 31;
        hash = (hash + (this.captureId == null ? 0 : this.captureId.hashCode())) * 31;
        hash = a0.i_2.f(this.ownerSub, hash, 31);
        int result = 0;
        if (this.notesJson != null) {
            result = this.notesJson.hashCode();
        }
        // notesJson is added last, with no further multiply by 31.
        return hash + result;
    }

    @Override
    public final String toString() {
        // Produces RecordingRow(id=..., state=..., ..., notesJson=...) in field order;
        // StringBuilder.append prints a null value such as a missing interruptedAt as null.
        StringBuilder stringBuilder = a0.i_2.q("RecordingRow(id=", this.id, ", state=", this.state, ", origin=");
        stringBuilder.append(this.origin);
        stringBuilder.append(", startedAt=");
        stringBuilder.append(this.startedAt);
        stringBuilder.append(", durationMs=");
        stringBuilder.append(this.durationMs);
        stringBuilder.append(", interruptedAt=");
        stringBuilder.append(this.interruptedAt);
        stringBuilder.append(", silencesJson=");
        stringBuilder.append(this.silencesJson);
        stringBuilder.append(", captureId=");
        u0.a_2.m(stringBuilder, this.captureId, ", ownerSub=", this.ownerSub, ", notesJson=");
        return a0.i_2.m(this.notesJson, ")", stringBuilder);
    }
}
