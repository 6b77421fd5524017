/*
 * Binds one entity object to a prepared insert statement and supplies the matching SQL, for
 * fourteen row types plus a fallback. The kind fixed at construction picks both the branch in n,
 * which casts the object and binds its fields by position, and the string returned by x, whose
 * column list defines those positions. The two switches must stay in step: position k bound in n
 * is the k-th column in x for the same kind. Nullable fields go through f(position) when null and
 * through Z or i otherwise, and booleans are bound as 1 or 0.
 */
package app.outbox;

import b5.c_2;
import app.login.core.g_2;
import k7.j_2;

/**
 * One instance serves a single table; the same class covers every table by varying kind, so a new
 * table means a new case in both n and x.
 */
public final class EntityInserter extends g_2 {
    // Selects which entity type and table this adapter writes.
    public final int kind;

    /**
     * kind is stored unchecked: any value other than 0 through 13, including negatives, selects
     * the write_op branch in both n and x.
     */
    public EntityInserter(int kind) {
        this.kind = kind;
    }

    /**
     * n casts obj to the row class that kind names, so passing a different row type ends in a
     * ClassCastException before any position is bound. Each branch returns right after its last
     * binding, so no branch falls through into the next.
     */
    @Override
    public final void n(c_2 statement, Object obj) {
        switch (this.kind) {
            // session_detail: four positions in column order ownerSub, id, json, syncedAt;
            // syncedAt is the only one passed through i, and the rest go to Z without null checks.
            case 0:
                SessionDetailRow sessionDetailRow = (SessionDetailRow) obj;
                j_2.e("statement", statement);
                j_2.e("entity", sessionDetailRow);
                statement.Z(1, sessionDetailRow.ownerSub);
                statement.Z(2, sessionDetailRow.id);
                statement.Z(3, sessionDetailRow.json);
                statement.i(4, sessionDetailRow.syncedAt);
                return;
            // session_doc binds seventeen positions. Eight string fields may be null and are
            // routed to f(position) in that case, while doneJson, openDues and droppedJson, like
            // ownerSub, id and captureId, go to Z with no null test.
            case 1:
                SessionDocRow sessionDocRow = (SessionDocRow) obj;
                j_2.e("statement", statement);
                j_2.e("entity", sessionDocRow);
                statement.Z(1, sessionDocRow.ownerSub);
                statement.Z(2, sessionDocRow.id);
                statement.i(3, sessionDocRow.rev);
                statement.Z(4, sessionDocRow.captureId);
                String str = sessionDocRow.docJson;
                // Pattern used for every nullable field below: a null value calls f with only the
                // position, a present one calls Z with the value, so each position is bound
                // exactly once either way.
                if (str == null) {
                    statement.f(5);
                } else {
                    statement.Z(5, str);
                }
                String str2 = sessionDocRow.itemsJson;
                if (str2 == null) {
                    statement.f(6);
                } else {
                    statement.Z(6, str2);
                }
                String str3 = sessionDocRow.linksJson;
                if (str3 == null) {
                    statement.f(7);
                } else {
                    statement.Z(7, str3);
                }
                statement.Z(8, sessionDocRow.doneJson);
                String str4 = sessionDocRow.extractsJson;
                if (str4 == null) {
                    statement.f(9);
                } else {
                    statement.Z(9, str4);
                }
                String str5 = sessionDocRow.place;
                if (str5 == null) {
                    statement.f(10);
                } else {
                    statement.Z(10, str5);
                }
                String str6 = sessionDocRow.sourceApp;
                if (str6 == null) {
                    statement.f(11);
                } else {
                    statement.Z(11, str6);
                }
                statement.i(12, sessionDocRow.actionCount);
                statement.i(13, sessionDocRow.openUndated);
                statement.Z(14, sessionDocRow.openDues);
                statement.Z(15, sessionDocRow.droppedJson);
                String str7 = sessionDocRow.layoutJson;
                if (str7 == null) {
                    statement.f(16);
                } else {
                    statement.Z(16, str7);
                }
                String str8 = sessionDocRow.layoutPrefsJson;
                if (str8 == null) {
                    statement.f(17);
                } else {
                    statement.Z(17, str8);
                }
                return;
            // session_fts: position 1 is the rowid column and is always passed to f(1) without any
            // value from the row, so nothing in SessionFtsRow decides the rowid; the row's own
            // fields fill positions 2 through 6.
            case 2:
                SessionFtsRow sessionFtsRow = (SessionFtsRow) obj;
                j_2.e("statement", statement);
                j_2.e("entity", sessionFtsRow);
                statement.f(1);
                statement.Z(2, sessionFtsRow.ownerSub);
                statement.Z(3, sessionFtsRow.sessionId);
                statement.Z(4, sessionFtsRow.title);
                statement.Z(5, sessionFtsRow.body);
                statement.Z(6, sessionFtsRow.plain);
                return;
            // local_state has only two positions, key then value, both through Z; its SQL in x has
            // no ownerSub column, unlike most tables here.
            case 3:
                LocalStateRow localStateRow = (LocalStateRow) obj;
                j_2.e("statement", statement);
                j_2.e("entity", localStateRow);
                statement.Z(1, localStateRow.key);
                statement.Z(2, localStateRow.value);
                return;
            // cache_meta: value is the only nullable field; for example a row with value null
            // calls f(3) and then i(4, syncedAt).
            case 4:
                CacheMetaRow cacheMetaRow = (CacheMetaRow) obj;
                j_2.e("statement", statement);
                j_2.e("entity", cacheMetaRow);
                statement.Z(1, cacheMetaRow.ownerSub);
                statement.Z(2, cacheMetaRow.key);
                String str9 = cacheMetaRow.value;
                if (str9 == null) {
                    statement.f(3);
                } else {
                    statement.Z(3, str9);
                }
                statement.i(4, cacheMetaRow.syncedAt);
                return;
            // outbox_capture binds 24 positions. Position 1 is seq, which the SQL wraps in
            // nullif(?, 0): a row whose seq is 0 inserts NULL there, while any other seq such as
            // 42 is inserted as given.
            case 5:
                OutboxCaptureRow outboxCaptureRow = (OutboxCaptureRow) obj;
                j_2.e("statement", statement);
                j_2.e("entity", outboxCaptureRow);
                // seq is bound unchanged here; the turn from 0 to NULL happens in the SQL, not in
                // Java.
                statement.i(1, outboxCaptureRow.seq);
                statement.Z(2, outboxCaptureRow.clientCaptureId);
                statement.Z(3, outboxCaptureRow.channel);
                statement.Z(4, outboxCaptureRow.source);
                statement.i(5, outboxCaptureRow.capturedAt);
                statement.Z(6, outboxCaptureRow.timeZone);
                statement.Z(7, outboxCaptureRow.preview);
                statement.Z(8, outboxCaptureRow.state);
                statement.i(9, outboxCaptureRow.attempts);
                statement.i(10, outboxCaptureRow.nextAttemptAt);
                String str10 = outboxCaptureRow.lastError;
                if (str10 == null) {
                    statement.f(11);
                } else {
                    statement.Z(11, str10);
                }
                String str11 = outboxCaptureRow.lastErrorId;
                if (str11 == null) {
                    statement.f(12);
                } else {
                    statement.Z(12, str11);
                }
                // Booleans become integers: offline true binds 1 and false binds 0; awaitingLogin
                // at position 16 follows the same rule.
                statement.i(13, outboxCaptureRow.offline ? 1L : 0L);
                statement.i(14, outboxCaptureRow.localFailures);
                String str12 = outboxCaptureRow.step;
                if (str12 == null) {
                    statement.f(15);
                } else {
                    statement.Z(15, str12);
                }
                statement.i(16, outboxCaptureRow.awaitingLogin ? 1L : 0L);
                String str13 = outboxCaptureRow.contextJson;
                if (str13 == null) {
                    statement.f(17);
                } else {
                    statement.Z(17, str13);
                }
                String str14 = outboxCaptureRow.preparedJson;
                if (str14 == null) {
                    statement.f(18);
                } else {
                    statement.Z(18, str14);
                }
                statement.i(19, outboxCaptureRow.leaseUntil);
                statement.i(20, outboxCaptureRow.createdAt);
                // ownerSub sits at position 21 here, not first as in the session tables, matching
                // its place in the outbox_capture column list.
                statement.Z(21, outboxCaptureRow.ownerSub);
                String str15 = outboxCaptureRow.environmentId;
                if (str15 == null) {
                    statement.f(22);
                } else {
                    statement.Z(22, str15);
                }
                statement.i(23, outboxCaptureRow.holdUntil);
                String str16 = outboxCaptureRow.appendTo;
                if (str16 == null) {
                    statement.f(24);
                } else {
                    statement.Z(24, str16);
                }
                return;
            // outbox_part: captureSeq and ord lead, kind and origin are always bound through Z,
            // and the nine optional fields, including the boxed durationMs, each choose between f
            // and a value call.
            case 6:
                OutboxPartRow outboxPartRow = (OutboxPartRow) obj;
                j_2.e("statement", statement);
                j_2.e("entity", outboxPartRow);
                statement.i(1, outboxPartRow.captureSeq);
                statement.i(2, outboxPartRow.ord);
                statement.Z(3, outboxPartRow.kind);
                statement.Z(4, outboxPartRow.origin);
                String str17 = outboxPartRow.text;
                if (str17 == null) {
                    statement.f(5);
                } else {
                    statement.Z(5, str17);
                }
                String str18 = outboxPartRow.url;
                if (str18 == null) {
                    statement.f(6);
                } else {
                    statement.Z(6, str18);
                }
                String str19 = outboxPartRow.filePath;
                if (str19 == null) {
                    statement.f(7);
                } else {
                    statement.Z(7, str19);
                }
                String str20 = outboxPartRow.fileName;
                if (str20 == null) {
                    statement.f(8);
                } else {
                    statement.Z(8, str20);
                }
                String str21 = outboxPartRow.mimeType;
                if (str21 == null) {
                    statement.f(9);
                } else {
                    statement.Z(9, str21);
                }
                String str22 = outboxPartRow.posterPath;
                if (str22 == null) {
                    statement.f(10);
                } else {
                    statement.Z(10, str22);
                }
                String str23 = outboxPartRow.posterName;
                if (str23 == null) {
                    statement.f(11);
                } else {
                    statement.Z(11, str23);
                }
                // durationMs is a Long: null goes to f(12), otherwise the value is handed to i.
                Long l = outboxPartRow.durationMs;
                if (l == null) {
                    statement.f(12);
                } else {
                    statement.i(12, l);
                }
                String str24 = outboxPartRow.slicesJson;
                if (str24 == null) {
                    statement.f(13);
                } else {
                    statement.Z(13, str24);
                }
                return;
            // project: projectRow.kind is the row's own string column bound at position 4,
            // unrelated to this.kind, which chose the branch.
            case 7:
                ProjectRow projectRow = (ProjectRow) obj;
                j_2.e("statement", statement);
                j_2.e("entity", projectRow);
                statement.Z(1, projectRow.ownerSub);
                statement.Z(2, projectRow.id);
                statement.Z(3, projectRow.label);
                statement.Z(4, projectRow.kind);
                String str25 = projectRow.description;
                if (str25 == null) {
                    statement.f(5);
                } else {
                    statement.Z(5, str25);
                }
                statement.Z(6, projectRow.aliasesJson);
                String str26 = projectRow.category;
                if (str26 == null) {
                    statement.f(7);
                } else {
                    statement.Z(7, str26);
                }
                // pinned maps to 1 or 0; the counters and timestamps that follow are bound as
                // numbers in column order, ending with rev at position 14.
                statement.i(8, projectRow.pinned ? 1L : 0L);
                statement.i(9, projectRow.sessions);
                statement.i(10, projectRow.atoms);
                statement.i(11, projectRow.openItems);
                statement.i(12, projectRow.firstAt);
                statement.i(13, projectRow.lastAt);
                statement.i(14, projectRow.rev);
                return;
            case 8:
                // recording: interruptedAt, a nullable Long, together with silencesJson, captureId
                // and notesJson, forms the set of positions that may be sent to f; ownerSub at
                // position 9 always goes to Z.
                RecordingRow recordingRow = (RecordingRow) obj;
                j_2.e("statement", statement);
                j_2.e("entity", recordingRow);
                statement.Z(1, recordingRow.id);
                statement.Z(2, recordingRow.state);
                statement.Z(3, recordingRow.origin);
                statement.i(4, recordingRow.startedAt);
                statement.i(5, recordingRow.durationMs);
                Long l2 = recordingRow.interruptedAt;
                if (l2 == null) {
                    statement.f(6);
                } else {
                    statement.i(6, l2);
                }
                String str27 = recordingRow.silencesJson;
                if (str27 == null) {
                    statement.f(7);
                } else {
                    statement.Z(7, str27);
                }
                String str28 = recordingRow.captureId;
                if (str28 == null) {
                    statement.f(8);
                } else {
                    statement.Z(8, str28);
                }
                statement.Z(9, recordingRow.ownerSub);
                String str29 = recordingRow.notesJson;
                if (str29 == null) {
                    statement.f(10);
                } else {
                    statement.Z(10, str29);
                }
                return;
            // recording_segment: sealed binds 1 or 0, and durationMs is a nullable Long while
            // startOffsetMs is a primitive long that always has a value.
            case 9:
                RecordingSegmentRow recordingSegmentRow = (RecordingSegmentRow) obj;
                j_2.e("statement", statement);
                j_2.e("entity", recordingSegmentRow);
                statement.Z(1, recordingSegmentRow.recordingId);
                statement.i(2, recordingSegmentRow.idx);
                statement.Z(3, recordingSegmentRow.wavPath);
                String str30 = recordingSegmentRow.mp3Path;
                if (str30 == null) {
                    statement.f(4);
                } else {
                    statement.Z(4, str30);
                }
                statement.i(5, recordingSegmentRow.sealed ? 1L : 0L);
                statement.i(6, recordingSegmentRow.startOffsetMs);
                Long l3 = recordingSegmentRow.durationMs;
                if (l3 == null) {
                    statement.f(7);
                } else {
                    statement.i(7, l3);
                }
                return;
            // session: title, summary, preview and kind may be null; legacy is bound as 1 or 0,
            // and json, the last position, is bound with no null test.
            case 10:
                SessionRow sessionRow = (SessionRow) obj;
                j_2.e("statement", statement);
                j_2.e("entity", sessionRow);
                statement.Z(1, sessionRow.ownerSub);
                statement.Z(2, sessionRow.id);
                statement.i(3, sessionRow.capturedAt);
                statement.Z(4, sessionRow.status);
                statement.Z(5, sessionRow.captureId);
                String str31 = sessionRow.title;
                if (str31 == null) {
                    statement.f(6);
                } else {
                    statement.Z(6, str31);
                }
                String str32 = sessionRow.summary;
                if (str32 == null) {
                    statement.f(7);
                } else {
                    statement.Z(7, str32);
                }
                String str33 = sessionRow.preview;
                if (str33 == null) {
                    statement.f(8);
                } else {
                    statement.Z(8, str33);
                }
                String str34 = sessionRow.kind;
                if (str34 == null) {
                    statement.f(9);
                } else {
                    statement.Z(9, str34);
                }
                statement.i(10, sessionRow.legacy ? 1L : 0L);
                statement.i(11, sessionRow.openItems);
                statement.Z(12, sessionRow.json);
                return;
            // session_project links a session to a project for one owner with three string
            // positions and nothing optional.
            case 11:
                SessionProjectRow sessionProjectRow = (SessionProjectRow) obj;
                j_2.e("statement", statement);
                j_2.e("entity", sessionProjectRow);
                statement.Z(1, sessionProjectRow.ownerSub);
                statement.Z(2, sessionProjectRow.sessionId);
                statement.Z(3, sessionProjectRow.projectId);
                return;
            // session_part: the two booleans hasPoster and awaitingDevice become 1 or 0 at
            // positions 9 and 11, with frames between them as a number.
            case 12:
                SessionPartRow sessionPartRow = (SessionPartRow) obj;
                j_2.e("statement", statement);
                j_2.e("entity", sessionPartRow);
                statement.Z(1, sessionPartRow.ownerSub);
                statement.Z(2, sessionPartRow.sessionId);
                statement.i(3, sessionPartRow.idx);
                statement.Z(4, sessionPartRow.kind);
                String str35 = sessionPartRow.marker;
                if (str35 == null) {
                    statement.f(5);
                } else {
                    statement.Z(5, str35);
                }
                String str36 = sessionPartRow.mimeType;
                if (str36 == null) {
                    statement.f(6);
                } else {
                    statement.Z(6, str36);
                }
                String str37 = sessionPartRow.fileName;
                if (str37 == null) {
                    statement.f(7);
                } else {
                    statement.Z(7, str37);
                }
                Long l4 = sessionPartRow.durationMs;
                if (l4 == null) {
                    statement.f(8);
                } else {
                    statement.i(8, l4);
                }
                statement.i(9, sessionPartRow.hasPoster ? 1L : 0L);
                statement.i(10, sessionPartRow.frames);
                statement.i(11, sessionPartRow.awaitingDevice ? 1L : 0L);
                return;
            // upload_file: seven positions and no nullable fields; done is bound as 1 or 0.
            case 13:
                UploadFileRow uploadFileRow = (UploadFileRow) obj;
                j_2.e("statement", statement);
                j_2.e("entity", uploadFileRow);
                statement.Z(1, uploadFileRow.captureId);
                statement.Z(2, uploadFileRow.slot);
                statement.Z(3, uploadFileRow.path);
                statement.i(4, uploadFileRow.bytes);
                statement.Z(5, uploadFileRow.sha256);
                statement.i(6, uploadFileRow.done ? 1L : 0L);
                statement.i(7, uploadFileRow.updatedAt);
                return;
            // Fallback for every kind not listed, e.g. 14 or -1, where the object must be a
            // WriteOpRow. seq gets the same nullif(?, 0) treatment in the SQL as outbox_capture,
            // and environmentId and lastError are the only optional positions.
            default:
                WriteOpRow writeOpRow = (WriteOpRow) obj;
                j_2.e("statement", statement);
                j_2.e("entity", writeOpRow);
                statement.i(1, writeOpRow.seq);
                statement.Z(2, writeOpRow.ownerSub);
                String str38 = writeOpRow.environmentId;
                if (str38 == null) {
                    statement.f(3);
                } else {
                    statement.Z(3, str38);
                }
                statement.Z(4, writeOpRow.kind);
                statement.Z(5, writeOpRow.targetId);
                statement.Z(6, writeOpRow.payloadJson);
                statement.Z(7, writeOpRow.idempotencyKey);
                statement.i(8, writeOpRow.attempts);
                statement.i(9, writeOpRow.nextAttemptAt);
                statement.i(10, writeOpRow.createdAt);
                String str39 = writeOpRow.lastError;
                if (str39 == null) {
                    statement.f(11);
                } else {
                    statement.Z(11, str39);
                }
                return;
        }
    }

