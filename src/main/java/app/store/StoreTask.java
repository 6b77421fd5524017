/*
 * Runs one parameterised SQL statement on a SqlConnection, chosen by the integer kind and fed the
 * single string key. invoke casts its argument to SqlConnection, prepares the SQL text for the
 * chosen branch, binds key to parameter 1, steps, and closes the statement in a finally block.
 * Write branches return Unit.INSTANCE. Read branches copy rows into row objects, a list, a String
 * or a boxed int before the statement closes, so nothing handed back depends on the open
 * statement. Both fields are final and hold no connection, so one task can be invoked many times;
 * the caller supplies the connection and decides any transaction or ordering between tasks.
 */
package app.store;

import kotlin.Unit;
import app.media.SqlConnection;
import app.media.SqlStatement;
import functions.Action;
import java.util.ArrayList;
import java.util.List;
import lang.Intrinsics;
import rows.Columns;

// Runs one of the store's single-parameter statements on a connection; `kind` selects the
// statement and `key` is the value bound to its first parameter.
public final class StoreTask implements Action {
    /**
     * Selects the branch in invoke. The values 0 through 28 each have their own case, and every
     * other value falls to the default branch, which deletes from write_op; for example, kind 29
     * and kind -1 both run that delete.
     */
    public final int kind;
    /**
     * The only caller-supplied value, always bound as text to parameter 1. Its meaning depends on
     * kind: an owner for most branches, a capture id for kinds 9, 10, 27 and 28, a recording id
     * for kinds 16 through 19, and a local_state key for kind 4.
     */
    public final String key;

