/*
 * Pairs one RecordingEntry with an ArrayList of segments; equality needs both to match, and the
 * hash is the list hash plus the entry hash times 31.
 */
package app.recording;

import java.util.ArrayList;
import k7.j_2;

public final class JournaledRecording {
    public final RecordingEntry rec;
    public final ArrayList segments;

    public JournaledRecording(RecordingEntry recordingEntry, ArrayList arrayList) {
        j_2.e("rec", recordingEntry);
        this.rec = recordingEntry;
        // Only rec goes through j_2.e; equals and hashCode call methods on segments directly, so
        // segments must not be null.
        this.segments = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JournaledRecording)) {
            return false;
        }
        JournaledRecording journaledRecording = (JournaledRecording) obj;
        if (j_2.a(this.rec, journaledRecording.rec) && this.segments.equals(journaledRecording.segments)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode() + (this.rec.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "JournaledRecording(rec=" + this.rec + ", segments=" + this.segments + ")";
    }
}
