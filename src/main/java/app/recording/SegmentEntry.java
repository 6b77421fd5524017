/*
 * Immutable record of one numbered segment of a recording: its WAV path, an optional MP3 path, a
 * sealed flag, the start offset in milliseconds and an optional duration. New entries from the
 * short constructor start unsealed, with no MP3 path and no duration, and copy$default fills those
 * in. equals and hashCode cover all seven fields.
 */
package app.recording;

import app.sayit.jobs.Markup;
import hashing.Hashing;
import k7.j_2;

public final class SegmentEntry {
    public final String recordingId;
    public final int index;
    public final String wavPath;
    public final String mp3Path;
    public final boolean sealed;
    public final long startOffsetMs;
    public final Long durationMs;

    /**
     * Arguments arrive in a different order from the fields: i is the index, j the start offset,
     * str the recording id and str2 the WAV path.
     */
    public SegmentEntry(int i, long j, String str, String str2) {
        this(str, i, str2, null, false, j, null);
    }

    /**
     * Bit 8 keeps mp3Path, 16 keeps sealed and 64 keeps durationMs, while a clear bit takes the
     * argument; a clear 16 always sets sealed to true, so a copy can seal but never unseal. With
     * mask 16, str "a.mp3" and l 1200, the copy gets that path and a 1200 ms duration and keeps
     * its sealed flag.
     */
    public static SegmentEntry copy$default(SegmentEntry segmentEntry, String str, Long l, int i) {
        String str2 = segmentEntry.recordingId;
        int i2 = segmentEntry.index;
        String str3 = segmentEntry.wavPath;
        String str4 = (i & 8) != 0 ? segmentEntry.mp3Path : str;
        boolean z = (i & 16) != 0 ? segmentEntry.sealed : true;
        long j = segmentEntry.startOffsetMs;
        Long l2 = (i & 64) != 0 ? segmentEntry.durationMs : l;
        segmentEntry.getClass();
        j_2.e("recordingId", str2);
        j_2.e("wavPath", str3);
        return new SegmentEntry(str2, i2, str3, str4, z, j, l2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SegmentEntry)) {
            return false;
        }
        SegmentEntry segmentEntry = (SegmentEntry) obj;
        if (!j_2.a(this.recordingId, segmentEntry.recordingId)) {
            return false;
        }
        if (this.index != segmentEntry.index) {
            return false;
        }
        if (!j_2.a(this.wavPath, segmentEntry.wavPath)) {
            return false;
        }
        if (!j_2.a(this.mp3Path, segmentEntry.mp3Path)) {
            return false;
        }
        if (this.sealed != segmentEntry.sealed) {
            return false;
        }
        if (this.startOffsetMs != segmentEntry.startOffsetMs) {
            return false;
        }
        if (!j_2.a(this.durationMs, segmentEntry.durationMs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash folds recordingId times 31, index, wavPath, mp3Path (0 when null), sealed and
        // startOffsetMs, then adds durationMs, or 0 when null, without a final multiplier.
        int iHashField = Markup.hashField(this.wavPath, Hashing.mixInt(this.index, this.recordingId.hashCode() * 31, 31), 31);
        String str = this.mp3Path;
        int iMixLong = Hashing.mixLong(Hashing.mixBoolean((iHashField + (str == null ? 0 : str.hashCode())) * 31, 31, this.sealed), 31, this.startOffsetMs);
        Long l = this.durationMs;
        return iMixLong + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SegmentEntry(recordingId=");
        sb.append(this.recordingId);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", wavPath=");
        Hashing.appendFields(sb, this.wavPath, ", mp3Path=", this.mp3Path, ", sealed=");
        sb.append(this.sealed);
        sb.append(", startOffsetMs=");
        sb.append(this.startOffsetMs);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only recordingId and wavPath go through j_2.e; mp3Path and durationMs may be null.
     */
    public SegmentEntry(String str, int i, String str2, String str3, boolean z, long j, Long l) {
        j_2.e("recordingId", str);
        j_2.e("wavPath", str2);
        this.recordingId = str;
        this.index = i;
        this.wavPath = str2;
        this.mp3Path = str3;
        this.sealed = z;
        this.startOffsetMs = j;
        this.durationMs = l;
    }
}
