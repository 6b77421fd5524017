/*
 * Supplies UPDATE statements, and the values for them, for four tables chosen by kind: 0 for
 * outbox_capture, 1 for recording, 2 for recording_segment, and any other value for write_op. x
 * returns the SQL text, and q passes one entity's fields at numbered positions that match that
 * text's placeholders. The two switches must therefore stay in step: a column added to one must be
 * added to the other at the same position. Every statement ends with the row key in its WHERE
 * clause, which is why q passes the key a second time at the last position.
 */
package app.outbox;

public final class EntityStatementBinder extends androidx.room.EntityDeleteOrUpdateAdapter<Object> {
    public final int kind;

    /**
     * kind picks the table in both q and x; every value outside 0 to 2 falls to the write_op
     * branch.
     */
    public EntityStatementBinder(int i) {
        this.kind = i;
    }

    public final void q(b5.c_2 sqliteStatement, Object entity) {
        switch (this.kind) {
            case 0: {
                OutboxCaptureRow outboxCaptureRow = (OutboxCaptureRow) entity;
                k7.j_2.e("statement", sqliteStatement);
                k7.j_2.e("entity", outboxCaptureRow);
                // seq is read once because it fills both the SET at position 1 and the WHERE at
                // position 25.
                long seq = outboxCaptureRow.seq;
                sqliteStatement.i(1, seq);
                sqliteStatement.Z(2, outboxCaptureRow.clientCaptureId);
                sqliteStatement.Z(3, outboxCaptureRow.channel);
                sqliteStatement.Z(4, outboxCaptureRow.source);
                sqliteStatement.i(5, outboxCaptureRow.capturedAt);
                sqliteStatement.Z(6, outboxCaptureRow.timeZone);
                sqliteStatement.Z(7, outboxCaptureRow.preview);
                sqliteStatement.Z(8, outboxCaptureRow.state);
                sqliteStatement.i(9, outboxCaptureRow.attempts);
                sqliteStatement.i(10, outboxCaptureRow.nextAttemptAt);
                String str = outboxCaptureRow.lastError;
                // Each nullable field takes a separate branch, so its position is still handled
                // when the value is absent.
                if (str == null) {
                    sqliteStatement.f(11);
                } else {
                    sqliteStatement.Z(11, str);
                }
                String str2 = outboxCaptureRow.lastErrorId;
                if (str2 == null) {
                    sqliteStatement.f(12);
                } else {
                    sqliteStatement.Z(12, str2);
                }
                // Booleans are stored as 1 or 0.
                sqliteStatement.i(13, outboxCaptureRow.offline ? 1L : 0L);
                sqliteStatement.i(14, outboxCaptureRow.localFailures);
                String str3 = outboxCaptureRow.step;
                if (str3 == null) {
                    sqliteStatement.f(15);
                } else {
                    sqliteStatement.Z(15, str3);
                }
                sqliteStatement.i(16, outboxCaptureRow.awaitingLogin ? 1L : 0L);
                String str4 = outboxCaptureRow.contextJson;
                if (str4 == null) {
                    sqliteStatement.f(17);
                } else {
                    sqliteStatement.Z(17, str4);
                }
                String str5 = outboxCaptureRow.preparedJson;
                if (str5 == null) {
                    sqliteStatement.f(18);
                } else {
                    sqliteStatement.Z(18, str5);
                }
                // Positions 19 to 24 follow the SET order leaseUntil, createdAt, ownerSub,
                // environmentId, holdUntil, appendTo. ownerSub has no null branch, while
                // environmentId and appendTo do.
                sqliteStatement.i(19, outboxCaptureRow.leaseUntil);
                sqliteStatement.i(20, outboxCaptureRow.createdAt);
                sqliteStatement.Z(21, outboxCaptureRow.ownerSub);
                String str6 = outboxCaptureRow.environmentId;
                if (str6 == null) {
                    sqliteStatement.f(22);
                } else {
                    sqliteStatement.Z(22, str6);
                }
                sqliteStatement.i(23, outboxCaptureRow.holdUntil);
                String str7 = outboxCaptureRow.appendTo;
                if (str7 == null) {
                    sqliteStatement.f(24);
                } else {
                    sqliteStatement.Z(24, str7);
                }
                // Position 25 is the WHERE seq = ?, so the row updated is the one whose seq equals
                // the entity's own seq.
                sqliteStatement.i(25, seq);
                return;
            }
            case 1: {
                RecordingRow recordingRow = (RecordingRow) entity;
                k7.j_2.e("statement", sqliteStatement);
                k7.j_2.e("entity", recordingRow);
                String id = recordingRow.id;
                sqliteStatement.Z(1, id);
                sqliteStatement.Z(2, recordingRow.state);
                sqliteStatement.Z(3, recordingRow.origin);
                sqliteStatement.i(4, recordingRow.startedAt);
                sqliteStatement.i(5, recordingRow.durationMs);
                // interruptedAt is a boxed Long, so it can be null and is handled apart from the
                // primitive startedAt and durationMs.
                Long interruptedAt = recordingRow.interruptedAt;
                if (interruptedAt == null) {
                    sqliteStatement.f(6);
                } else {
                    sqliteStatement.i(6, interruptedAt);
                }
                String silencesJson = recordingRow.silencesJson;
                if (silencesJson == null) {
                    sqliteStatement.f(7);
                } else {
                    sqliteStatement.Z(7, silencesJson);
                }
                String captureId = recordingRow.captureId;
                if (captureId == null) {
                    sqliteStatement.f(8);
                } else {
                    sqliteStatement.Z(8, captureId);
                }
                sqliteStatement.Z(9, recordingRow.ownerSub);
                String notesJson = recordingRow.notesJson;
                if (notesJson == null) {
                    sqliteStatement.f(10);
                } else {
                    sqliteStatement.Z(10, notesJson);
                }
                // Position 11 is WHERE id = ?; since position 1 sets id to the same value, the key
                // stays unchanged.
                sqliteStatement.Z(11, id);
                return;
            }
            case 2: {
                RecordingSegmentRow segmentRow = (RecordingSegmentRow) entity;
                k7.j_2.e("statement", sqliteStatement);
                k7.j_2.e("entity", segmentRow);
                // recordingId and idx together identify the segment, so both are kept for the
                // WHERE at positions 8 and 9.
                String recordingId = segmentRow.recordingId;
                sqliteStatement.Z(1, recordingId);
                long idx = segmentRow.idx;
                sqliteStatement.i(2, idx);
                sqliteStatement.Z(3, segmentRow.wavPath);
                String mp3Path = segmentRow.mp3Path;
                if (mp3Path == null) {
                    sqliteStatement.f(4);
                } else {
                    sqliteStatement.Z(4, mp3Path);
                }
                // sealed becomes 1 or 0; mp3Path and durationMs are the nullable fields in this
                // table.
                sqliteStatement.i(5, segmentRow.sealed ? 1L : 0L);
                sqliteStatement.i(6, segmentRow.startOffsetMs);
                Long durationMs = segmentRow.durationMs;
                if (durationMs == null) {
                    sqliteStatement.f(7);
                } else {
                    sqliteStatement.i(7, durationMs);
                }
                sqliteStatement.Z(8, recordingId);
                sqliteStatement.i(9, idx);
                return;
            }
            default: {
                // This branch is also reached for any kind other than 0, 1 or 2, such as the 3
                // used by WriteOpDao.
                WriteOpRow writeOpRow = (WriteOpRow) entity;
                k7.j_2.e("statement", sqliteStatement);
                k7.j_2.e("entity", writeOpRow);
                long seq = writeOpRow.seq;
                sqliteStatement.i(1, seq);
                sqliteStatement.Z(2, writeOpRow.ownerSub);
                String environmentId = writeOpRow.environmentId;
                if (environmentId == null) {
                    sqliteStatement.f(3);
                } else {
                    sqliteStatement.Z(3, environmentId);
                }
                sqliteStatement.Z(4, writeOpRow.kind);
                sqliteStatement.Z(5, writeOpRow.targetId);
                sqliteStatement.Z(6, writeOpRow.payloadJson);
                sqliteStatement.Z(7, writeOpRow.idempotencyKey);
                sqliteStatement.i(8, writeOpRow.attempts);
                sqliteStatement.i(9, writeOpRow.nextAttemptAt);
                sqliteStatement.i(10, writeOpRow.createdAt);
                String lastError = writeOpRow.lastError;
                if (lastError == null) {
                    sqliteStatement.f(11);
                } else {
                    sqliteStatement.Z(11, lastError);
                }
                // Position 12 is WHERE seq = ?.
                sqliteStatement.i(12, seq);
                return;
            }
        }
    }

