/*
 * Static mappers between recording types: a finished recording becomes an "audio" draft part with
 * one capture file per piece, and a recording entry becomes a stored row. Silences and notes are
 * turned into JSON strings with the shared serializers. When they hold nothing, they are stored as
 * null instead of as JSON.
 */
package melneno;

import app.capture.CaptureFile;
import app.capture.DraftPart;
import app.items.ConvertLambda;
import app.outbox.RecordingRow;
import app.outbox.RecordingSegmentRow;
import app.recording.FinishedRecording;
import app.recording.RecordingEntry;
import app.recording.RecordingNotes;
import app.recording.SegmentEntry;
import app.recording.SilencedSpan;
import java.util.ArrayList;
import java.util.Collection;
import k7.Intrinsics;

/** Maps recordings to draft parts and to stored rows; silences and notes are stored as JSON. */
public abstract class RecordMappers {
    public static final kotlinx.serialization.json.Json listSerializer = k5.d0_2.d(kotlinx.serialization.json.Json.Default, new ConvertLambda(22));
    public static final kotlinx.serialization.KSerializer jsonFormat = b9.g_2.d(SilencedSpan.Companion.serializer());
    public static final kotlinx.serialization.KSerializer recordSerializer = RecordingNotes.Companion.serializer();

    public static final DraftPart toAudioPart(FinishedRecording rec) {
        Intrinsics.e("rec", rec);
        String origin = rec.origin;
        long durationMs = rec.durationMs;
        Long boxedDuration = durationMs;
        // A non-positive duration is dropped; e.g. 0 becomes null, while 1500 stays 1500.
        Long duration = durationMs <= 0L ? null : boxedDuration;
        Iterable pieces = rec.pieces;
        ArrayList list = new ArrayList<>(v6.n_2.g0(pieces, 10));
        for (CaptureFile piece : (Iterable<CaptureFile>) pieces) {
            // Each piece's path, name and MIME type are copied into a CaptureFile in the same
            // order as the pieces.
            list.add(new CaptureFile(piece.uri, piece.name, piece.mimeType));
        }
        return new DraftPart("audio", origin, null, null, null, null, duration, list, 60);
    }

    public static final RecordingRow toDomainPart(RecordingEntry entry) {
        String id = entry.id;
        String state = entry.state;
        String origin = entry.origin;
        long startedAt = entry.startedAt;
        long durationMs = entry.durationMs;
        Long interruptedAt = entry.interruptedAt;
        Collection silences = entry.silences;
        // An empty silence list is stored as null rather than serialized.
        if (silences.isEmpty()) {
            silences = null;
        }
        kotlinx.serialization.json.Json arraySerializer = listSerializer;
        String silencesJson = silences != null ? arraySerializer.encodeToString(jsonFormat, silences) : null;
        String captureId = entry.captureId;
        RecordingNotes notes = entry.notes;
        // Notes count as empty when they have no marks and no micFallbackAtMs; such notes are
        // stored as null.
        if (notes.marks.isEmpty() && notes.micFallbackAtMs == null) {
            notes = null;
        }
        String notesJson = notes != null ? arraySerializer.encodeToString(recordSerializer, notes) : null;
        return new RecordingRow(id, state, origin, startedAt, durationMs, interruptedAt, silencesJson, captureId, "", notesJson);
    }

    public static final RecordingSegmentRow toPartRecord(SegmentEntry segment) {
        return new RecordingSegmentRow(segment.recordingId, segment.index, segment.wavPath, segment.mp3Path, segment.sealed, segment.startOffsetMs, segment.durationMs);
    }
}
