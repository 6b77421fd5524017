/*
 * Executes one fixed SQL statement per kind value on the connection that j receives, filling the
 * statement's ? markers from ownerSub and key whatever columns those markers refer to. Each branch
 * casts the argument to b5.a_2, prepares the statement with H0, passes the values to b0 by
 * position, reads the result and closes the statement in a finally block. Single-row reads return
 * null when x0() returns false, list reads return an ArrayList that may be empty, and writes
 * return u6.b0_2.a. Any throwable is rethrown unchanged through sneakyThrow.
 */
package app.store;

import java.util.ArrayList;

/** Runs one of several two-argument store queries, selected by kind. */
public final class RecordingQuery implements j7.c_2 {
    /**
     * Selects the branch of j: 0 through 14 each have their own case, and any other value, such as
     * -1 or 15, runs the default write_op update.
     */
    public final int kind;
    /**
     * First value passed to every statement, whatever its column: the new owner in the default
     * branch and kind 8, the MATCH expression in kind 4, contextJson in kind 6, step in kind 7,
     * captureId in kind 14, and the owner filter elsewhere; kind 11 passes it at two positions.
     */
    public final String ownerSub;
    /**
     * Second value passed to every statement: the old owner in the default branch and kind 8, the
     * owner in kind 4, the substring in kind 5, clientCaptureId in kinds 6 and 7, slot in kind 14,
     * projectId at position 3 in kind 11, and a row id elsewhere.
     */
    public final String key;

    /**
     * Takes ownerSub before kind, unlike the field order, so new RecordingQuery(a, 3, b) reads
     * session_doc with a as ownerSub and b as id.
     */
    public RecordingQuery(String ownerSub, int kind, String key) {
        this.kind = kind;
        this.ownerSub = ownerSub;
        this.key = key;
    }