    public final String x() {
        switch (this.kind) {
            case 0:
                // UPDATE OR ABORT makes SQLite stop the statement and undo its changes when a
                // constraint fails, for example when the new values collide with a unique key.
                return "UPDATE OR ABORT `outbox_capture` SET `seq` = ?,`clientCaptureId` = ?,`channel` = ?,`source` = ?,`capturedAt` = ?,`timeZone` = ?,`preview` = ?,`state` = ?,`attempts` = ?,`nextAttemptAt` = ?,`lastError` = ?,`lastErrorId` = ?,`offline` = ?,`localFailures` = ?,`step` = ?,`awaitingLogin` = ?,`contextJson` = ?,`preparedJson` = ?,`leaseUntil` = ?,`createdAt` = ?,`ownerSub` = ?,`environmentId` = ?,`holdUntil` = ?,`appendTo` = ? WHERE `seq` = ?";
            case 1:
                return "UPDATE OR ABORT `recording` SET `id` = ?,`state` = ?,`origin` = ?,`startedAt` = ?,`durationMs` = ?,`interruptedAt` = ?,`silencesJson` = ?,`captureId` = ?,`ownerSub` = ?,`notesJson` = ? WHERE `id` = ?";
            case 2:
                return "UPDATE OR ABORT `recording_segment` SET `recordingId` = ?,`idx` = ?,`wavPath` = ?,`mp3Path` = ?,`sealed` = ?,`startOffsetMs` = ?,`durationMs` = ? WHERE `recordingId` = ? AND `idx` = ?";
            // Twelve placeholders: eleven columns plus the seq key.
            default:
                return "UPDATE OR ABORT `write_op` SET `seq` = ?,`ownerSub` = ?,`environmentId` = ?,`kind` = ?,`targetId` = ?,`payloadJson` = ?,`idempotencyKey` = ?,`attempts` = ?,`nextAttemptAt` = ?,`createdAt` = ?,`lastError` = ? WHERE `seq` = ?";
        }
    }

    // R8 had merged Room's update adapter into a.a_2 with an unrelated callback (melneno.ResultCallback):
    // Room's own hooks hand on to q and x here, and F is handle.
    @Override
    protected final String createQuery() {
        return x();
    }

    @Override
    protected final void bind(androidx.sqlite.SQLiteStatement statement, Object entity) {
        q(statement instanceof b5.c_2 ? (b5.c_2) statement : new b5.c_2(statement), entity);
    }

    public final int F(androidx.sqlite.SQLiteConnection connection, Object entity) {
        return handle(connection, entity);
    }
}
