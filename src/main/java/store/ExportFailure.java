/*
 * Supplies both the INSERT text and the parameter binding for fifteen local tables from one class,
 * keyed by an integer fixed at construction. r() picks the statement for tableIndex, and g() casts
 * the given entity to the row type for that same index and binds its fields by position. The two
 * switches must stay in step: case k in one must describe the same table as case k in the other,
 * and any index outside 0 to 13 falls to the write_op default in both. Tables written with OR
 * REPLACE overwrite a clashing row, while the OR ABORT tables fail the statement instead.
 */
package store;

/**
 * Insert adapter shared by the local tables; {@code tableIndex} selects the SQL and how an entity is bound to it.
 */
public final class ExportFailure extends x1.c_2 {
    /**
     * Set once per instance and never changed. Values 0 to 13 name specific tables, and every
     * other value, negative ones included, means write_op.
     */
    public final int tableIndex;

    /**
     * No range check is made here. An out-of-range index only shows up later, as the write_op
     * statement and binding being used.
     */
    public ExportFailure(int tableIndex) {
        this.tableIndex = tableIndex;
    }

    /**
     * The number of ? placeholders in each string equals the count of positions g() binds for the
     * same index, for example 4 for session_detail and 22 for outbox_capture. Adding a column
     * therefore means changing both this string and the matching case in g().
     */
    @Override
    public final String r() {
        // Any value outside 0 to 13 reaches default, so an unexpected index selects write_op
        // rather than failing.
        return switch (this.tableIndex) {
            // Under OR REPLACE, a row that clashes with a uniqueness constraint replaces the
            // stored row instead of raising an error.
            case 0 -> "INSERT OR REPLACE INTO `session_detail` (`ownerSub`,`id`,`json`,`syncedAt`) VALUES (?,?,?,?)";
            case 1 -> "INSERT OR REPLACE INTO `session_doc` (`ownerSub`,`id`,`rev`,`captureId`,`docJson`,`itemsJson`,`linksJson`,`doneJson`,`extractsJson`,`place`,`sourceApp`,`actionCount`,`openUndated`,`openDues`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // Under OR ABORT, a constraint clash stops this statement with an error, and the
            // stored row is left as it was.
            case 2 -> "INSERT OR ABORT INTO `session_fts` (`rowid`,`ownerSub`,`sessionId`,`title`,`body`,`plain`) VALUES (?,?,?,?,?,?)";
            // local_state has no ownerSub column, unlike most tables here, so its rows are not
            // split by owner.
            case 3 -> "INSERT OR REPLACE INTO `local_state` (`key`,`value`) VALUES (?,?)";
            case 4 -> "INSERT OR REPLACE INTO `cache_meta` (`ownerSub`,`key`,`value`,`syncedAt`) VALUES (?,?,?,?)";
            // nullif(?, 0) turns a seq of 0 into NULL before the insert, so a row built with seq 0
            // stores NULL in that column rather than 0. Any other seq, for example 7, is written
            // as given.
            case 5 -> "INSERT OR ABORT INTO `outbox_capture` (`seq`,`clientCaptureId`,`channel`,`source`,`capturedAt`,`timeZone`,`preview`,`state`,`attempts`,`nextAttemptAt`,`lastError`,`offline`,`localFailures`,`step`,`awaitingLogin`,`contextJson`,`preparedJson`,`leaseUntil`,`createdAt`,`ownerSub`,`holdUntil`,`appendTo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // Parts, recordings and recording segments also use OR ABORT, so a row breaking a
            // constraint raises an error rather than replacing what is stored.
            case 6 -> "INSERT OR ABORT INTO `outbox_part` (`captureSeq`,`ord`,`kind`,`origin`,`text`,`url`,`filePath`,`fileName`,`mimeType`,`posterPath`,`posterName`,`durationMs`,`slicesJson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 7 -> "INSERT OR REPLACE INTO `project` (`ownerSub`,`id`,`label`,`kind`,`description`,`aliasesJson`,`category`,`pinned`,`sessions`,`atoms`,`openItems`,`firstAt`,`lastAt`,`rev`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 8 -> "INSERT OR ABORT INTO `recording` (`id`,`state`,`origin`,`startedAt`,`durationMs`,`interruptedAt`,`silencesJson`,`captureId`,`ownerSub`,`notesJson`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 9 -> "INSERT OR ABORT INTO `recording_segment` (`recordingId`,`idx`,`wavPath`,`mp3Path`,`sealed`,`startOffsetMs`,`durationMs`) VALUES (?,?,?,?,?,?,?)";
            case 10 -> "INSERT OR REPLACE INTO `session` (`ownerSub`,`id`,`capturedAt`,`status`,`captureId`,`title`,`summary`,`preview`,`kind`,`legacy`,`openItems`,`json`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11 -> "INSERT OR REPLACE INTO `session_project` (`ownerSub`,`sessionId`,`projectId`) VALUES (?,?,?)";
            case 12 -> "INSERT OR REPLACE INTO `session_part` (`ownerSub`,`sessionId`,`idx`,`kind`,`marker`,`mimeType`,`fileName`,`durationMs`,`hasPoster`,`frames`,`awaitingDevice`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 13 -> "INSERT OR REPLACE INTO `upload_file` (`captureId`,`slot`,`path`,`bytes`,`sha256`,`done`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
            // This is the catch-all for every index other than 0 to 13. Like outbox_capture, it
            // passes seq through nullif, so 0 becomes NULL.
            default -> "INSERT OR ABORT INTO `write_op` (`seq`,`ownerSub`,`kind`,`targetId`,`payloadJson`,`idempotencyKey`,`attempts`,`nextAttemptAt`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
        };
    }

    /**
     * Positions are 1-based and follow the column order of the matching string in r(). The cast
     * picks the row type from tableIndex, so an entity of another type throws ClassCastException
     * before anything is bound. Nullable fields are read into a local and tested: when null, f
     * gets only the position, otherwise the value is bound. Fields without that test are passed as
     * they are.
     */
    @Override
    public final void g(b5.c_2 statement, Object entity) {
        switch (this.tableIndex) {
            case 0:
                SessionDetailRow sessionDetail = (SessionDetailRow) entity;
                statement.b0(1, sessionDetail.ownerSub);
                statement.b0(2, sessionDetail.sessionId);
                statement.b0(3, sessionDetail.json);
                statement.i(4, sessionDetail.syncedAt);
                return;
            case 1:
                SessionDocRow sessionDoc = (SessionDocRow) entity;
                statement.b0(1, sessionDoc.ownerSub);
                statement.b0(2, sessionDoc.sessionId);
                statement.i(3, sessionDoc.rev);
                statement.b0(4, sessionDoc.captureId);
                // docJson, itemsJson, linksJson, extractsJson, place and sourceApp each get the
                // null test. doneJson at 8 and openDues at 14 are passed straight to b0.
                String docJson = sessionDoc.docJson;
                if (docJson == null) {
                    statement.f(5);
                } else {
                    statement.b0(5, docJson);
                }
                String itemsJson = sessionDoc.itemsJson;
                if (itemsJson == null) {
                    statement.f(6);
                } else {
                    statement.b0(6, itemsJson);
                }
                String linksJson = sessionDoc.linksJson;
                if (linksJson == null) {
                    statement.f(7);
                } else {
                    statement.b0(7, linksJson);
                }
                statement.b0(8, sessionDoc.doneJson);
                String extractsJson = sessionDoc.extractsJson;
                if (extractsJson == null) {
                    statement.f(9);
                } else {
                    statement.b0(9, extractsJson);
                }
                String place = sessionDoc.place;
                if (place == null) {
                    statement.f(10);
                } else {
                    statement.b0(10, place);
                }
                String sourceApp = sessionDoc.sourceApp;
                if (sourceApp == null) {
                    statement.f(11);
                } else {
                    statement.b0(11, sourceApp);
                }
                // actionCount and openUndated sit between the optional strings and openDues,
                // keeping positions 12 and 13 in the column order of r().
                statement.i(12, sessionDoc.actionCount);
                statement.i(13, sessionDoc.openUndated);
                statement.b0(14, sessionDoc.openDues);
                return;
            case 2:
                SessionFtsRow fts = (SessionFtsRow) entity;
                // rowid is left for SQLite to assign
                statement.f(1);
                // The remaining five values land at positions 2 to 6, one past the rowid slot,
                // matching the column list in r().
                statement.b0(2, fts.ownerSub);
                statement.b0(3, fts.sessionId);
                statement.b0(4, fts.title);
                statement.b0(5, fts.body);
                statement.b0(6, fts.plain);
                return;
            case 3:
                LocalStateRow localState = (LocalStateRow) entity;
                statement.b0(1, localState.key);
                statement.b0(2, localState.value);
                return;
            case 4:
                CacheMetaRow cacheMeta = (CacheMetaRow) entity;
                statement.b0(1, cacheMeta.ownerSub);
                statement.b0(2, cacheMeta.key);
                String metaValue = cacheMeta.value;
                if (metaValue == null) {
                    statement.f(3);
                } else {
                    statement.b0(3, metaValue);
                }
                statement.i(4, cacheMeta.syncedAt);
                return;
            case 5:
                OutboxCaptureRow capture = (OutboxCaptureRow) entity;
                // seq is bound as is. r() wraps this position in nullif, so a 0 here ends up
                // stored as NULL.
                statement.i(1, capture.seq);
                statement.b0(2, capture.clientCaptureId);
                statement.b0(3, capture.channel);
                statement.b0(4, capture.source);
                statement.i(5, capture.capturedAt);
                statement.b0(6, capture.timeZone);
                statement.b0(7, capture.preview);
                statement.b0(8, capture.state);
                statement.i(9, capture.attempts);
                statement.i(10, capture.nextAttemptAt);
                String lastError = capture.lastError;
                if (lastError == null) {
                    statement.f(11);
                } else {
                    statement.b0(11, lastError);
                }
                // Booleans are stored as 1 or 0, so offline true becomes 1L and false becomes 0L.
                // awaitingLogin at 15 uses the same mapping.
                statement.i(12, capture.offline ? 1L : 0L);
                statement.i(13, capture.localFailures);
                String step = capture.step;
                if (step == null) {
                    statement.f(14);
                } else {
                    statement.b0(14, step);
                }
                statement.i(15, capture.awaitingLogin ? 1L : 0L);
                String contextJson = capture.contextJson;
                if (contextJson == null) {
                    statement.f(16);
                } else {
                    statement.b0(16, contextJson);
                }
                String preparedJson = capture.preparedJson;
                if (preparedJson == null) {
                    statement.f(17);
                } else {
                    statement.b0(17, preparedJson);
                }
                // leaseUntil, createdAt and holdUntil are bound without a null test, unlike the
                // optional strings around them.
                statement.i(18, capture.leaseUntil);
                statement.i(19, capture.createdAt);
                statement.b0(20, capture.ownerSub);
                statement.i(21, capture.holdUntil);
                // appendTo is the last of 22 positions, matching the final placeholder in the
                // outbox_capture statement.
                String appendTo = capture.appendTo;
                if (appendTo == null) {
                    statement.f(22);
                } else {
                    statement.b0(22, appendTo);
                }
                return;
            case 6:
                OutboxPartRow part = (OutboxPartRow) entity;
                // captureSeq and ord come first, so positions 1 and 2 hold the two numeric values
                // ahead of kind and origin.
                statement.i(1, part.captureSeq);
                statement.i(2, part.ord);
                statement.b0(3, part.kind);
                statement.b0(4, part.origin);
                // From text at 5 through slicesJson at 13, every column of a part is tested for
                // null, so only the first four positions are always bound with a value.
                String text = part.text;
                if (text == null) {
                    statement.f(5);
                } else {
                    statement.b0(5, text);
                }
                String url = part.url;
                if (url == null) {
                    statement.f(6);
                } else {
                    statement.b0(6, url);
                }
                String filePath = part.filePath;
                if (filePath == null) {
                    statement.f(7);
                } else {
                    statement.b0(7, filePath);
                }
                String fileName = part.fileName;
                if (fileName == null) {
                    statement.f(8);
                } else {
                    statement.b0(8, fileName);
                }
                String mimeType = part.mimeType;
                if (mimeType == null) {
                    statement.f(9);
                } else {
                    statement.b0(9, mimeType);
                }
                String posterPath = part.posterPath;
                if (posterPath == null) {
                    statement.f(10);
                } else {
                    statement.b0(10, posterPath);
                }
                String posterName = part.posterName;
                if (posterName == null) {
                    statement.f(11);
                } else {
                    statement.b0(11, posterName);
                }
                // durationMs is a boxed Long that may be null, so it gets the same test as the
                // strings around it.
                Long durationMs = part.durationMs;
                if (durationMs == null) {
                    statement.f(12);
                } else {
                    statement.i(12, durationMs);
                }
                String slicesJson = part.slicesJson;
                if (slicesJson == null) {
                    statement.f(13);
                } else {
                    statement.b0(13, slicesJson);
                }
                return;
            case 7:
                ProjectRow project = (ProjectRow) entity;
                statement.b0(1, project.ownerSub);
                statement.b0(2, project.id);
                statement.b0(3, project.label);
                statement.b0(4, project.kind);
                // description and category are tested for null, while aliasesJson at 6 is passed
                // directly. pinned becomes 1 or 0 at 8.
                String description = project.description;
                if (description == null) {
                    statement.f(5);
                } else {
                    statement.b0(5, description);
                }
                statement.b0(6, project.aliasesJson);
                String category = project.category;
                if (category == null) {
                    statement.f(7);
                } else {
                    statement.b0(7, category);
                }
                statement.i(8, project.pinned ? 1L : 0L);
                // The counters and the firstAt, lastAt and rev values fill positions 9 to 14 in
                // that order, none of them tested for null.
                statement.i(9, project.sessions);
                statement.i(10, project.atoms);
                statement.i(11, project.openItems);
                statement.i(12, project.firstAt);
                statement.i(13, project.lastAt);
                statement.i(14, project.rev);
                return;
            case 8:
                RecordingRow recording = (RecordingRow) entity;
                statement.b0(1, recording.id);
                statement.b0(2, recording.state);
                statement.b0(3, recording.origin);
                statement.i(4, recording.startedAt);
                statement.i(5, recording.durationMs);
                // interruptedAt is a nullable Long, tested like the strings. startedAt and
                // durationMs above are bound directly.
                Long interruptedAt = recording.interruptedAt;
                if (interruptedAt == null) {
                    statement.f(6);
                } else {
                    statement.i(6, interruptedAt);
                }
                String silencesJson = recording.silencesJson;
                if (silencesJson == null) {
                    statement.f(7);
                } else {
                    statement.b0(7, silencesJson);
                }
                String captureId = recording.captureId;
                if (captureId == null) {
                    statement.f(8);
                } else {
                    statement.b0(8, captureId);
                }
                // ownerSub sits at 9, between the optional captureId and notesJson, as in the
                // recording column list.
                statement.b0(9, recording.ownerSub);
                String notesJson = recording.notesJson;
                if (notesJson == null) {
                    statement.f(10);
                } else {
                    statement.b0(10, notesJson);
                }
                return;
            case 9:
                RecordingSegmentRow segment = (RecordingSegmentRow) entity;
                // Segments bind recordingId, then idx. wavPath is bound directly, while mp3Path
                // and durationMs are optional, and sealed is stored as 1 or 0.
                statement.b0(1, segment.recordingId);
                statement.i(2, segment.idx);
                statement.b0(3, segment.wavPath);
                String mp3Path = segment.mp3Path;
                if (mp3Path == null) {
                    statement.f(4);
                } else {
                    statement.b0(4, mp3Path);
                }
                statement.i(5, segment.sealed ? 1L : 0L);
                statement.i(6, segment.startOffsetMs);
                Long segmentDurationMs = segment.durationMs;
                if (segmentDurationMs == null) {
                    statement.f(7);
                } else {
                    statement.i(7, segmentDurationMs);
                }
                return;
            case 10:
                SessionRow session = (SessionRow) entity;
                statement.b0(1, session.ownerSub);
                statement.b0(2, session.id);
                statement.i(3, session.capturedAt);
                statement.b0(4, session.status);
                statement.b0(5, session.captureId);
                // title, summary, preview and kind at 6 to 9 may be null. status, captureId and
                // json at 12 are bound without a test.
                String title = session.title;
                if (title == null) {
                    statement.f(6);
                } else {
                    statement.b0(6, title);
                }
                String summary = session.summary;
                if (summary == null) {
                    statement.f(7);
                } else {
                    statement.b0(7, summary);
                }
                String preview = session.preview;
                if (preview == null) {
                    statement.f(8);
                } else {
                    statement.b0(8, preview);
                }
                String kind = session.kind;
                if (kind == null) {
                    statement.f(9);
                } else {
                    statement.b0(9, kind);
                }
                // legacy becomes 1 or 0, and openItems follows it at 11.
                statement.i(10, session.legacy ? 1L : 0L);
                statement.i(11, session.openItems);
                statement.b0(12, session.json);
                return;
            case 11:
                // This link row between a session and a project binds three strings in column
                // order, with no optional fields.
                SessionProjectRow sessionProject = (SessionProjectRow) entity;
                statement.b0(1, sessionProject.ownerSub);
                statement.b0(2, sessionProject.sessionId);
                statement.b0(3, sessionProject.projectId);
                return;
            case 12:
                SessionPartRow sessionPart = (SessionPartRow) entity;
                statement.b0(1, sessionPart.ownerSub);
                statement.b0(2, sessionPart.sessionId);
                statement.i(3, sessionPart.idx);
                statement.b0(4, sessionPart.kind);
                // marker, mimeType, fileName and durationMs at 5 to 8 are optional. The first two
                // positions identify the owning session and idx places the part within it.
                String marker = sessionPart.marker;
                if (marker == null) {
                    statement.f(5);
                } else {
                    statement.b0(5, marker);
                }
                String partMimeType = sessionPart.mimeType;
                if (partMimeType == null) {
                    statement.f(6);
                } else {
                    statement.b0(6, partMimeType);
                }
                String partFileName = sessionPart.fileName;
                if (partFileName == null) {
                    statement.f(7);
                } else {
                    statement.b0(7, partFileName);
                }
                Long partDurationMs = sessionPart.durationMs;
                if (partDurationMs == null) {
                    statement.f(8);
                } else {
                    statement.i(8, partDurationMs);
                }
                // hasPoster at 9 and awaitingDevice at 11 are each stored as 1 or 0, with the
                // frames count between them.
                statement.i(9, sessionPart.hasPoster ? 1L : 0L);
                statement.i(10, sessionPart.frames);
                statement.i(11, sessionPart.awaitingDevice ? 1L : 0L);
                return;
            case 13:
                UploadFileRow uploadFile = (UploadFileRow) entity;
                // Every upload_file field is bound without a null test. done becomes 1 or 0 at 6,
                // and under OR REPLACE a clashing later row overwrites the earlier one.
                statement.b0(1, uploadFile.captureId);
                statement.b0(2, uploadFile.slot);
                statement.b0(3, uploadFile.path);
                statement.i(4, uploadFile.bytes);
                statement.b0(5, uploadFile.sha256);
                statement.i(6, uploadFile.done ? 1L : 0L);
                statement.i(7, uploadFile.updatedAt);
                return;
            default:
                // Reached for every index not listed above, matching the default in r(). An entity
                // that is not a WriteOpRow throws ClassCastException here.
                WriteOpRow writeOp = (WriteOpRow) entity;
                // A seq of 0 is turned into NULL by the nullif in the write_op statement, just as
                // for outbox_capture.
                statement.i(1, writeOp.seq);
                statement.b0(2, writeOp.ownerSub);
                statement.b0(3, writeOp.kind);
                statement.b0(4, writeOp.targetId);
                statement.b0(5, writeOp.payloadJson);
                statement.b0(6, writeOp.idempotencyKey);
                statement.i(7, writeOp.attempts);
                statement.i(8, writeOp.nextAttemptAt);
                statement.i(9, writeOp.createdAt);
                return;
        }
    }
}