    /**
     * The arguments come in the order key then kind, which is the reverse of the field
     * declarations; the types differ, so a swapped call does not compile.
     */
    public StoreTask(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    /**
     * The return type depends on kind, and callers must cast to match: Unit.INSTANCE for deletes
     * and the update, a List for multi-row reads, a row object or null for single-row reads, a
     * String or null for kind 4, and an Integer for the two counts.
     */
    @Override
    public final Object invoke(Object _connection) {
        switch (kind) {
            case 0: {
                String ownerSub = key;
                // The cast runs before the check. A non-SqlConnection argument throws
                // ClassCastException here, before any statement is prepared, while a null passes
                // the cast and reaches checkNotNullParam.
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // Delete pattern used by most branches: prepare, bind the key, step once and
                // ignore the result, because a DELETE yields no rows and a single step executes
                // it. A key matching no rows simply deletes nothing.
                SqlStatement stmt = connection.prepare("DELETE FROM session_detail WHERE ownerSub = ?");
                try {
                    stmt.bindText(1, ownerSub);
                    stmt.step();
                } finally {
                    // Closing in finally releases the statement even when bindText or step throws,
                    // so an exception never leaves a prepared statement open on the connection.
                    stmt.close();
                }
                // The return sits after the finally block, so the statement is already closed when
                // Unit.INSTANCE reaches the caller.
                return Unit.INSTANCE;
            }
            case 1: {
                String ownerSub = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // Removes only session_doc rows. The owner's session, session_project,
                // session_part, session_fts and session_detail rows are cleared by kinds 20, 25,
                // 26, 3 and 0, so clearing all of an owner's session data takes each of those
                // tasks.
                SqlStatement stmt = connection.prepare("DELETE FROM session_doc WHERE ownerSub = ?");
                try {
                    stmt.bindText(1, ownerSub);
                    stmt.step();
                } finally {
                    stmt.close();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String ownerSub = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // Only documents with actionCount above zero are returned; a document whose count
                // is 0 is left out even though it belongs to the owner.
                SqlStatement stmt = connection.prepare("SELECT * FROM session_doc WHERE ownerSub = ? AND actionCount > 0");
                try {
                    stmt.bindText(1, ownerSub);
                    // Each index is looked up by column name once, before stepping, so per-row
                    // reads do not search names and the mapping follows whatever column order
                    // SELECT * produces. Renaming a table column means changing the matching
                    // string here.
                    int _columnIndexOfOwnerSub = Columns.indexOf(stmt, "ownerSub");
                    int _columnIndexOfId = Columns.indexOf(stmt, "id");
                    int _columnIndexOfRev = Columns.indexOf(stmt, "rev");
                    int _columnIndexOfCaptureId = Columns.indexOf(stmt, "captureId");
                    int _columnIndexOfDocJson = Columns.indexOf(stmt, "docJson");
                    int _columnIndexOfItemsJson = Columns.indexOf(stmt, "itemsJson");
                    int _columnIndexOfLinksJson = Columns.indexOf(stmt, "linksJson");
                    int _columnIndexOfDoneJson = Columns.indexOf(stmt, "doneJson");
                    int _columnIndexOfExtractsJson = Columns.indexOf(stmt, "extractsJson");
                    int _columnIndexOfPlace = Columns.indexOf(stmt, "place");
                    int _columnIndexOfSourceApp = Columns.indexOf(stmt, "sourceApp");
                    int _columnIndexOfActionCount = Columns.indexOf(stmt, "actionCount");
                    int _columnIndexOfOpenUndated = Columns.indexOf(stmt, "openUndated");
                    int _columnIndexOfOpenDues = Columns.indexOf(stmt, "openDues");
                    final List<SessionDocRow> result = new ArrayList<SessionDocRow>();
                    // Each step copies one row into a new SessionDocRow until step returns false.
                    // An owner with no qualifying rows gets an empty list, not null.
                    while (stmt.step()) {
                        String _tmp = stmt.getText(_columnIndexOfOwnerSub);
                        String _tmp_2 = stmt.getText(_columnIndexOfId);
                        long _tmp_4 = stmt.getLong(_columnIndexOfRev);
                        String _tmp_6 = stmt.getText(_columnIndexOfCaptureId);
                        // Columns guarded by isNull may be null in the row: docJson, itemsJson,
                        // linksJson, extractsJson, place and sourceApp. ownerSub, id, captureId,
                        // doneJson and openDues are read without a guard.
                        String _tmp_8 = stmt.isNull(_columnIndexOfDocJson) ? null : stmt.getText(_columnIndexOfDocJson);
                        String _tmp_10 = stmt.isNull(_columnIndexOfItemsJson) ? null : stmt.getText(_columnIndexOfItemsJson);
                        String _tmp_12 = stmt.isNull(_columnIndexOfLinksJson) ? null : stmt.getText(_columnIndexOfLinksJson);
                        String _tmp_14 = stmt.getText(_columnIndexOfDoneJson);
                        String _tmp_16 = stmt.isNull(_columnIndexOfExtractsJson) ? null : stmt.getText(_columnIndexOfExtractsJson);
                        String _tmp_18 = stmt.isNull(_columnIndexOfPlace) ? null : stmt.getText(_columnIndexOfPlace);
                        String _tmp_20 = stmt.isNull(_columnIndexOfSourceApp) ? null : stmt.getText(_columnIndexOfSourceApp);
                        // The narrowing cast keeps only the low 32 bits of the stored long; for
                        // example, 4294967298 becomes 2. The same applies to openUndated on the
                        // next line.
                        int _tmp_22 = (int) (stmt.getLong(_columnIndexOfActionCount));
                        int _tmp_24 = (int) (stmt.getLong(_columnIndexOfOpenUndated));
                        String _tmp_26 = stmt.getText(_columnIndexOfOpenDues);
                        // The constructor is positional and takes arguments in the same order as
                        // the reads above. Adding a column means keeping both in step, because
                        // adjacent String arguments can be transposed without a compile error.
                        result.add(new SessionDocRow(_tmp, _tmp_2, _tmp_4, _tmp_6, _tmp_8, _tmp_10, _tmp_12, _tmp_14, _tmp_16, _tmp_18, _tmp_20, _tmp_22, _tmp_24, _tmp_26));
                    }
                    // Returning from inside try still runs the finally block, so the statement
                    // closes after the list is fully built and every value has already been copied
                    // out.
                    return result;
                } finally {
                    stmt.close();
                }
            }
            case 3: {
                String ownerSub = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // Clears the owner's session_fts rows. It is separate from the session_doc and
                // session deletes and runs only when this kind is chosen.
                SqlStatement stmt = connection.prepare("DELETE FROM session_fts WHERE ownerSub = ?");
                try {
                    stmt.bindText(1, ownerSub);
                    stmt.step();
                } finally {
                    stmt.close();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String k = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // The backticks quote the column name key as an identifier.
                SqlStatement stmt = connection.prepare("SELECT value FROM local_state WHERE `key` = ?");
                try {
                    stmt.bindText(1, k);
                    // Only the first row is read. If there is no row, the && short-circuits and
                    // isNull is never called, giving null; a row whose value is NULL also gives
                    // null. A caller therefore cannot tell a missing key from a stored NULL.
                    return stmt.step() && !stmt.isNull(0) ? stmt.getText(0) : null;
                } finally {
                    stmt.close();
                }
            }
            case 5: {
                String ownerSub = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                SqlStatement stmt = connection.prepare("DELETE FROM cache_meta WHERE ownerSub = ?");
                try {
                    stmt.bindText(1, ownerSub);
                    stmt.step();
                } finally {
                    stmt.close();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                String ownerSub = key;
                // The cache_meta key is fixed by this literal; the task's own key supplies only
                // the owner in this branch.
                final String k = "sync:cursor";
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // Parameter 1 is the owner and parameter 2 is the fixed cursor key, so the match
                // is limited to that one entry for the owner.
                SqlStatement stmt = connection.prepare("SELECT * FROM cache_meta WHERE ownerSub = ? AND `key` = ?");
                try {
                    stmt.bindText(1, ownerSub);
                    stmt.bindText(2, k);
                    int _columnIndexOfOwnerSub = Columns.indexOf(stmt, "ownerSub");
                    int _columnIndexOfKey = Columns.indexOf(stmt, "key");
                    int _columnIndexOfValue = Columns.indexOf(stmt, "value");
                    int _columnIndexOfSyncedAt = Columns.indexOf(stmt, "syncedAt");
                    final CacheMetaRow _result;
                    // At most one row is read. If several rows match, only the first is returned,
                    // and no match gives null rather than an exception.
                    if (stmt.step()) {
                        String _tmp = stmt.getText(_columnIndexOfOwnerSub);
                        String _tmp_2 = stmt.getText(_columnIndexOfKey);
                        String _tmp_4 = stmt.isNull(_columnIndexOfValue) ? null : stmt.getText(_columnIndexOfValue);
                        long _tmp_6 = stmt.getLong(_columnIndexOfSyncedAt);
                        // CacheMetaRow takes syncedAt first, then ownerSub, key and value, which
                        // differs from the order of the reads above; reordering the constructor
                        // means updating this call.
                        _result = new CacheMetaRow(_tmp_6, _tmp, _tmp_2, _tmp_4);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    stmt.close();
                }
            }
            case 7: {
                String ownerSub = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // For the same owner key this gives the same result as kind 6. The cursor literal
                // is passed straight to bindText instead of going through a local.
                SqlStatement stmt = connection.prepare("SELECT * FROM cache_meta WHERE ownerSub = ? AND `key` = ?");
                try {
                    stmt.bindText(1, ownerSub);
                    stmt.bindText(2, "sync:cursor");
                    int _columnIndexOfOwnerSub = Columns.indexOf(stmt, "ownerSub");
                    int _columnIndexOfKey = Columns.indexOf(stmt, "key");
                    int _columnIndexOfValue = Columns.indexOf(stmt, "value");
                    int _columnIndexOfSyncedAt = Columns.indexOf(stmt, "syncedAt");
                    final CacheMetaRow _result;
                    if (stmt.step()) {
                        String _tmp = stmt.getText(_columnIndexOfOwnerSub);
                        String _tmp_2 = stmt.getText(_columnIndexOfKey);
                        String _tmp_4 = stmt.isNull(_columnIndexOfValue) ? null : stmt.getText(_columnIndexOfValue);
                        long _tmp_6 = stmt.getLong(_columnIndexOfSyncedAt);
                        _result = new CacheMetaRow(_tmp_6, _tmp, _tmp_2, _tmp_4);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    stmt.close();
                }
            }
            case 8: {
                String ownerSub = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // ORDER BY seq returns the owner's captures in ascending seq order, so list
                // position follows seq.
                SqlStatement stmt = connection.prepare("SELECT * FROM outbox_capture WHERE ownerSub = ? ORDER BY seq");
                try {
                    stmt.bindText(1, ownerSub);
                    // All 22 indices are resolved by name before the first step; the same set of
                    // lookups is repeated in kind 10.
                    int _columnIndexOfSeq = Columns.indexOf(stmt, "seq");
                    int _columnIndexOfClientCaptureId = Columns.indexOf(stmt, "clientCaptureId");
                    int _columnIndexOfChannel = Columns.indexOf(stmt, "channel");
                    int _columnIndexOfSource = Columns.indexOf(stmt, "source");
                    int _columnIndexOfCapturedAt = Columns.indexOf(stmt, "capturedAt");
                    int _columnIndexOfTimeZone = Columns.indexOf(stmt, "timeZone");
                    int _columnIndexOfPreview = Columns.indexOf(stmt, "preview");
                    int _columnIndexOfState = Columns.indexOf(stmt, "state");
                    int _columnIndexOfAttempts = Columns.indexOf(stmt, "attempts");
                    int _columnIndexOfNextAttemptAt = Columns.indexOf(stmt, "nextAttemptAt");
                    int _columnIndexOfLastError = Columns.indexOf(stmt, "lastError");
                    int _columnIndexOfOffline = Columns.indexOf(stmt, "offline");
                    int _columnIndexOfLocalFailures = Columns.indexOf(stmt, "localFailures");
                    int _columnIndexOfStep = Columns.indexOf(stmt, "step");
                    int _columnIndexOfAwaitingLogin = Columns.indexOf(stmt, "awaitingLogin");
                    int _columnIndexOfContextJson = Columns.indexOf(stmt, "contextJson");
                    int _columnIndexOfPreparedJson = Columns.indexOf(stmt, "preparedJson");
                    int _columnIndexOfLeaseUntil = Columns.indexOf(stmt, "leaseUntil");
                    int _columnIndexOfCreatedAt = Columns.indexOf(stmt, "createdAt");
                    int _columnIndexOfOwnerSub = Columns.indexOf(stmt, "ownerSub");
                    int _columnIndexOfHoldUntil = Columns.indexOf(stmt, "holdUntil");
                    int _columnIndexOfAppendTo = Columns.indexOf(stmt, "appendTo");
                    final List<OutboxCaptureRow> result = new ArrayList<OutboxCaptureRow>();
                    while (stmt.step()) {
                        long _tmp = stmt.getLong(_columnIndexOfSeq);
                        String _tmp_2 = stmt.getText(_columnIndexOfClientCaptureId);
                        String _tmp_4 = stmt.getText(_columnIndexOfChannel);
                        String _tmp_6 = stmt.getText(_columnIndexOfSource);
                        long _tmp_8 = stmt.getLong(_columnIndexOfCapturedAt);
                        String _tmp_10 = stmt.getText(_columnIndexOfTimeZone);
                        String _tmp_12 = stmt.getText(_columnIndexOfPreview);
                        String _tmp_14 = stmt.getText(_columnIndexOfState);
                        // attempts and localFailures are narrowed to int by keeping the low 32
                        // bits of the stored long.
                        int _tmp_16 = (int) (stmt.getLong(_columnIndexOfAttempts));
                        long _tmp_18 = stmt.getLong(_columnIndexOfNextAttemptAt);
                        String _tmp_20 = stmt.isNull(_columnIndexOfLastError) ? null : stmt.getText(_columnIndexOfLastError);
                        // A flag is true when the narrowed value is nonzero: 1 gives true and 0
                        // gives false. A stored 4294967296 also narrows to 0 and gives false.
                        boolean _tmp_22 = (int) (stmt.getLong(_columnIndexOfOffline)) != 0;
                        int _tmp_24 = (int) (stmt.getLong(_columnIndexOfLocalFailures));
                        String _tmp_26 = stmt.isNull(_columnIndexOfStep) ? null : stmt.getText(_columnIndexOfStep);
                        boolean _tmp_28 = (int) (stmt.getLong(_columnIndexOfAwaitingLogin)) != 0;
                        String _tmp_30 = stmt.isNull(_columnIndexOfContextJson) ? null : stmt.getText(_columnIndexOfContextJson);
                        String _tmp_32 = stmt.isNull(_columnIndexOfPreparedJson) ? null : stmt.getText(_columnIndexOfPreparedJson);
                        long _tmp_34 = stmt.getLong(_columnIndexOfLeaseUntil);
                        long _tmp_36 = stmt.getLong(_columnIndexOfCreatedAt);
                        String _tmp_38 = stmt.getText(_columnIndexOfOwnerSub);
                        long _tmp_40 = stmt.getLong(_columnIndexOfHoldUntil);
                        String _tmp_42 = stmt.isNull(_columnIndexOfAppendTo) ? null : stmt.getText(_columnIndexOfAppendTo);
                        // The 22 positional arguments follow the read order above. Several
                        // neighbours share a type (long next to long, String next to String), so a
                        // transposition compiles silently.
                        result.add(new OutboxCaptureRow(_tmp, _tmp_2, _tmp_4, _tmp_6, _tmp_8, _tmp_10, _tmp_12, _tmp_14, _tmp_16, _tmp_18, _tmp_20, _tmp_22, _tmp_24, _tmp_26, _tmp_28, _tmp_30, _tmp_32, _tmp_34, _tmp_36, _tmp_38, _tmp_40, _tmp_42));
                    }
                    return result;
                } finally {
                    stmt.close();
                }
            }
            case 9: {
                String clientCaptureId = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // This delete matches on clientCaptureId alone, not on owner, so it removes every
                // outbox row with that id whatever its ownerSub.
                SqlStatement stmt = connection.prepare("DELETE FROM outbox_capture WHERE clientCaptureId = ?");
                try {
                    stmt.bindText(1, clientCaptureId);
                    stmt.step();
                } finally {
                    stmt.close();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                String clientCaptureId = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // Single-capture lookup by clientCaptureId. Only the first matching row is mapped,
                // and no match returns null.
                SqlStatement stmt = connection.prepare("SELECT * FROM outbox_capture WHERE clientCaptureId = ?");
                try {
                    stmt.bindText(1, clientCaptureId);
                    int _columnIndexOfSeq = Columns.indexOf(stmt, "seq");
                    int _columnIndexOfClientCaptureId = Columns.indexOf(stmt, "clientCaptureId");
                    int _columnIndexOfChannel = Columns.indexOf(stmt, "channel");
                    int _columnIndexOfSource = Columns.indexOf(stmt, "source");
                    int _columnIndexOfCapturedAt = Columns.indexOf(stmt, "capturedAt");
                    int _columnIndexOfTimeZone = Columns.indexOf(stmt, "timeZone");
                    int _columnIndexOfPreview = Columns.indexOf(stmt, "preview");
                    int _columnIndexOfState = Columns.indexOf(stmt, "state");
                    int _columnIndexOfAttempts = Columns.indexOf(stmt, "attempts");
                    int _columnIndexOfNextAttemptAt = Columns.indexOf(stmt, "nextAttemptAt");
                    int _columnIndexOfLastError = Columns.indexOf(stmt, "lastError");
                    int _columnIndexOfOffline = Columns.indexOf(stmt, "offline");
                    int _columnIndexOfLocalFailures = Columns.indexOf(stmt, "localFailures");
                    int _columnIndexOfStep = Columns.indexOf(stmt, "step");
                    int _columnIndexOfAwaitingLogin = Columns.indexOf(stmt, "awaitingLogin");
                    int _columnIndexOfContextJson = Columns.indexOf(stmt, "contextJson");
                    int _columnIndexOfPreparedJson = Columns.indexOf(stmt, "preparedJson");
                    int _columnIndexOfLeaseUntil = Columns.indexOf(stmt, "leaseUntil");
                    int _columnIndexOfCreatedAt = Columns.indexOf(stmt, "createdAt");
                    int _columnIndexOfOwnerSub = Columns.indexOf(stmt, "ownerSub");
                    int _columnIndexOfHoldUntil = Columns.indexOf(stmt, "holdUntil");
                    int _columnIndexOfAppendTo = Columns.indexOf(stmt, "appendTo");
                    final OutboxCaptureRow _result;
                    // The mapping below repeats kind 8's per-row code, but it runs at most once
                    // and produces one OutboxCaptureRow instead of a list.
                    if (stmt.step()) {
                        long _tmp = stmt.getLong(_columnIndexOfSeq);
                        String _tmp_2 = stmt.getText(_columnIndexOfClientCaptureId);
                        String _tmp_4 = stmt.getText(_columnIndexOfChannel);
                        String _tmp_6 = stmt.getText(_columnIndexOfSource);
                        long _tmp_8 = stmt.getLong(_columnIndexOfCapturedAt);
                        String _tmp_10 = stmt.getText(_columnIndexOfTimeZone);
                        String _tmp_12 = stmt.getText(_columnIndexOfPreview);
                        String _tmp_14 = stmt.getText(_columnIndexOfState);
                        int _tmp_16 = (int) (stmt.getLong(_columnIndexOfAttempts));
                        long _tmp_18 = stmt.getLong(_columnIndexOfNextAttemptAt);
                        String _tmp_20 = stmt.isNull(_columnIndexOfLastError) ? null : stmt.getText(_columnIndexOfLastError);
                        boolean _tmp_22 = (int) (stmt.getLong(_columnIndexOfOffline)) != 0;
                        int _tmp_24 = (int) (stmt.getLong(_columnIndexOfLocalFailures));
                        String _tmp_26 = stmt.isNull(_columnIndexOfStep) ? null : stmt.getText(_columnIndexOfStep);
                        boolean _tmp_28 = (int) (stmt.getLong(_columnIndexOfAwaitingLogin)) != 0;
                        String _tmp_30 = stmt.isNull(_columnIndexOfContextJson) ? null : stmt.getText(_columnIndexOfContextJson);
                        String _tmp_32 = stmt.isNull(_columnIndexOfPreparedJson) ? null : stmt.getText(_columnIndexOfPreparedJson);
                        long _tmp_34 = stmt.getLong(_columnIndexOfLeaseUntil);
                        long _tmp_36 = stmt.getLong(_columnIndexOfCreatedAt);
                        String _tmp_38 = stmt.getText(_columnIndexOfOwnerSub);
                        long _tmp_40 = stmt.getLong(_columnIndexOfHoldUntil);
                        String _tmp_42 = stmt.isNull(_columnIndexOfAppendTo) ? null : stmt.getText(_columnIndexOfAppendTo);
                        _result = new OutboxCaptureRow(_tmp, _tmp_2, _tmp_4, _tmp_6, _tmp_8, _tmp_10, _tmp_12, _tmp_14, _tmp_16, _tmp_18, _tmp_20, _tmp_22, _tmp_24, _tmp_26, _tmp_28, _tmp_30, _tmp_32, _tmp_34, _tmp_36, _tmp_38, _tmp_40, _tmp_42);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    stmt.close();
                }
            }
            case 11: {
                String ownerSub = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // Counts outbox rows whose state is not 'rejected' and whose ownerSub is either
                // the given owner or the empty string. A row with a NULL state is also left out,
                // because SQL's != yields NULL for it and the WHERE clause drops it.
                SqlStatement stmt = connection.prepare("SELECT COUNT(*) FROM outbox_capture WHERE state != 'rejected' AND ownerSub IN ('', ?)");
                try {
                    stmt.bindText(1, ownerSub);
                    final int _result;
                    // COUNT(*) without GROUP BY produces one row, so the else branch is only a
                    // fallback. The int is autoboxed to Integer because invoke returns Object.
                    if (stmt.step()) {
                        _result = (int) (stmt.getLong(0));
                    } else {
                        _result = 0;
                    }
                    return _result;
                } finally {
                    stmt.close();
                }
            }
            case 12: {
                String ownerSub = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // Gives every outbox row whose ownerSub is the empty string the supplied owner.
                // For owner a, rows counted by kind 11 before this update (empty or a) are all a
                // afterwards, so the count for a is unchanged.
                SqlStatement stmt = connection.prepare("UPDATE outbox_capture SET ownerSub = ? WHERE ownerSub = ''");
                try {
                    stmt.bindText(1, ownerSub);
                    stmt.step();
                } finally {
                    stmt.close();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                String ownerSub = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                SqlStatement stmt = connection.prepare("DELETE FROM project WHERE ownerSub = ?");
                try {
                    stmt.bindText(1, ownerSub);
                    stmt.step();
                } finally {
                    stmt.close();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                String ownerSub = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // Most recent lastAt first; id breaks ties, so two projects with the same lastAt
                // come back in ascending id order and the list order is deterministic.
                SqlStatement stmt = connection.prepare("SELECT * FROM project WHERE ownerSub = ? ORDER BY lastAt DESC, id");
                try {
                    stmt.bindText(1, ownerSub);
                    int _columnIndexOfOwnerSub = Columns.indexOf(stmt, "ownerSub");
                    int _columnIndexOfId = Columns.indexOf(stmt, "id");
                    int _columnIndexOfLabel = Columns.indexOf(stmt, "label");
                    int _columnIndexOfKind = Columns.indexOf(stmt, "kind");
                    int _columnIndexOfDescription = Columns.indexOf(stmt, "description");
                    int _columnIndexOfAliasesJson = Columns.indexOf(stmt, "aliasesJson");
                    int _columnIndexOfCategory = Columns.indexOf(stmt, "category");
                    int _columnIndexOfPinned = Columns.indexOf(stmt, "pinned");
                    int _columnIndexOfSessions = Columns.indexOf(stmt, "sessions");
                    int _columnIndexOfAtoms = Columns.indexOf(stmt, "atoms");
                    int _columnIndexOfOpenItems = Columns.indexOf(stmt, "openItems");
                    int _columnIndexOfFirstAt = Columns.indexOf(stmt, "firstAt");
                    int _columnIndexOfLastAt = Columns.indexOf(stmt, "lastAt");
                    int _columnIndexOfRev = Columns.indexOf(stmt, "rev");
                    final List<ProjectRow> result = new ArrayList<ProjectRow>();
                    while (stmt.step()) {
                        String _tmp = stmt.getText(_columnIndexOfOwnerSub);
                        String _tmp_2 = stmt.getText(_columnIndexOfId);
                        String _tmp_4 = stmt.getText(_columnIndexOfLabel);
                        String _tmp_6 = stmt.getText(_columnIndexOfKind);
                        String _tmp_8 = stmt.isNull(_columnIndexOfDescription) ? null : stmt.getText(_columnIndexOfDescription);
                        String _tmp_10 = stmt.getText(_columnIndexOfAliasesJson);
                        String _tmp_12 = stmt.isNull(_columnIndexOfCategory) ? null : stmt.getText(_columnIndexOfCategory);
                        // pinned becomes true for any nonzero value after narrowing to int, using
                        // the same rule as the outbox flags.
                        boolean _tmp_14 = (int) (stmt.getLong(_columnIndexOfPinned)) != 0;
                        int _tmp_16 = (int) (stmt.getLong(_columnIndexOfSessions));
                        int _tmp_18 = (int) (stmt.getLong(_columnIndexOfAtoms));
                        int _tmp_20 = (int) (stmt.getLong(_columnIndexOfOpenItems));
                        long _tmp_22 = stmt.getLong(_columnIndexOfFirstAt);
                        long _tmp_24 = stmt.getLong(_columnIndexOfLastAt);
                        long _tmp_26 = stmt.getLong(_columnIndexOfRev);
                        result.add(new ProjectRow(_tmp, _tmp_2, _tmp_4, _tmp_6, _tmp_8, _tmp_10, _tmp_12, _tmp_14, _tmp_16, _tmp_18, _tmp_20, _tmp_22, _tmp_24, _tmp_26));
                    }
                    return result;
                } finally {
                    stmt.close();
                }
            }
            case 15: {
                String ownerSub = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // The mapping is identical to kind 14, but without ORDER BY the row order is
                // whatever the engine returns; use kind 14 when order matters.
                SqlStatement stmt = connection.prepare("SELECT * FROM project WHERE ownerSub = ?");
                try {
                    stmt.bindText(1, ownerSub);
                    int _columnIndexOfOwnerSub = Columns.indexOf(stmt, "ownerSub");
                    int _columnIndexOfId = Columns.indexOf(stmt, "id");
                    int _columnIndexOfLabel = Columns.indexOf(stmt, "label");
                    int _columnIndexOfKind = Columns.indexOf(stmt, "kind");
                    int _columnIndexOfDescription = Columns.indexOf(stmt, "description");
                    int _columnIndexOfAliasesJson = Columns.indexOf(stmt, "aliasesJson");
                    int _columnIndexOfCategory = Columns.indexOf(stmt, "category");
                    int _columnIndexOfPinned = Columns.indexOf(stmt, "pinned");
                    int _columnIndexOfSessions = Columns.indexOf(stmt, "sessions");
                    int _columnIndexOfAtoms = Columns.indexOf(stmt, "atoms");
                    int _columnIndexOfOpenItems = Columns.indexOf(stmt, "openItems");
                    int _columnIndexOfFirstAt = Columns.indexOf(stmt, "firstAt");
                    int _columnIndexOfLastAt = Columns.indexOf(stmt, "lastAt");
                    int _columnIndexOfRev = Columns.indexOf(stmt, "rev");
                    final List<ProjectRow> result = new ArrayList<ProjectRow>();
                    while (stmt.step()) {
                        String _tmp = stmt.getText(_columnIndexOfOwnerSub);
                        String _tmp_2 = stmt.getText(_columnIndexOfId);
                        String _tmp_4 = stmt.getText(_columnIndexOfLabel);
                        String _tmp_6 = stmt.getText(_columnIndexOfKind);
                        String _tmp_8 = stmt.isNull(_columnIndexOfDescription) ? null : stmt.getText(_columnIndexOfDescription);
                        String _tmp_10 = stmt.getText(_columnIndexOfAliasesJson);
                        String _tmp_12 = stmt.isNull(_columnIndexOfCategory) ? null : stmt.getText(_columnIndexOfCategory);
                        boolean _tmp_14 = (int) (stmt.getLong(_columnIndexOfPinned)) != 0;
                        int _tmp_16 = (int) (stmt.getLong(_columnIndexOfSessions));
                        int _tmp_18 = (int) (stmt.getLong(_columnIndexOfAtoms));
                        int _tmp_20 = (int) (stmt.getLong(_columnIndexOfOpenItems));
                        long _tmp_22 = stmt.getLong(_columnIndexOfFirstAt);
                        long _tmp_24 = stmt.getLong(_columnIndexOfLastAt);
                        long _tmp_26 = stmt.getLong(_columnIndexOfRev);
                        result.add(new ProjectRow(_tmp, _tmp_2, _tmp_4, _tmp_6, _tmp_8, _tmp_10, _tmp_12, _tmp_14, _tmp_16, _tmp_18, _tmp_20, _tmp_22, _tmp_24, _tmp_26));
                    }
                    return result;
                } finally {
                    stmt.close();
                }
            }
            case 16: {
                // === Recordings ===
                String id = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // Looks up one recording by primary id. The first row is mapped, and no match
                // returns null.
                SqlStatement stmt = connection.prepare("SELECT * FROM recording WHERE id = ?");
                try {
                    stmt.bindText(1, id);
                    int _columnIndexOfId = Columns.indexOf(stmt, "id");
                    int _columnIndexOfState = Columns.indexOf(stmt, "state");
                    int _columnIndexOfOrigin = Columns.indexOf(stmt, "origin");
                    int _columnIndexOfStartedAt = Columns.indexOf(stmt, "startedAt");
                    int _columnIndexOfDurationMs = Columns.indexOf(stmt, "durationMs");
                    int _columnIndexOfInterruptedAt = Columns.indexOf(stmt, "interruptedAt");
                    int _columnIndexOfSilencesJson = Columns.indexOf(stmt, "silencesJson");
                    int _columnIndexOfCaptureId = Columns.indexOf(stmt, "captureId");
                    int _columnIndexOfOwnerSub = Columns.indexOf(stmt, "ownerSub");
                    int _columnIndexOfNotesJson = Columns.indexOf(stmt, "notesJson");
                    final RecordingRow _result;
                    if (stmt.step()) {
                        String _tmp = stmt.getText(_columnIndexOfId);
                        String _tmp_2 = stmt.getText(_columnIndexOfState);
                        String _tmp_4 = stmt.getText(_columnIndexOfOrigin);
                        long _tmp_6 = stmt.getLong(_columnIndexOfStartedAt);
                        long _tmp_8 = stmt.getLong(_columnIndexOfDurationMs);
                        // interruptedAt is a boxed Long, so a stored NULL stays distinct from 0;
                        // startedAt and durationMs are read as plain long with no null guard.
                        Long _tmp_10 = stmt.isNull(_columnIndexOfInterruptedAt) ? null : stmt.getLong(_columnIndexOfInterruptedAt);
                        String _tmp_12 = stmt.isNull(_columnIndexOfSilencesJson) ? null : stmt.getText(_columnIndexOfSilencesJson);
                        String _tmp_14 = stmt.isNull(_columnIndexOfCaptureId) ? null : stmt.getText(_columnIndexOfCaptureId);
                        String _tmp_16 = stmt.getText(_columnIndexOfOwnerSub);
                        String _tmp_18 = stmt.isNull(_columnIndexOfNotesJson) ? null : stmt.getText(_columnIndexOfNotesJson);
                        _result = new RecordingRow(_tmp, _tmp_2, _tmp_4, _tmp_6, _tmp_8, _tmp_10, _tmp_12, _tmp_14, _tmp_16, _tmp_18);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    stmt.close();
                }
            }
            case 17: {
                String recordingId = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // Segments come back in ascending idx order, so list position follows idx.
                SqlStatement stmt = connection.prepare("SELECT * FROM recording_segment WHERE recordingId = ? ORDER BY idx");
                try {
                    stmt.bindText(1, recordingId);
                    int _columnIndexOfRecordingId = Columns.indexOf(stmt, "recordingId");
                    int _columnIndexOfIdx = Columns.indexOf(stmt, "idx");
                    int _columnIndexOfWavPath = Columns.indexOf(stmt, "wavPath");
                    int _columnIndexOfMp3Path = Columns.indexOf(stmt, "mp3Path");
                    int _columnIndexOfSealed = Columns.indexOf(stmt, "sealed");
                    int _columnIndexOfStartOffsetMs = Columns.indexOf(stmt, "startOffsetMs");
                    int _columnIndexOfDurationMs = Columns.indexOf(stmt, "durationMs");
                    final List<RecordingSegmentRow> result = new ArrayList<RecordingSegmentRow>();
                    while (stmt.step()) {
                        String _tmp = stmt.getText(_columnIndexOfRecordingId);
                        int _tmp_2 = (int) (stmt.getLong(_columnIndexOfIdx));
                        String _tmp_4 = stmt.getText(_columnIndexOfWavPath);
                        String _tmp_6 = stmt.isNull(_columnIndexOfMp3Path) ? null : stmt.getText(_columnIndexOfMp3Path);
                        // sealed is true for any nonzero value after narrowing to int.
                        boolean _tmp_8 = (int) (stmt.getLong(_columnIndexOfSealed)) != 0;
                        long _tmp_10 = stmt.getLong(_columnIndexOfStartOffsetMs);
                        // A segment's durationMs is a nullable Long, unlike the recording's
                        // durationMs read in kind 16.
                        Long _tmp_12 = stmt.isNull(_columnIndexOfDurationMs) ? null : stmt.getLong(_columnIndexOfDurationMs);
                        result.add(new RecordingSegmentRow(_tmp, _tmp_2, _tmp_4, _tmp_6, _tmp_8, _tmp_10, _tmp_12));
                    }
                    return result;
                } finally {
                    stmt.close();
                }
            }
            case 18: {
                String id = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // Deletes only the recording row. Its segments are removed by kind 19, and nothing
                // in this class ties the two deletes together or fixes their order.
                SqlStatement stmt = connection.prepare("DELETE FROM recording WHERE id = ?");
                try {
                    stmt.bindText(1, id);
                    stmt.step();
                } finally {
                    stmt.close();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                String recordingId = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // Removes every segment row for the recording id, whatever its idx.
                SqlStatement stmt = connection.prepare("DELETE FROM recording_segment WHERE recordingId = ?");
                try {
                    stmt.bindText(1, recordingId);
                    stmt.step();
                } finally {
                    stmt.close();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                String ownerSub = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // Deletes the owner's session rows only; the related session tables are cleared by
                // their own kinds.
                SqlStatement stmt = connection.prepare("DELETE FROM session WHERE ownerSub = ?");
                try {
                    stmt.bindText(1, ownerSub);
                    stmt.step();
                } finally {
                    stmt.close();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                String ownerSub = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // Only the id column is selected, so it is read by position 0 with no null guard.
                // No ORDER BY is given, so the id order is not fixed.
                SqlStatement stmt = connection.prepare("SELECT id FROM session WHERE ownerSub = ?");
                try {
                    stmt.bindText(1, ownerSub);
                    final List<String> result = new ArrayList<String>();
                    while (stmt.step()) {
                        result.add(stmt.getText(0));
                    }
                    return result;
                } finally {
                    stmt.close();
                }
            }
            case 22: {
                String ownerSub = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // The inner join returns only sessions that are linked through session_project and
                // have a session_doc with actionCount above zero. A session linked to several
                // projects produces one row per project.
                SqlStatement stmt = connection.prepare("SELECT sp.projectId AS projectId, d.openUndated AS openUndated, d.openDues AS openDues FROM session_project sp JOIN session_doc d ON d.ownerSub = sp.ownerSub AND d.id = sp.sessionId WHERE sp.ownerSub = ? AND d.actionCount > 0");
                try {
                    stmt.bindText(1, ownerSub);
                    final List<ProjectOpenRow> result = new ArrayList<ProjectOpenRow>();
                    while (stmt.step()) {
                        // Reads are by position and follow the SELECT list: projectId,
                        // openUndated, openDues. Reordering the SELECT means changing these
                        // indices.
                        String _tmp = stmt.getText(0);
                        int _tmp_2 = (int) (stmt.getLong(1));
                        String _tmp_4 = stmt.getText(2);
                        result.add(new ProjectOpenRow(_tmp, _tmp_2, _tmp_4));
                    }
                    return result;
                } finally {
                    stmt.close();
                }
            }
            case 23: {
                String ownerSub = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // The LEFT JOIN keeps sessions that have no session_doc; for those rows the doc
                // columns come back NULL. Results run from newest capturedAt to oldest.
                SqlStatement stmt = connection.prepare("SELECT s.json AS json, d.openUndated AS openUndated, d.openDues AS openDues FROM session s LEFT JOIN session_doc d ON d.ownerSub = s.ownerSub AND d.id = s.id WHERE s.ownerSub = ? ORDER BY s.capturedAt DESC");
                try {
                    stmt.bindText(1, ownerSub);
                    final List<SessionRow2> result = new ArrayList<SessionRow2>();
                    while (stmt.step()) {
                        String _tmp = stmt.getText(0);
                        // Columns 1 and 2 are null-guarded because the LEFT JOIN can leave them
                        // empty; column 0 comes from session itself and is read directly.
                        Integer _tmp_2 = stmt.isNull(1) ? null : (int) (stmt.getLong(1));
                        String _tmp_4 = stmt.isNull(2) ? null : stmt.getText(2);
                        // SessionRow2 takes the open count first, then the json, then the dues,
                        // which is not the column order.
                        result.add(new SessionRow2(_tmp_2, _tmp, _tmp_4));
                    }
                    return result;
                } finally {
                    stmt.close();
                }
            }
            case 24: {
                String ownerSub = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // Counts the owner's sessions flagged legacy = 1. As in kind 11, a missing row
                // falls back to 0 and the int is boxed.
                SqlStatement stmt = connection.prepare("SELECT COUNT(*) FROM session WHERE ownerSub = ? AND legacy = 1");
                try {
                    stmt.bindText(1, ownerSub);
                    final int _result;
                    if (stmt.step()) {
                        _result = (int) (stmt.getLong(0));
                    } else {
                        _result = 0;
                    }
                    return _result;
                } finally {
                    stmt.close();
                }
            }
            case 25: {
                String ownerSub = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // Removes the owner's session-to-project links, which are the rows kind 22 joins
                // on.
                SqlStatement stmt = connection.prepare("DELETE FROM session_project WHERE ownerSub = ?");
                try {
                    stmt.bindText(1, ownerSub);
                    stmt.step();
                } finally {
                    stmt.close();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                String ownerSub = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // Clears the owner's session_part rows, separately from the other session tables.
                SqlStatement stmt = connection.prepare("DELETE FROM session_part WHERE ownerSub = ?");
                try {
                    stmt.bindText(1, ownerSub);
                    stmt.step();
                } finally {
                    stmt.close();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                // ---- Upload files ----
                String captureId = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // Lists a capture's upload files ordered by slot. Each row is mapped positionally
                // into an UploadFileRow after the name lookups.
                SqlStatement stmt = connection.prepare("SELECT * FROM upload_file WHERE captureId = ? ORDER BY slot");
                try {
                    stmt.bindText(1, captureId);
                    int _columnIndexOfCaptureId = Columns.indexOf(stmt, "captureId");
                    int _columnIndexOfSlot = Columns.indexOf(stmt, "slot");
                    int _columnIndexOfPath = Columns.indexOf(stmt, "path");
                    int _columnIndexOfBytes = Columns.indexOf(stmt, "bytes");
                    int _columnIndexOfSha256 = Columns.indexOf(stmt, "sha256");
                    int _columnIndexOfDone = Columns.indexOf(stmt, "done");
                    int _columnIndexOfUpdatedAt = Columns.indexOf(stmt, "updatedAt");
                    final List<UploadFileRow> result = new ArrayList<UploadFileRow>();
                    while (stmt.step()) {
                        String _tmp = stmt.getText(_columnIndexOfCaptureId);
                        String _tmp_2 = stmt.getText(_columnIndexOfSlot);
                        String _tmp_4 = stmt.getText(_columnIndexOfPath);
                        long _tmp_6 = stmt.getLong(_columnIndexOfBytes);
                        String _tmp_8 = stmt.getText(_columnIndexOfSha256);
                        // done is true for any nonzero value after narrowing to int.
                        boolean _tmp_10 = (int) (stmt.getLong(_columnIndexOfDone)) != 0;
                        long _tmp_12 = stmt.getLong(_columnIndexOfUpdatedAt);
                        result.add(new UploadFileRow(_tmp, _tmp_2, _tmp_4, _tmp_6, _tmp_8, _tmp_10, _tmp_12));
                    }
                    return result;
                } finally {
                    stmt.close();
                }
            }
            case 28: {
                String captureId = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                // Removes all upload_file rows for the capture, whatever their slot or done flag.
                SqlStatement stmt = connection.prepare("DELETE FROM upload_file WHERE captureId = ?");
                try {
                    stmt.bindText(1, captureId);
                    stmt.step();
                } finally {
                    stmt.close();
                }
                return Unit.INSTANCE;
            }
            // Any kind without its own case lands here and deletes the owner's write_op rows. A
            // newly added kind needs its own case above this one, or it will run this delete
            // instead.
            default: {
                String ownerSub = key;
                SqlConnection connection = (SqlConnection) _connection;
                Intrinsics.checkNotNullParam("_connection", connection);
                SqlStatement stmt = connection.prepare("DELETE FROM write_op WHERE ownerSub = ?");
                try {
                    stmt.bindText(1, ownerSub);
                    stmt.step();
                } finally {
                    stmt.close();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
