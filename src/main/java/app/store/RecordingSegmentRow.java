/*
 * Holds one segment of a recording as seven final fields with value equality: equals, hashCode and
 * toString all cover recordingId, idx, wavPath, mp3Path, sealed, startOffsetMs and durationMs. The
 * constructor passes recordingId and wavPath to k7.j_2.e, and mp3Path and durationMs may be null.
 */
package app.store;

public final class RecordingSegmentRow {
    public final String recordingId;
    public final int idx;
    public final String wavPath;
    public final String mp3Path;
    public final boolean sealed;
    public final long startOffsetMs;
    /**
     * Boxed so it can be null; equals handles that through k7.j_2.a and hashCode counts it as 0.
     */
    public final Long durationMs;

    public RecordingSegmentRow(String recordingId, int idx, String wavPath, String mp3Path, boolean sealed, long startOffsetMs, Long durationMs) {
        k7.j_2.e("recordingId", recordingId);
        k7.j_2.e("wavPath", wavPath);
        this.recordingId = recordingId;
        this.idx = idx;
        this.wavPath = wavPath;
        this.mp3Path = mp3Path;
        this.sealed = sealed;
        this.startOffsetMs = startOffsetMs;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
        } else if (!(obj instanceof RecordingSegmentRow)) {
            result = false;
        } else {
            // Compares in field order and returns false at the first difference, so two segments
            // with the same recordingId and idx but another wavPath are unequal.
            RecordingSegmentRow recordingSegmentRow = (RecordingSegmentRow) obj;
            if (!k7.j_2.a(this.recordingId, recordingSegmentRow.recordingId)) {
                result = false;
            } else if (this.idx != recordingSegmentRow.idx) {
                result = false;
            } else if (!k7.j_2.a(this.wavPath, recordingSegmentRow.wavPath)) {
                result = false;
            } else if (!k7.j_2.a(this.mp3Path, recordingSegmentRow.mp3Path)) {
                result = false;
            } else if (this.sealed != recordingSegmentRow.sealed) {
                result = false;
            } else if (this.startOffsetMs != recordingSegmentRow.startOffsetMs) {
                result = false;
            } else {
                result = k7.j_2.a(this.durationMs, recordingSegmentRow.durationMs);
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Base-31 running hash over the same seven fields as equals; mp3Path contributes 0 when
        // null, and durationMs, added last without a multiply, also contributes 0 when null.
        int hash = this.recordingId.hashCode() * 31;
        hash = u0.a_2.b(this.idx, hash, 31);
        hash = a0.i_2.f(this.wavPath, hash, 31);
        int result = 0;
        hash = u0.a_2.c(u0.a_2.d((hash + (this.mp3Path == null ? 0 : this.mp3Path.hashCode())) * 31, 31, this.sealed), 31, this.startOffsetMs);
        if (this.durationMs != null) result = this.durationMs.hashCode();
        return hash + result;
    }

    @Override
    public final String toString() {
        // Yields RecordingSegmentRow(recordingId=..., idx=..., ..., durationMs=...); a null
        // durationMs is printed as null by StringBuilder.append.
        StringBuilder builder = new StringBuilder("RecordingSegmentRow(recordingId=");
        builder.append(this.recordingId);
        builder.append(", idx=");
        builder.append(this.idx);
        builder.append(", wavPath=");
        u0.a_2.m(builder, this.wavPath, ", mp3Path=", this.mp3Path, ", sealed=");
        builder.append(this.sealed);
        builder.append(", startOffsetMs=");
        builder.append(this.startOffsetMs);
        builder.append(", durationMs=");
        builder.append(this.durationMs);
        builder.append(")");
        return builder.toString();
    }
}
