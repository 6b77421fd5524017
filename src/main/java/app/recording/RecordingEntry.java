/*
 * Immutable record of one recording: its state text, origin, timing, optional interruption time,
 * silences, optional capture id and notes. New versions come from copy$default, which can change
 * only the state, duration, interruption time and capture id, while the short constructor fills in
 * defaults. Mask bits in both follow parameter positions in the primary constructor, 1 << n for
 * parameter n counted from 0: state is 2, durationMs 16, interruptedAt 32, silences 64, captureId
 * 128 and notes 256.
 */
package app.recording;

import app.sayit.jobs.Markup;
import hashing.Hashing;
import java.util.List;
import k7.j_2;
import v6.r_2;

public final class RecordingEntry {
    public final String id;
    public final String state;
    public final String origin;
    public final long startedAt;
    public final long durationMs;
    public final Long interruptedAt;
    public final List silences;
    public final String captureId;
    public final RecordingNotes notes;

    /**
     * interruptedAt and captureId are the nullable fields and skip j_2.e; the other reference
     * arguments go through it.
     */
    public RecordingEntry(String str, String str2, String str3, long j, long j2, Long l, List list, String str4, RecordingNotes recordingNotes) {
        j_2.e("id", str);
        j_2.e("state", str2);
        j_2.e("origin", str3);
        j_2.e("silences", list);
        j_2.e("notes", recordingNotes);
        this.id = str;
        this.state = str2;
        this.origin = str3;
        this.startedAt = j;
        this.durationMs = j2;
        this.interruptedAt = l;
        this.silences = list;
        this.captureId = str4;
        this.notes = recordingNotes;
    }

    /**
     * A set bit keeps the entry's current value and a clear bit takes the argument. With mask 2 |
     * 32 = 34, state and interruptedAt are kept, while durationMs becomes j and captureId becomes
     * str2, even when str2 is null. id, origin, startedAt, silences and notes are always copied.
     */
    public static RecordingEntry copy$default(RecordingEntry recordingEntry, String str, long j, Long l, String str2, int i) {
        String id = recordingEntry.id;
        String str3 = (i & 2) != 0 ? recordingEntry.state : str;
        String str4 = recordingEntry.origin;
        long startedAt = recordingEntry.startedAt;
        long j2 = (i & 16) != 0 ? recordingEntry.durationMs : j;
        Long l2 = (i & 32) != 0 ? recordingEntry.interruptedAt : l;
        List list = recordingEntry.silences;
        String str5 = (i & 128) != 0 ? recordingEntry.captureId : str2;
        RecordingNotes recordingNotes = recordingEntry.notes;
        recordingEntry.getClass();
        j_2.e("id", id);
        j_2.e("state", str3);
        j_2.e("origin", str4);
        j_2.e("silences", list);
        j_2.e("notes", recordingNotes);
        return new RecordingEntry(id, str3, str4, startedAt, j2, l2, list, str5, recordingNotes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingEntry)) {
            return false;
        }
        RecordingEntry recordingEntry = (RecordingEntry) obj;
        if (!j_2.a(this.id, recordingEntry.id)) {
            return false;
        }
        if (!j_2.a(this.state, recordingEntry.state)) {
            return false;
        }
        if (!j_2.a(this.origin, recordingEntry.origin)) {
            return false;
        }
        if (this.startedAt != recordingEntry.startedAt) {
            return false;
        }
        if (this.durationMs != recordingEntry.durationMs) {
            return false;
        }
        if (!j_2.a(this.interruptedAt, recordingEntry.interruptedAt)) {
            return false;
        }
        if (!j_2.a(this.silences, recordingEntry.silences)) {
            return false;
        }
        if (!j_2.a(this.captureId, recordingEntry.captureId)) {
            return false;
        }
        if (!j_2.a(this.notes, recordingEntry.notes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in declaration order with multiplier 31; a null interruptedAt or captureId
        // adds 0, and notes is added last without a multiplier.
        int iHashField = Markup.hashField(this.state, this.id.hashCode() * 31, 31);
        int iHashField2 = Markup.hashField(this.origin, iHashField, 31);
        long j = this.startedAt;
        int iMixLong = Hashing.mixLong(iHashField2, 31, j);
        long j2 = this.durationMs;
        int iMixLong2 = Hashing.mixLong(iMixLong, 31, j2);
        Long l = this.interruptedAt;
        int iHashList = Markup.hashList(this.silences, (iMixLong2 + (l == null ? 0 : l.hashCode())) * 31, 31);
        String str = this.captureId;
        return this.notes.hashCode() + ((iHashList + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RecordingEntry(id=");
        sb.append(this.id);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", origin=");
        sb.append(this.origin);
        sb.append(", startedAt=");
        sb.append(this.startedAt);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(", interruptedAt=");
        sb.append(this.interruptedAt);
        sb.append(", silences=");
        sb.append(this.silences);
        sb.append(", captureId=");
        sb.append(this.captureId);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Short form in which interruptedAt and captureId are always null. Bit 16 sets durationMs to
     * 0, bit 64 uses r_2.e for silences and bit 256 uses new RecordingNotes(); with mask 336 all
     * three defaults apply, and j2, list and recordingNotes are ignored.
     */
    public RecordingEntry(String str, String str2, String str3, long j, long j2, List list, RecordingNotes recordingNotes, int i) {
        this(str, str2, str3, j, (i & 16) != 0 ? 0L : j2, null, (i & 64) != 0 ? r_2.e : list, null, (i & 256) != 0 ? new RecordingNotes() : recordingNotes);
    }
}
