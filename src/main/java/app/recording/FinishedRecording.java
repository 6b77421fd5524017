/*
 * Immutable snapshot of a recording once it ends: identity, origin, start time, duration, pieces,
 * an optional interruption time, silences and notes. equals compares all eight fields, and
 * hashCode folds the same fields in declaration order, so equal snapshots always hash alike;
 * toString lists them in that order.
 */
package app.recording;

import app.sayit.jobs.Markup;
import hashing.Hashing;
import java.util.List;
import k7.j_2;

public final class FinishedRecording {

    public final String id;
    public final String origin;
    public final long startedAt;
    public final long durationMs;
    public final List pieces;
    public final Long interruptedAt;
    public final List silences;
    public final RecordingNotes notes;

    /**
     * Every reference argument except interruptedAt goes through j_2.e; interruptedAt alone may be
     * null, and equals and hashCode both handle that case.
     */
    public FinishedRecording(String str, String str2, long j, long j2, List list, Long l, List list2, RecordingNotes recordingNotes) {
        j_2.e("id", str);
        j_2.e("origin", str2);
        j_2.e("pieces", list);
        j_2.e("silences", list2);
        j_2.e("notes", recordingNotes);
        this.id = str;
        this.origin = str2;
        this.startedAt = j;
        this.durationMs = j2;
        this.pieces = list;
        this.interruptedAt = l;
        this.silences = list2;
        this.notes = recordingNotes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinishedRecording)) {
            return false;
        }
        FinishedRecording finishedRecording = (FinishedRecording) obj;
        if (!j_2.a(this.id, finishedRecording.id)) {
            return false;
        }
        if (!j_2.a(this.origin, finishedRecording.origin)) {
            return false;
        }
        // startedAt and durationMs are primitives compared with !=, while the reference fields go
        // through j_2.a.
        if (this.startedAt != finishedRecording.startedAt) {
            return false;
        }
        if (this.durationMs != finishedRecording.durationMs) {
            return false;
        }
        if (!j_2.a(this.pieces, finishedRecording.pieces)) {
            return false;
        }
        if (!j_2.a(this.interruptedAt, finishedRecording.interruptedAt)) {
            return false;
        }
        if (!j_2.a(this.silences, finishedRecording.silences)) {
            return false;
        }
        if (!j_2.a(this.notes, finishedRecording.notes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id times 31, folds in origin, then startedAt and durationMs through
        // Hashing.mixLong, then pieces; a null interruptedAt adds 0 before the sum is multiplied
        // by 31, silences are folded in, and notes.hashCode() is added last without a multiplier.
        int iHashField = Markup.hashField(this.origin, this.id.hashCode() * 31, 31);
        long j = this.startedAt;
        int iHashList = Markup.hashList(this.pieces, Hashing.mixLong(Hashing.mixLong(iHashField, 31, j), 31, this.durationMs), 31);
        Long l = this.interruptedAt;
        return this.notes.hashCode() + Markup.hashList(this.silences, (iHashList + (l == null ? 0 : l.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FinishedRecording(id=");
        sb.append(this.id);
        sb.append(", origin=");
        sb.append(this.origin);
        sb.append(", startedAt=");
        sb.append(this.startedAt);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(", pieces=");
        sb.append(this.pieces);
        sb.append(", interruptedAt=");
        sb.append(this.interruptedAt);
        sb.append(", silences=");
        sb.append(this.silences);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(")");
        return sb.toString();
    }
}