    @Override
    public final Object j(Object obj) {
        // The default label comes first, but nothing falls through: every branch ends in a return
        // or a throw, so label order has no effect on which branch runs.
        switch(this.kind) {
        default:
            try {
                b5.a_2 _connection = (b5.a_2)obj;
                k7.j_2.e("_connection", _connection);
                // Moves every write_op row owned by key over to ownerSub; with key "x" and
                // ownerSub "y", each row whose ownerSub is "x" ends up with "y".
                b5.c_2 _stmt = _connection.H0("UPDATE write_op SET ownerSub = ? WHERE ownerSub = ?");
                try {
                    _stmt.b0(1, this.ownerSub);
                    _stmt.b0(2, this.key);
                    // The value from x0() is ignored, so this and the other write branches (kinds
                    // 6 to 9) return u6.b0_2.a whether zero or many rows matched.
                    _stmt.x0();
                    return u6.b0_2.a;
                } finally {
                    // Runs after any return expression has been evaluated, so values are read
                    // before the statement closes, and it also closes when a throwable escapes.
                    _stmt.close();
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        case 0:
            try {
                b5.a_2 _connection = (b5.a_2)obj;
                k7.j_2.e("_connection", _connection);
                // Returns the json column of the matching session_detail row, or null when x0()
                // returns false or the column is null; kind 1 runs the identical query and
                // mapping.
                b5.c_2 _stmt = _connection.H0("SELECT json FROM session_detail WHERE ownerSub = ? AND id = ?");
                try {
                    _stmt.b0(1, this.ownerSub);
                    _stmt.b0(2, this.key);
                    return _stmt.x0() && !_stmt.isNull(0) ? _stmt.p(0) : null;
                } finally {
                    _stmt.close();
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        case 1:
            try {
                b5.a_2 _connection = (b5.a_2)obj;
                k7.j_2.e("_connection", _connection);
                b5.c_2 _stmt = _connection.H0("SELECT json FROM session_detail WHERE ownerSub = ? AND id = ?");
                try {
                    _stmt.b0(1, this.ownerSub);
                    _stmt.b0(2, this.key);
                    return _stmt.x0() && !_stmt.isNull(0) ? _stmt.p(0) : null;
                } finally {
                    _stmt.close();
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        case 2:
            try {
                b5.a_2 _connection = (b5.a_2)obj;
                k7.j_2.e("_connection", _connection);
                b5.c_2 _stmt = _connection.H0("SELECT * FROM session_doc WHERE ownerSub = ? AND id = ?");
                try {
                    _stmt.b0(1, this.ownerSub);
                    _stmt.b0(2, this.key);
                    // Each column's index is taken from x4.f_2.j by name once, and the row mapping
                    // below reads only through these indexes, never through fixed positions.
                    int _columnIndexOfOwnerSub = x4.f_2.j(_stmt, "ownerSub");
                    int _columnIndexOfId = x4.f_2.j(_stmt, "id");
                    int _columnIndexOfRev = x4.f_2.j(_stmt, "rev");
                    int _columnIndexOfCaptureId = x4.f_2.j(_stmt, "captureId");
                    int _columnIndexOfDocJson = x4.f_2.j(_stmt, "docJson");
                    int _columnIndexOfItemsJson = x4.f_2.j(_stmt, "itemsJson");
                    int _columnIndexOfLinksJson = x4.f_2.j(_stmt, "linksJson");
                    int _columnIndexOfDoneJson = x4.f_2.j(_stmt, "doneJson");
                    int _columnIndexOfExtractsJson = x4.f_2.j(_stmt, "extractsJson");
                    int _columnIndexOfPlace = x4.f_2.j(_stmt, "place");
                    int _columnIndexOfSourceApp = x4.f_2.j(_stmt, "sourceApp");
                    int _columnIndexOfActionCount = x4.f_2.j(_stmt, "actionCount");
                    int _columnIndexOfOpenUndated = x4.f_2.j(_stmt, "openUndated");
                    int _columnIndexOfOpenDues = x4.f_2.j(_stmt, "openDues");
                    // Only the first row is mapped and no further rows are read; null is returned
                    // when x0() returns false.
                    if(_stmt.x0()) {
                        String _tmpOwnerSub = _stmt.p(_columnIndexOfOwnerSub);
                        String _tmpId = _stmt.p(_columnIndexOfId);
                        long _tmpRev = _stmt.getLong(_columnIndexOfRev);
                        String _tmpCaptureId = _stmt.p(_columnIndexOfCaptureId);
                        // docJson, itemsJson, linksJson, extractsJson, place and sourceApp go
                        // through isNull and may be null in the row, while ownerSub, id,
                        // captureId, doneJson and openDues are read with p directly.
                        String _tmpDocJson = _stmt.isNull(_columnIndexOfDocJson) ? null : _stmt.p(_columnIndexOfDocJson);
                        String _tmpItemsJson = _stmt.isNull(_columnIndexOfItemsJson) ? null : _stmt.p(_columnIndexOfItemsJson);
                        String _tmpLinksJson = _stmt.isNull(_columnIndexOfLinksJson) ? null : _stmt.p(_columnIndexOfLinksJson);
                        String _tmpDoneJson = _stmt.p(_columnIndexOfDoneJson);
                        String _tmpExtractsJson = _stmt.isNull(_columnIndexOfExtractsJson) ? null : _stmt.p(_columnIndexOfExtractsJson);
                        // The casts narrow actionCount and openUndated from long to int, keeping
                        // the low 32 bits: 4294967301 (2^32 + 5) would become 5.
                        return new SessionDocRow(_tmpOwnerSub, _tmpId, _tmpRev, _tmpCaptureId, _tmpDocJson, _tmpItemsJson, _tmpLinksJson, _tmpDoneJson, _tmpExtractsJson, _stmt.isNull(_columnIndexOfPlace) ? null : _stmt.p(_columnIndexOfPlace), _stmt.isNull(_columnIndexOfSourceApp) ? null : _stmt.p(_columnIndexOfSourceApp), ((int)_stmt.getLong(_columnIndexOfActionCount)), ((int)_stmt.getLong(_columnIndexOfOpenUndated)), _stmt.p(_columnIndexOfOpenDues));
                    }
                    return null;
                } finally {
                    _stmt.close();
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        case 3:
            try {
                b5.a_2 _connection = (b5.a_2)obj;
                k7.j_2.e("_connection", _connection);
                // Same query and same SessionDocRow as kind 2; place and sourceApp are only read
                // into locals first.
                b5.c_2 _stmt = _connection.H0("SELECT * FROM session_doc WHERE ownerSub = ? AND id = ?");
                try {
                    _stmt.b0(1, this.ownerSub);
                    _stmt.b0(2, this.key);
                    int _columnIndexOfOwnerSub = x4.f_2.j(_stmt, "ownerSub");
                    int _columnIndexOfId = x4.f_2.j(_stmt, "id");
                    int _columnIndexOfRev = x4.f_2.j(_stmt, "rev");
                    int _columnIndexOfCaptureId = x4.f_2.j(_stmt, "captureId");
                    int _columnIndexOfDocJson = x4.f_2.j(_stmt, "docJson");
                    int _columnIndexOfItemsJson = x4.f_2.j(_stmt, "itemsJson");
                    int _columnIndexOfLinksJson = x4.f_2.j(_stmt, "linksJson");
                    int _columnIndexOfDoneJson = x4.f_2.j(_stmt, "doneJson");
                    int _columnIndexOfExtractsJson = x4.f_2.j(_stmt, "extractsJson");
                    int _columnIndexOfPlace = x4.f_2.j(_stmt, "place");
                    int _columnIndexOfSourceApp = x4.f_2.j(_stmt, "sourceApp");
                    int _columnIndexOfActionCount = x4.f_2.j(_stmt, "actionCount");
                    int _columnIndexOfOpenUndated = x4.f_2.j(_stmt, "openUndated");
                    int _columnIndexOfOpenDues = x4.f_2.j(_stmt, "openDues");
                    if(_stmt.x0()) {
                        String _tmpOwnerSub = _stmt.p(_columnIndexOfOwnerSub);
                        String _tmpId = _stmt.p(_columnIndexOfId);
                        long _tmpRev = _stmt.getLong(_columnIndexOfRev);
                        String _tmpCaptureId = _stmt.p(_columnIndexOfCaptureId);
                        String _tmpDocJson = _stmt.isNull(_columnIndexOfDocJson) ? null : _stmt.p(_columnIndexOfDocJson);
                        String _tmpItemsJson = _stmt.isNull(_columnIndexOfItemsJson) ? null : _stmt.p(_columnIndexOfItemsJson);
                        String _tmpLinksJson = _stmt.isNull(_columnIndexOfLinksJson) ? null : _stmt.p(_columnIndexOfLinksJson);
                        String _tmpDoneJson = _stmt.p(_columnIndexOfDoneJson);
                        String _tmpExtractsJson = _stmt.isNull(_columnIndexOfExtractsJson) ? null : _stmt.p(_columnIndexOfExtractsJson);
                        String _tmpPlace = _stmt.isNull(_columnIndexOfPlace) ? null : _stmt.p(_columnIndexOfPlace);
                        String _tmpSourceApp = _stmt.isNull(_columnIndexOfSourceApp) ? null : _stmt.p(_columnIndexOfSourceApp);
                        return new SessionDocRow(_tmpOwnerSub, _tmpId, _tmpRev, _tmpCaptureId, _tmpDocJson, _tmpItemsJson, _tmpLinksJson, _tmpDoneJson, _tmpExtractsJson, _tmpPlace, _tmpSourceApp, ((int)_stmt.getLong(_columnIndexOfActionCount)), ((int)_stmt.getLong(_columnIndexOfOpenUndated)), _stmt.p(_columnIndexOfOpenDues));
                    }
                    return null;
                } finally {
                    _stmt.close();
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        case 4:
            try {
                b5.a_2 _connection = (b5.a_2)obj;
                k7.j_2.e("_connection", _connection);
                // Here ownerSub carries the full-text MATCH expression and key the owner, the
                // reverse of the other reads; position 3 gets the row limit through i.
                b5.c_2 _stmt = _connection.H0("SELECT sessionId AS id, title AS title, body AS body, plain AS plain FROM session_fts WHERE session_fts MATCH ? AND ownerSub = ? LIMIT ?");
                try {
                    _stmt.b0(1, this.ownerSub);
                    _stmt.b0(2, this.key);
                    // 0x190 is 400, so at most 400 hits come back.
                    _stmt.i(3, 0x190);
                    ArrayList hits = new ArrayList();
                    // Collects every returned row in result order, reading columns 0 to 3 as id,
                    // title, body and plain with no null checks; no matches yield an empty list.
                    while(_stmt.x0()) {
                        hits.add(new FtsHit(_stmt.p(0), _stmt.p(1), _stmt.p(2), _stmt.p(3)));
                    }
                    return hits;
                } finally {
                    _stmt.close();
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        case 5:
            try {
                b5.a_2 _connection = (b5.a_2)obj;
                k7.j_2.e("_connection", _connection);
                // Unlike kind 4, this filters with instr, so a row qualifies when its plain column
                // contains key as an exact substring, e.g. key "rep" hits plain "weekly report".
                b5.c_2 _stmt = _connection.H0("SELECT sessionId AS id, title AS title, body AS body, plain AS plain FROM session_fts WHERE ownerSub = ? AND instr(plain, ?) > 0 LIMIT ?");
                try {
                    _stmt.b0(1, this.ownerSub);
                    _stmt.b0(2, this.key);
                    _stmt.i(3, 0x190);
                    ArrayList hits = new ArrayList();
                    while(_stmt.x0()) {
                        hits.add(new FtsHit(_stmt.p(0), _stmt.p(1), _stmt.p(2), _stmt.p(3)));
                    }
                    return hits;
                } finally {
                    _stmt.close();
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        case 6:
            try {
                b5.a_2 _connection = (b5.a_2)obj;
                k7.j_2.e("_connection", _connection);
                // Sets contextJson to ownerSub on the outbox_capture rows whose clientCaptureId
                // equals key.
                b5.c_2 _stmt = _connection.H0("UPDATE outbox_capture SET contextJson = ? WHERE clientCaptureId = ?");
                try {
                    _stmt.b0(1, this.ownerSub);
                    _stmt.b0(2, this.key);
                    _stmt.x0();
                    return u6.b0_2.a;
                } finally {
                    _stmt.close();
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        case 7:
            try {
                b5.a_2 _connection = (b5.a_2)obj;
                k7.j_2.e("_connection", _connection);
                b5.c_2 _stmt = _connection.H0("UPDATE outbox_capture SET step = ? WHERE clientCaptureId = ?");
                try {
                    // A null step goes through f(1) instead of b0; this is the only branch that
                    // tests ownerSub for null before passing it on.
                    if(this.ownerSub == null) {
                        _stmt.f(1);
                    }
                    else {
                        _stmt.b0(1, this.ownerSub);
                    }
                    _stmt.b0(2, this.key);
                    _stmt.x0();
                    return u6.b0_2.a;
                } finally {
                    _stmt.close();
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        case 8:
            try {
                b5.a_2 _connection = (b5.a_2)obj;
                k7.j_2.e("_connection", _connection);
                // Moves outbox_capture rows from owner key to owner ownerSub, the same move the
                // default branch makes on write_op.
                b5.c_2 _stmt = _connection.H0("UPDATE outbox_capture SET ownerSub = ? WHERE ownerSub = ?");
                try {
                    _stmt.b0(1, this.ownerSub);
                    _stmt.b0(2, this.key);
                    _stmt.x0();
                    return u6.b0_2.a;
                } finally {
                    _stmt.close();
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        case 9:
            try {
                b5.a_2 _connection = (b5.a_2)obj;
                k7.j_2.e("_connection", _connection);
                // Deletes only rows matching both ownerSub and id; when none match the table is
                // left as is and u6.b0_2.a is still returned.
                b5.c_2 _stmt = _connection.H0("DELETE FROM project WHERE ownerSub = ? AND id = ?");
                try {
                    _stmt.b0(1, this.ownerSub);
                    _stmt.b0(2, this.key);
                    _stmt.x0();
                    return u6.b0_2.a;
                } finally {
                    _stmt.close();
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        case 10:
            try {
                b5.a_2 _connection = (b5.a_2)obj;
                k7.j_2.e("_connection", _connection);
                b5.c_2 _stmt = _connection.H0("SELECT * FROM project WHERE ownerSub = ? AND id = ?");
                try {
                    _stmt.b0(1, this.ownerSub);
                    _stmt.b0(2, this.key);
                    int _columnIndexOfOwnerSub = x4.f_2.j(_stmt, "ownerSub");
                    int _columnIndexOfId = x4.f_2.j(_stmt, "id");
                    int _columnIndexOfLabel = x4.f_2.j(_stmt, "label");
                    int _columnIndexOfKind = x4.f_2.j(_stmt, "kind");
                    int _columnIndexOfDescription = x4.f_2.j(_stmt, "description");
                    int _columnIndexOfAliasesJson = x4.f_2.j(_stmt, "aliasesJson");
                    int _columnIndexOfCategory = x4.f_2.j(_stmt, "category");
                    int _columnIndexOfPinned = x4.f_2.j(_stmt, "pinned");
                    int _columnIndexOfSessions = x4.f_2.j(_stmt, "sessions");
                    int _columnIndexOfAtoms = x4.f_2.j(_stmt, "atoms");
                    int _columnIndexOfOpenItems = x4.f_2.j(_stmt, "openItems");
                    int _columnIndexOfFirstAt = x4.f_2.j(_stmt, "firstAt");
                    int _columnIndexOfLastAt = x4.f_2.j(_stmt, "lastAt");
                    int _columnIndexOfRev = x4.f_2.j(_stmt, "rev");
                    // Maps the first matching project row only, returning null when x0() returns
                    // false.
                    if(_stmt.x0()) {
                        String _tmpOwnerSub = _stmt.p(_columnIndexOfOwnerSub);
                        String _tmpId = _stmt.p(_columnIndexOfId);
                        String _tmpLabel = _stmt.p(_columnIndexOfLabel);
                        String _tmpKind = _stmt.p(_columnIndexOfKind);
                        String _tmpDescription = _stmt.isNull(_columnIndexOfDescription) ? null : _stmt.p(_columnIndexOfDescription);
                        String _tmpAliasesJson = _stmt.p(_columnIndexOfAliasesJson);
                        String _tmpCategory = _stmt.isNull(_columnIndexOfCategory) ? null : _stmt.p(_columnIndexOfCategory);
                        // pinned is true for any nonzero stored value, so 1 and 2 both map to true
                        // and only 0 to false; sessions, atoms and openItems are narrowed from
                        // long to int.
                        boolean _tmpPinned = ((int)_stmt.getLong(_columnIndexOfPinned)) != 0;
                        int _tmpSessions = ((int)_stmt.getLong(_columnIndexOfSessions));
                        int _tmpAtoms = ((int)_stmt.getLong(_columnIndexOfAtoms));
                        int _tmpOpenItems = ((int)_stmt.getLong(_columnIndexOfOpenItems));
                        long _tmpFirstAt = _stmt.getLong(_columnIndexOfFirstAt);
                        long _tmpLastAt = _stmt.getLong(_columnIndexOfLastAt);
                        return new ProjectRow(_tmpOwnerSub, _tmpId, _tmpLabel, _tmpKind, _tmpDescription, _tmpAliasesJson, _tmpCategory, _tmpPinned, _tmpSessions, _tmpAtoms, _tmpOpenItems, _tmpFirstAt, _tmpLastAt, _stmt.getLong(_columnIndexOfRev));
                    }
                    return null;
                } finally {
                    _stmt.close();
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        case 11:
            try {
                b5.a_2 _connection = (b5.a_2)obj;
                k7.j_2.e("_connection", _connection);
                // ownerSub fills both the outer owner filter and the session_project filter, so
                // only sessions linked to projectId under that same owner come back; key goes to
                // position 3 as projectId.
                b5.c_2 _stmt = _connection.H0("SELECT json FROM session WHERE ownerSub = ? AND id IN (SELECT sessionId FROM session_project WHERE ownerSub = ? AND projectId = ?)");
                try {
                    _stmt.b0(1, this.ownerSub);
                    _stmt.b0(2, this.ownerSub);
                    _stmt.b0(3, this.key);
                    ArrayList jsonList = new ArrayList();
                    // Each row's json is added without a null check; no matching rows yield an
                    // empty list.
                    while(_stmt.x0()) {
                        jsonList.add(_stmt.p(0));
                    }
                    return jsonList;
                } finally {
                    _stmt.close();
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        case 12:
            try {
                b5.a_2 _connection = (b5.a_2)obj;
                k7.j_2.e("_connection", _connection);
                b5.c_2 _stmt = _connection.H0("SELECT json FROM session WHERE ownerSub = ? AND id = ?");
                try {
                    _stmt.b0(1, this.ownerSub);
                    _stmt.b0(2, this.key);
                    // null covers both a missing session and a stored null json.
                    return _stmt.x0() && !_stmt.isNull(0) ? _stmt.p(0) : null;
                } finally {
                    _stmt.close();
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        case 13:
            try {
                b5.a_2 _connection = (b5.a_2)obj;
                k7.j_2.e("_connection", _connection);
                // The LEFT JOIN keeps a session that has no session_doc row, and in that case
                // openUndated and openDues read as null.
                b5.c_2 _stmt = _connection.H0("SELECT s.json AS json, d.openUndated AS openUndated, d.openDues AS openDues FROM session s LEFT JOIN session_doc d ON d.ownerSub = s.ownerSub AND d.id = s.id WHERE s.ownerSub = ? AND s.id = ?");
                try {
                    _stmt.b0(1, this.ownerSub);
                    _stmt.b0(2, this.key);
                    // SessionRow2 receives openUndated from column 1 first, then json from column
                    // 0, then openDues from column 2, not the SELECT order; openUndated becomes an
                    // Integer or null, and json is read without a null check.
                    return _stmt.x0() ? new SessionRow2((_stmt.isNull(1) ? null : Integer.valueOf((int)_stmt.getLong(1))), _stmt.p(0), (_stmt.isNull(2) ? null : _stmt.p(2))) : null;
                } finally {
                    _stmt.close();
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        case 14:
            try {
                b5.a_2 _connection = (b5.a_2)obj;
                k7.j_2.e("_connection", _connection);
                b5.c_2 _stmt = _connection.H0("SELECT * FROM upload_file WHERE captureId = ? AND slot = ?");
                try {
                    _stmt.b0(1, this.ownerSub);
                    _stmt.b0(2, this.key);
                    int _columnIndexOfCaptureId = x4.f_2.j(_stmt, "captureId");
                    int _columnIndexOfSlot = x4.f_2.j(_stmt, "slot");
                    int _columnIndexOfPath = x4.f_2.j(_stmt, "path");
                    int _columnIndexOfBytes = x4.f_2.j(_stmt, "bytes");
                    int _columnIndexOfSha256 = x4.f_2.j(_stmt, "sha256");
                    int _columnIndexOfDone = x4.f_2.j(_stmt, "done");
                    int _columnIndexOfUpdatedAt = x4.f_2.j(_stmt, "updatedAt");
                    // done maps to true for any nonzero value; only the first matching upload_file
                    // row is mapped, and null is returned when x0() returns false.
                    UploadFileRow uploadFileRow = _stmt.x0() ? new UploadFileRow(_stmt.p(_columnIndexOfCaptureId), _stmt.p(_columnIndexOfSlot), _stmt.p(_columnIndexOfPath), _stmt.getLong(_columnIndexOfBytes), _stmt.p(_columnIndexOfSha256), ((int)_stmt.getLong(_columnIndexOfDone)) != 0, _stmt.getLong(_columnIndexOfUpdatedAt)) : null;
                    return uploadFileRow;
                } finally {
                    _stmt.close();
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause; the
        // RuntimeException return type only lets callers write throw sneakyThrow(th) so the
        // compiler sees the branch end, since the method itself always throws.
        throw (T) thrown;
    }
}
