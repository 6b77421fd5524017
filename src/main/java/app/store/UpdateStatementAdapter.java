/*
 * Update adapter for four tables chosen by kind: 0 is outbox_capture, 1 is recording, 2 is
 * recording_segment, and any other value is write_op. s supplies the UPDATE text and o binds one
 * entity to that statement, so each kind's branch in o must fill exactly the slots its SQL
 * declares, in the same order. Every SET column is written, and the key columns are bound again at
 * the end for the WHERE clause.
 */
package app.store;

public final class UpdateStatementAdapter extends t5.f_2 {
    public final int kind;

    public UpdateStatementAdapter(int kind) {
        super(22);
        this.kind = kind;
    }

    @Override
    public final void o(b5.c_2 sQLiteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                OutboxCaptureRow outboxCaptureRow = (OutboxCaptureRow) obj;
                k7.j_2.e("statement", sQLiteStatement);
                k7.j_2.e("entity", outboxCaptureRow);
                // seq is read once and bound at both slot 1 and slot 23, so the SET keeps the key
                // unchanged and the WHERE clause finds the same row.
                long seq = outboxCaptureRow.seq;
                sQLiteStatement.i(1, seq);
                sQLiteStatement.b0(2, outboxCaptureRow.clientCaptureId);
                sQLiteStatement.b0(3, outboxCaptureRow.channel);
                sQLiteStatement.b0(4, outboxCaptureRow.source);
                sQLiteStatement.i(5, outboxCaptureRow.capturedAt);
                sQLiteStatement.b0(6, outboxCaptureRow.timeZone);
                sQLiteStatement.b0(7, outboxCaptureRow.preview);
                sQLiteStatement.b0(8, outboxCaptureRow.state);
                sQLiteStatement.i(9, outboxCaptureRow.attempts);
                sQLiteStatement.i(10, outboxCaptureRow.nextAttemptAt);
                String lastError = outboxCaptureRow.lastError;
                // A null lastError is bound through f instead of b0. Text fields that cannot be
                // null are bound with b0 directly.
                if (lastError == null) {
                    sQLiteStatement.f(11);
                } else {
                    sQLiteStatement.b0(11, lastError);
                }
                // Booleans are stored as 1 or 0.
                sQLiteStatement.i(12, outboxCaptureRow.offline ? 1L : 0L);
                sQLiteStatement.i(13, outboxCaptureRow.localFailures);
                String step = outboxCaptureRow.step;
                if (step == null) {
                    sQLiteStatement.f(14);
                } else {
                    sQLiteStatement.b0(14, step);
                }
                sQLiteStatement.i(15, outboxCaptureRow.awaitingLogin ? 1L : 0L);
                String contextJson = outboxCaptureRow.contextJson;
                if (contextJson == null) {
                    sQLiteStatement.f(16);
                } else {
                    sQLiteStatement.b0(16, contextJson);
                }
                String preparedJson = outboxCaptureRow.preparedJson;
                if (preparedJson == null) {
                    sQLiteStatement.f(17);
                } else {
                    sQLiteStatement.b0(17, preparedJson);
                }
                sQLiteStatement.i(18, outboxCaptureRow.leaseUntil);
                sQLiteStatement.i(19, outboxCaptureRow.createdAt);
                sQLiteStatement.b0(20, outboxCaptureRow.ownerSub);
                sQLiteStatement.i(21, outboxCaptureRow.holdUntil);
                String appendTo = outboxCaptureRow.appendTo;
                if (appendTo == null) {
                    sQLiteStatement.f(22);
                } else {
                    sQLiteStatement.b0(22, appendTo);
                }
                // Slot 23 is the WHERE key, one past the 22 SET columns.
                sQLiteStatement.i(23, seq);
                break;
            // recording is keyed by its text id: 10 SET values, then id again at slot 11.
            case 1:
                RecordingRow recordingRow = (RecordingRow) obj;
                k7.j_2.e("statement", sQLiteStatement);
                k7.j_2.e("entity", recordingRow);
                String id = recordingRow.id;
                sQLiteStatement.b0(1, id);
                sQLiteStatement.b0(2, recordingRow.state);
                sQLiteStatement.b0(3, recordingRow.origin);
                sQLiteStatement.i(4, recordingRow.startedAt);
                sQLiteStatement.i(5, recordingRow.durationMs);
                // interruptedAt is a boxed Long, so it is checked for null before unboxing, while
                // startedAt and durationMs are primitives.
                Long interruptedAt = recordingRow.interruptedAt;
                if (interruptedAt == null) {
                    sQLiteStatement.f(6);
                } else {
                    sQLiteStatement.i(6, interruptedAt.longValue());
                }
                String silencesJson = recordingRow.silencesJson;
                if (silencesJson == null) {
                    sQLiteStatement.f(7);
                } else {
                    sQLiteStatement.b0(7, silencesJson);
                }
                String captureId = recordingRow.captureId;
                if (captureId == null) {
                    sQLiteStatement.f(8);
                } else {
                    sQLiteStatement.b0(8, captureId);
                }
                sQLiteStatement.b0(9, recordingRow.ownerSub);
                String notesJson = recordingRow.notesJson;
                if (notesJson == null) {
                    sQLiteStatement.f(10);
                } else {
                    sQLiteStatement.b0(10, notesJson);
                }
                sQLiteStatement.b0(11, id);
                break;
            // recording_segment is keyed by recordingId and idx together, both bound again at
            // slots 8 and 9. For recording "r1" segment 2, the WHERE clause matches only that
            // segment.
            case 2:
                RecordingSegmentRow recordingSegmentRow = (RecordingSegmentRow) obj;
                k7.j_2.e("statement", sQLiteStatement);
                k7.j_2.e("entity", recordingSegmentRow);
                String recordingId = recordingSegmentRow.recordingId;
                sQLiteStatement.b0(1, recordingId);
                long idx = recordingSegmentRow.idx;
                sQLiteStatement.i(2, idx);
                sQLiteStatement.b0(3, recordingSegmentRow.wavPath);
                String mp3Path = recordingSegmentRow.mp3Path;
                if (mp3Path == null) {
                    sQLiteStatement.f(4);
                } else {
                    sQLiteStatement.b0(4, mp3Path);
                }
                sQLiteStatement.i(5, recordingSegmentRow.sealed ? 1L : 0L);
                sQLiteStatement.i(6, recordingSegmentRow.startOffsetMs);
                Long segmentDuration = recordingSegmentRow.durationMs;
                if (segmentDuration == null) {
                    sQLiteStatement.f(7);
                } else {
                    sQLiteStatement.i(7, segmentDuration.longValue());
                }
                sQLiteStatement.b0(8, recordingId);
                sQLiteStatement.i(9, idx);
                break;
            // write_op takes nine SET values, with seq repeated at slot 10 as the key.
            default:
                WriteOpRow writeOpRow = (WriteOpRow) obj;
                k7.j_2.e("statement", sQLiteStatement);
                k7.j_2.e("entity", writeOpRow);
                long opSeq = writeOpRow.seq;
                sQLiteStatement.i(1, opSeq);
                sQLiteStatement.b0(2, writeOpRow.ownerSub);
                sQLiteStatement.b0(3, writeOpRow.kind);
                sQLiteStatement.b0(4, writeOpRow.targetId);
                sQLiteStatement.b0(5, writeOpRow.payloadJson);
                sQLiteStatement.b0(6, writeOpRow.idempotencyKey);
                sQLiteStatement.i(7, writeOpRow.attempts);
                sQLiteStatement.i(8, writeOpRow.nextAttemptAt);
                sQLiteStatement.i(9, writeOpRow.createdAt);
                sQLiteStatement.i(10, opSeq);
                break;
        }
    }

    @Override
    public final String s() {
        switch (this.kind) {
            case 0:
                return "UPDATE OR ABORT `outbox_capture` SET `seq` = ?,`clientCaptureId` = ?,`channel` = ?,`source` = ?,`capturedAt` = ?,`timeZone` = ?,`preview` = ?,`state` = ?,`attempts` = ?,`nextAttemptAt` = ?,`lastError` = ?,`offline` = ?,`localFailures` = ?,`step` = ?,`awaitingLogin` = ?,`contextJson` = ?,`preparedJson` = ?,`leaseUntil` = ?,`createdAt` = ?,`ownerSub` = ?,`holdUntil` = ?,`appendTo` = ? WHERE `seq` = ?";
            case 1:
                return "UPDATE OR ABORT `recording` SET `id` = ?,`state` = ?,`origin` = ?,`startedAt` = ?,`durationMs` = ?,`interruptedAt` = ?,`silencesJson` = ?,`captureId` = ?,`ownerSub` = ?,`notesJson` = ? WHERE `id` = ?";
            case 2:
                return "UPDATE OR ABORT `recording_segment` SET `recordingId` = ?,`idx` = ?,`wavPath` = ?,`mp3Path` = ?,`sealed` = ?,`startOffsetMs` = ?,`durationMs` = ? WHERE `recordingId` = ? AND `idx` = ?";
            // Any kind above 2 lands here, matching o's default branch.
            default:
                return "UPDATE OR ABORT `write_op` SET `seq` = ?,`ownerSub` = ?,`kind` = ?,`targetId` = ?,`payloadJson` = ?,`idempotencyKey` = ?,`attempts` = ?,`nextAttemptAt` = ?,`createdAt` = ? WHERE `seq` = ?";
        }
    }
}
