/*
 * Immutable value for one segment of a recording: the recording it belongs to, its index, audio
 * file paths, whether it is sealed, its start offset and an optional duration. equals, hashCode
 * and toString all cover the seven fields in the same order, and EntityInserter's
 * recording_segment branch binds them in that order too.
 */
package app.outbox;

import app.hashing.Hashing;
import app.sayit.jobs.Markup;
import k7.j_2;

public final class RecordingSegmentRow {
    public final String mp3Path;
    public final String recordingId;
    public final boolean sealed;
    public final int idx;
    public final String wavPath;
    public final long startOffsetMs;
    public final Long durationMs;
    /**
     * Checks recordingId and idx first, then the paths, sealed, startOffsetMs and durationMs,
     * returning false at the first field that differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingSegmentRow)) {
            return false;
        }
        RecordingSegmentRow row = (RecordingSegmentRow) obj;
        if (!j_2.a(recordingId, row.recordingId)) {
            return false;
        }
        if (idx != row.idx) {
            return false;
        }
        if (!j_2.a(wavPath, row.wavPath)) {
            return false;
        }
        if (!j_2.a(mp3Path, row.mp3Path)) {
            return false;
        }
        if (sealed != row.sealed) {
            return false;
        }
        if (startOffsetMs != row.startOffsetMs) {
            return false;
        }
        if (!j_2.a(durationMs, row.durationMs)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from recordingId's hash times 31 and mixes in each later field with multiplier 31; a
     * null mp3Path or durationMs contributes 0.
     */
    @Override
    public final int hashCode() {
        int m1 = Hashing.mixInt(idx, this.recordingId.hashCode() * 31, 31);
        int hash = Markup.hashStringWith(this.wavPath, m1, 31);
        String str = this.mp3Path;
        int m = Hashing.mixLong(Hashing.mixBoolean((hash + (str == null ? 0 : str.hashCode())) * 31, 31, sealed), 31, startOffsetMs);
        Long l = this.durationMs;
        return m + (l != null ? l.hashCode() : 0);
    }

    
    /**
     * Argument order is recordingId, idx, wavPath, mp3Path, sealed, startOffsetMs, durationMs;
     * only recordingId and wavPath are passed to j_2.e.
     */
    public RecordingSegmentRow(String str, int i, String str2, String str3, boolean z, long j, Long l) {
        j_2.e("recordingId", str);
        j_2.e("wavPath", str2);
        this.recordingId = str;
        this.idx = i;
        this.wavPath = str2;
        this.mp3Path = str3;
        this.sealed = z;
        this.startOffsetMs = j;
        this.durationMs = l;
    }

    /**
     * Produces text of the form RecordingSegmentRow(recordingId=…, idx=…, …, durationMs=…), and a
     * null durationMs is appended as the text null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RecordingSegmentRow(recordingId=");
        sb.append(recordingId);
        sb.append(", idx=");
        sb.append(idx);
        sb.append(", wavPath=");
        Hashing.appendWithLabels(sb, wavPath, ", mp3Path=", mp3Path, ", sealed=");
        sb.append(sealed);
        sb.append(", startOffsetMs=");
        sb.append(startOffsetMs);
        sb.append(", durationMs=");
        sb.append(durationMs);
        sb.append(")");
        return sb.toString();
    }
}
