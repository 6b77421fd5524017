/*
 * Converts recording data into storage and draft shapes. toAudioItem turns a finished recording
 * into an audio draft part with one capture file per prepared piece; toEventRecord flattens a
 * recording entry into a row, encoding its silences and notes as JSON text through the shared Json
 * instance; toRecord copies a segment's fields into a segment row.
 */
package app.sayit;

import app.dispatch2.SwitchFunction;
import app.extract.PreparedFile;
import app.maintenance.ViewCompat;
import app.recording.FinishedRecording;
import app.recording.RecordingEntry;
import app.recording.RecordingNotes;
import app.recording.SegmentEntry;
import app.recording.SilencedSpan;
import app.outbox.RecordingRow;
import app.outbox.RecordingSegmentRow;
import app.capture.CaptureFile;
import app.capture.DraftPart;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import runtime.Checks;
import kotlinx.serialization.KSerializer;
import tls.negotiation.CursorUtils;
import v6.CollectionSizes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class LineMappers {
    /**
     * json, the list serializer for silenced spans and the notes serializer are created once in
     * the static block and shared by every call.
     */
    public static final Json json;
    public static final KSerializer listSerializer;
    public static final KSerializer metaSerializer;

    static {
        SwitchFunction switchFunction = new SwitchFunction(22);
        json = CursorUtils.buildJson(Json.Default, switchFunction);
        listSerializer = ViewCompat.listSerializer(SilencedSpan.Companion.serializer());
        metaSerializer = RecordingNotes.Companion.serializer();
    }

    public static final DraftPart toAudioItem(FinishedRecording finishedRecording) {
        Checks.checkParam("rec", finishedRecording);
        String str = finishedRecording.origin;
        long j = finishedRecording.durationMs;
        Long lValueOf = Long.valueOf(j);
        // A zero or negative duration is stored as null, so 0 ms becomes no duration rather than a
        // length of 0.
        if (j <= 0) {
            lValueOf = null;
        }
        List<PreparedFile> list = finishedRecording.pieces;
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
        for (PreparedFile preparedFile : list) {
            arrayList.add(new CaptureFile(preparedFile.path, preparedFile.name, preparedFile.mimeType));
        }
        return new DraftPart("audio", str, null, null, null, null, lValueOf, arrayList, 60);
    }

    public static final RecordingRow toEventRecord(RecordingEntry recordingEntry) {
        String str = recordingEntry.id;
        String str2 = recordingEntry.state;
        String str3 = recordingEntry.origin;
        long j = recordingEntry.startedAt;
        long j2 = recordingEntry.durationMs;
        Long l = recordingEntry.interruptedAt;
        Collection<SilencedSpan> collection = recordingEntry.silences;
        // An empty silences collection becomes a null column rather than the JSON text of an empty
        // list.
        if (collection.isEmpty()) {
            collection = null;
        }
        String strC = collection != null ? json.encodeToString(listSerializer, collection) : null;
        String str4 = recordingEntry.captureId;
        RecordingNotes recordingNotes = recordingEntry.notes;
        List<Long> list = recordingNotes.marks;
        // Notes become a null column only when there are no marks and no mic fallback time; either
        // one alone keeps them.
        if (list.isEmpty() && recordingNotes.micFallbackAtMs == null) {
            recordingNotes = null;
        }
        // The ninth column is always written as an empty string.
        return new RecordingRow(str, str2, str3, j, j2, l, strC, str4, "", recordingNotes != null ? json.encodeToString(metaSerializer, recordingNotes) : null);
    }

    public static final RecordingSegmentRow toRecord(SegmentEntry segmentEntry) {
        // Plain field-by-field copy with no encoding or checks.
        return new RecordingSegmentRow(segmentEntry.recordingId, segmentEntry.index, segmentEntry.wavPath, segmentEntry.mp3Path, segmentEntry.extra, segmentEntry.startOffsetMs, segmentEntry.durationMs);
    }
}