    /**
     * x returns the SQL for the same kind that n binds, so the placeholder count equals the number
     * of positions n fills, e.g. 17 for session_doc and 24 for outbox_capture. Changing a column
     * list here needs the same change to the binding order in n.
     */
    @Override
    public final String x() {
        switch (this.kind) {
            case 0:
                // INSERT OR REPLACE, used for kinds 0, 1, 3, 4, 7 and 10 to 13, means a row that
                // conflicts with a uniqueness constraint removes the existing row and is inserted
                // in its place instead of failing.
                return "INSERT OR REPLACE INTO `session_detail` (`ownerSub`,`id`,`json`,`syncedAt`) VALUES (?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `session_doc` (`ownerSub`,`id`,`rev`,`captureId`,`docJson`,`itemsJson`,`linksJson`,`doneJson`,`extractsJson`,`place`,`sourceApp`,`actionCount`,`openUndated`,`openDues`,`droppedJson`,`layoutJson`,`layoutPrefsJson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // INSERT OR ABORT, used for kinds 2, 5, 6, 8, 9 and the fallback, makes a
                // constraint conflict fail the statement and undo its changes, so an existing row
                // is not overwritten through this path.
                return "INSERT OR ABORT INTO `session_fts` (`rowid`,`ownerSub`,`sessionId`,`title`,`body`,`plain`) VALUES (?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `local_state` (`key`,`value`) VALUES (?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `cache_meta` (`ownerSub`,`key`,`value`,`syncedAt`) VALUES (?,?,?,?)";
            case 5:
                // nullif(?, 0) turns a bound 0 into NULL for seq; every other placeholder is
                // inserted as bound.
                return "INSERT OR ABORT INTO `outbox_capture` (`seq`,`clientCaptureId`,`channel`,`source`,`capturedAt`,`timeZone`,`preview`,`state`,`attempts`,`nextAttemptAt`,`lastError`,`lastErrorId`,`offline`,`localFailures`,`step`,`awaitingLogin`,`contextJson`,`preparedJson`,`leaseUntil`,`createdAt`,`ownerSub`,`environmentId`,`holdUntil`,`appendTo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR ABORT INTO `outbox_part` (`captureSeq`,`ord`,`kind`,`origin`,`text`,`url`,`filePath`,`fileName`,`mimeType`,`posterPath`,`posterName`,`durationMs`,`slicesJson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `project` (`ownerSub`,`id`,`label`,`kind`,`description`,`aliasesJson`,`category`,`pinned`,`sessions`,`atoms`,`openItems`,`firstAt`,`lastAt`,`rev`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR ABORT INTO `recording` (`id`,`state`,`origin`,`startedAt`,`durationMs`,`interruptedAt`,`silencesJson`,`captureId`,`ownerSub`,`notesJson`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR ABORT INTO `recording_segment` (`recordingId`,`idx`,`wavPath`,`mp3Path`,`sealed`,`startOffsetMs`,`durationMs`) VALUES (?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `session` (`ownerSub`,`id`,`capturedAt`,`status`,`captureId`,`title`,`summary`,`preview`,`kind`,`legacy`,`openItems`,`json`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `session_project` (`ownerSub`,`sessionId`,`projectId`) VALUES (?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `session_part` (`ownerSub`,`sessionId`,`idx`,`kind`,`marker`,`mimeType`,`fileName`,`durationMs`,`hasPoster`,`frames`,`awaitingDevice`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `upload_file` (`captureId`,`slot`,`path`,`bytes`,`sha256`,`done`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
            default:
                // Same shape as outbox_capture: seq comes first through nullif(?, 0), followed by
                // ten plain placeholders.
                return "INSERT OR ABORT INTO `write_op` (`seq`,`ownerSub`,`environmentId`,`kind`,`targetId`,`payloadJson`,`idempotencyKey`,`attempts`,`nextAttemptAt`,`createdAt`,`lastError`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
