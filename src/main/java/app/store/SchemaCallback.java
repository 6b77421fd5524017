/*
 * Defines the SQLite schema for SayItDatabase_Impl as a Delegate. createAllTables issues the
 * CREATE statements for fifteen tables, their indices and a room_master_table row, and
 * dropAllTables removes those fifteen tables. onValidateSchema rebuilds the same layout as
 * TableInfo and FtsTableInfo values and compares each one with what FlowCollectors reads back from
 * the connection. The DDL strings and the expected descriptions must be edited together, because
 * validation fails on any column, nullability, key, foreign key or index that differs. onOpen
 * turns on foreign key enforcement before handing the connection to the database object, and the
 * cascading deletes of outbox_part and recording_segment depend on that.
 */
package app.store;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.sayit.tasks.StringBuilders;
import util.PermissionChecks;
import sqlite.SqlConnection;
import location.Delegate;
import room.transaction.ColumnInfo;
import room.transaction.FlowCollectors;
import room.transaction.ForeignKey;
import room.transaction.FtsTableInfo;
import room.transaction.IndexInfo;
import room.transaction.TableInfo;
import collections.PermissionList;
import io.sentry.android.core.o0_2;
import xyz.obvinex.sayit.core.db.SayItDatabase_Impl;

/**
 * Creates, drops and validates the schema of {@link SayItDatabase_Impl}.
 */
public final class SchemaCallback extends Delegate {
    /**
     * Database object that onOpen hands each opened connection to through internalInitialize; no
     * other method in this class reads it.
     */
    public final SayItDatabase_Impl database;

    /**
     * Stores db only for onOpen; every schema step works from the connection passed to that
     * callback.
     */
    public SchemaCallback(SayItDatabase_Impl db) {
        // The first string is identical to the identity_hash that createAllTables writes into
        // room_master_table, so editing one without the other leaves the two values different.
        super("b7f0e8f985fe84edba9406fadd57dc8f", 5, "b1de759ce2b35033e18288cc5e94462c");
        this.database = db;
    }

    /**
     * Every statement uses IF NOT EXISTS. Against a database that already holds some tables, only
     * the missing ones are added and existing rows stay untouched. An existing table with a
     * different layout is not altered, and onValidateSchema would later report it.
     */
    @Override
    public final void createAllTables(SqlConnection connection) {
        // Session rows are keyed by (ownerSub, id), so the same id may appear once per owner but
        // two rows can never share the pair; json is NOT NULL, while title, summary, preview and
        // kind may be null.
        PermissionChecks.execSql(connection, "CREATE TABLE IF NOT EXISTS `session` (`ownerSub` TEXT NOT NULL, `id` TEXT NOT NULL, `capturedAt` INTEGER NOT NULL, `status` TEXT NOT NULL, `captureId` TEXT NOT NULL, `title` TEXT, `summary` TEXT, `preview` TEXT, `kind` TEXT, `legacy` INTEGER NOT NULL, `openItems` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`ownerSub`, `id`))");
        // Both session indices lead with ownerSub, so reads filtered by owner and then by
        // capturedAt or captureId can use them; onValidateSchema expects exactly these names with
        // ascending order.
        PermissionChecks.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_session_ownerSub_capturedAt` ON `session` (`ownerSub`, `capturedAt`)");
        PermissionChecks.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_session_ownerSub_captureId` ON `session` (`ownerSub`, `captureId`)");
        // Link table keyed by all three columns, so a session may be tied to many projects but
        // each pairing exists once per owner. The key orders by sessionId after ownerSub, so the
        // extra (ownerSub, projectId) index serves lookups from the project side.
        PermissionChecks.execSql(connection, "CREATE TABLE IF NOT EXISTS `session_project` (`ownerSub` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `projectId` TEXT NOT NULL, PRIMARY KEY(`ownerSub`, `sessionId`, `projectId`))");
        PermissionChecks.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_session_project_ownerSub_projectId` ON `session_project` (`ownerSub`, `projectId`)");
        // Parts are ordered within a session by idx inside the key (ownerSub, sessionId, idx). No
        // foreign key ties them to session, so removing a session row does not by itself remove
        // its parts. marker, mimeType, fileName and durationMs may be null.
        PermissionChecks.execSql(connection, "CREATE TABLE IF NOT EXISTS `session_part` (`ownerSub` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `idx` INTEGER NOT NULL, `kind` TEXT NOT NULL, `marker` TEXT, `mimeType` TEXT, `fileName` TEXT, `durationMs` INTEGER, `hasPoster` INTEGER NOT NULL, `frames` INTEGER NOT NULL, `awaitingDevice` INTEGER NOT NULL, PRIMARY KEY(`ownerSub`, `sessionId`, `idx`))");
        PermissionChecks.execSql(connection, "CREATE TABLE IF NOT EXISTS `session_detail` (`ownerSub` TEXT NOT NULL, `id` TEXT NOT NULL, `json` TEXT NOT NULL, `syncedAt` INTEGER NOT NULL, PRIMARY KEY(`ownerSub`, `id`))");
        // Project rows carry the counters sessions, atoms and openItems plus rev, all NOT NULL;
        // aliasesJson is required even when description and category are null.
        PermissionChecks.execSql(connection, "CREATE TABLE IF NOT EXISTS `project` (`ownerSub` TEXT NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `kind` TEXT NOT NULL, `description` TEXT, `aliasesJson` TEXT NOT NULL, `category` TEXT, `pinned` INTEGER NOT NULL, `sessions` INTEGER NOT NULL, `atoms` INTEGER NOT NULL, `openItems` INTEGER NOT NULL, `firstAt` INTEGER NOT NULL, `lastAt` INTEGER NOT NULL, `rev` INTEGER NOT NULL, PRIMARY KEY(`ownerSub`, `id`))");
        PermissionChecks.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_project_ownerSub_lastAt` ON `project` (`ownerSub`, `lastAt`)");
        // Same (ownerSub, id) key shape as session; doneJson and openDues are required text, while
        // the other JSON columns, place and sourceApp may be null.
        PermissionChecks.execSql(connection, "CREATE TABLE IF NOT EXISTS `session_doc` (`ownerSub` TEXT NOT NULL, `id` TEXT NOT NULL, `rev` INTEGER NOT NULL, `captureId` TEXT NOT NULL, `docJson` TEXT, `itemsJson` TEXT, `linksJson` TEXT, `doneJson` TEXT NOT NULL, `extractsJson` TEXT, `place` TEXT, `sourceApp` TEXT, `actionCount` INTEGER NOT NULL, `openUndated` INTEGER NOT NULL, `openDues` TEXT NOT NULL, PRIMARY KEY(`ownerSub`, `id`))");
        PermissionChecks.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_session_doc_ownerSub_captureId` ON `session_doc` (`ownerSub`, `captureId`)");
        PermissionChecks.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_session_doc_ownerSub_actionCount` ON `session_doc` (`ownerSub`, `actionCount`)");
        // FTS4 virtual table. Under SQLite's notindexed option, ownerSub, sessionId and plain are
        // stored with each row but left out of the full-text index, so a MATCH term is found only
        // in title or body.
        PermissionChecks.execSql(connection, "CREATE VIRTUAL TABLE IF NOT EXISTS `session_fts` USING FTS4(`ownerSub` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `plain` TEXT NOT NULL, notindexed=`ownerSub`, notindexed=`sessionId`, notindexed=`plain`)");
        // AUTOINCREMENT makes SQLite hand out seq values that are never reused, even after
        // deletes, so a later row always has a larger seq; the (ownerSub, seq) index keeps
        // per-owner scans in that order.
        PermissionChecks.execSql(connection, "CREATE TABLE IF NOT EXISTS `write_op` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerSub` TEXT NOT NULL, `kind` TEXT NOT NULL, `targetId` TEXT NOT NULL, `payloadJson` TEXT NOT NULL, `idempotencyKey` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `nextAttemptAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
        PermissionChecks.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_write_op_ownerSub_seq` ON `write_op` (`ownerSub`, `seq`)");
        // Per-owner key/value rows where value may be null, so a row can hold a syncedAt time with
        // no value.
        PermissionChecks.execSql(connection, "CREATE TABLE IF NOT EXISTS `cache_meta` (`ownerSub` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT, `syncedAt` INTEGER NOT NULL, PRIMARY KEY(`ownerSub`, `key`))");
        // Unlike the other keyed tables, local_state has no ownerSub, so each key exists once for
        // the whole database, and value must be set.
        PermissionChecks.execSql(connection, "CREATE TABLE IF NOT EXISTS `local_state` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // seq is AUTOINCREMENT here too, and it is the column outbox_part refers to. ownerSub is a
        // plain NOT NULL column rather than part of the key. lastError, step, contextJson,
        // preparedJson and appendTo are the only nullable columns.
        PermissionChecks.execSql(connection, "CREATE TABLE IF NOT EXISTS `outbox_capture` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clientCaptureId` TEXT NOT NULL, `channel` TEXT NOT NULL, `source` TEXT NOT NULL, `capturedAt` INTEGER NOT NULL, `timeZone` TEXT NOT NULL, `preview` TEXT NOT NULL, `state` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `nextAttemptAt` INTEGER NOT NULL, `lastError` TEXT, `offline` INTEGER NOT NULL, `localFailures` INTEGER NOT NULL, `step` TEXT, `awaitingLogin` INTEGER NOT NULL, `contextJson` TEXT, `preparedJson` TEXT, `leaseUntil` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `ownerSub` TEXT NOT NULL, `holdUntil` INTEGER NOT NULL, `appendTo` TEXT)");
        // The unique index is on clientCaptureId alone, so no two rows may share it, even under
        // different ownerSub values.
        PermissionChecks.execSql(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_outbox_capture_clientCaptureId` ON `outbox_capture` (`clientCaptureId`)");
        // Serves reads that pick rows in one state and order or bound them by nextAttemptAt.
        PermissionChecks.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_outbox_capture_state_nextAttemptAt` ON `outbox_capture` (`state`, `nextAttemptAt`)");
        // Each part is keyed by (captureSeq, ord). ON DELETE CASCADE removes a capture's parts
        // when its outbox_capture row is deleted, but only on connections with foreign keys
        // enabled, as onOpen does. Under ON UPDATE NO ACTION, changing a seq that parts still
        // refer to is rejected.
        PermissionChecks.execSql(connection, "CREATE TABLE IF NOT EXISTS `outbox_part` (`captureSeq` INTEGER NOT NULL, `ord` INTEGER NOT NULL, `kind` TEXT NOT NULL, `origin` TEXT NOT NULL, `text` TEXT, `url` TEXT, `filePath` TEXT, `fileName` TEXT, `mimeType` TEXT, `posterPath` TEXT, `posterName` TEXT, `durationMs` INTEGER, `slicesJson` TEXT, PRIMARY KEY(`captureSeq`, `ord`), FOREIGN KEY(`captureSeq`) REFERENCES `outbox_capture`(`seq`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by id alone; ownerSub is a plain NOT NULL column, and interruptedAt, silencesJson,
        // captureId and notesJson may be null.
        PermissionChecks.execSql(connection, "CREATE TABLE IF NOT EXISTS `recording` (`id` TEXT NOT NULL, `state` TEXT NOT NULL, `origin` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `interruptedAt` INTEGER, `silencesJson` TEXT, `captureId` TEXT, `ownerSub` TEXT NOT NULL, `notesJson` TEXT, PRIMARY KEY(`id`))");
        // Segments are keyed by (recordingId, idx), and deleting a recording cascades to them
        // under the same foreign key conditions as outbox_part; wavPath is required, while mp3Path
        // and durationMs may be null.
        PermissionChecks.execSql(connection, "CREATE TABLE IF NOT EXISTS `recording_segment` (`recordingId` TEXT NOT NULL, `idx` INTEGER NOT NULL, `wavPath` TEXT NOT NULL, `mp3Path` TEXT, `sealed` INTEGER NOT NULL, `startOffsetMs` INTEGER NOT NULL, `durationMs` INTEGER, PRIMARY KEY(`recordingId`, `idx`), FOREIGN KEY(`recordingId`) REFERENCES `recording`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // One row per (captureId, slot), with no ownerSub column and no foreign key; bytes, sha256
        // and done must be set.
        PermissionChecks.execSql(connection, "CREATE TABLE IF NOT EXISTS `upload_file` (`captureId` TEXT NOT NULL, `slot` TEXT NOT NULL, `path` TEXT NOT NULL, `bytes` INTEGER NOT NULL, `sha256` TEXT NOT NULL, `done` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`captureId`, `slot`))");
        // room_master_table is created here but is neither dropped by dropAllTables nor checked by
        // onValidateSchema.
        PermissionChecks.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running createAllTables
        // again overwrites that row instead of adding another.
        PermissionChecks.execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b7f0e8f985fe84edba9406fadd57dc8f')");
    }

    /**
     * Each drop uses IF EXISTS, so a missing table is skipped rather than raising an error. SQLite
     * removes a table's indices with it, so no DROP INDEX is needed. room_master_table is left in
     * place.
     */
    @Override
    public final void dropAllTables(SqlConnection connection) {
        PermissionChecks.execSql(connection, "DROP TABLE IF EXISTS `session`");
        PermissionChecks.execSql(connection, "DROP TABLE IF EXISTS `session_project`");
        PermissionChecks.execSql(connection, "DROP TABLE IF EXISTS `session_part`");
        PermissionChecks.execSql(connection, "DROP TABLE IF EXISTS `session_detail`");
        PermissionChecks.execSql(connection, "DROP TABLE IF EXISTS `project`");
        PermissionChecks.execSql(connection, "DROP TABLE IF EXISTS `session_doc`");
        PermissionChecks.execSql(connection, "DROP TABLE IF EXISTS `session_fts`");
        PermissionChecks.execSql(connection, "DROP TABLE IF EXISTS `write_op`");
        PermissionChecks.execSql(connection, "DROP TABLE IF EXISTS `cache_meta`");
        PermissionChecks.execSql(connection, "DROP TABLE IF EXISTS `local_state`");
        PermissionChecks.execSql(connection, "DROP TABLE IF EXISTS `outbox_capture`");
        PermissionChecks.execSql(connection, "DROP TABLE IF EXISTS `outbox_part`");
        PermissionChecks.execSql(connection, "DROP TABLE IF EXISTS `recording`");
        PermissionChecks.execSql(connection, "DROP TABLE IF EXISTS `recording_segment`");
        PermissionChecks.execSql(connection, "DROP TABLE IF EXISTS `upload_file`");
    }

    /**
     * No work is done before migrations.
     */
    @Override
    public final void onPreMigrate(SqlConnection connection) {
    }

    /**
     * Runs on each open: enable foreign keys first, then let the database object set itself up on
     * the same connection.
     */
    @Override
    public final void onOpen(SqlConnection connection) {
        PermissionChecks.execSql(connection, "PRAGMA foreign_keys = ON");
        this.database.internalInitialize(connection);
    }

    /**
     * No work is done after migrations.
     */
    @Override
    public final void onPostMigrate(SqlConnection connection) {
    }

    @Override
    public final void onCreate(SqlConnection connection) {
        FlowCollectors.updateIdentity(connection);
    }

    /**
     * Checks the tables in creation order and stops at the first difference, returning an o0_2
     * built from a message and false. Later tables are then not examined, so the message names
     * only the first mismatch. When all fifteen match, it returns an o0_2 with a null message and
     * true.
     */
    @Override
    public final o0_2 onValidateSchema(SqlConnection connection) {
        // Expected session columns in DDL order. Each ColumnInfo gives the name, SQL type, a NOT
        // NULL flag and the column's place in the primary key: ownerSub 1 and id 2, matching
        // PRIMARY KEY(ownerSub, id), and 0 for every other column.
        Map colsSession = new LinkedHashMap();
        colsSession.put("ownerSub", new ColumnInfo("ownerSub", "TEXT", true, 1, null, 1));
        colsSession.put("id", new ColumnInfo("id", "TEXT", true, 2, null, 1));
        colsSession.put("capturedAt", new ColumnInfo("capturedAt", "INTEGER", true, 0, null, 1));
        colsSession.put("status", new ColumnInfo("status", "TEXT", true, 0, null, 1));
        colsSession.put("captureId", new ColumnInfo("captureId", "TEXT", true, 0, null, 1));
        // title has false in the NOT NULL slot because the DDL allows null; changing it without
        // changing the CREATE statement makes validation report session as mismatched.
        colsSession.put("title", new ColumnInfo("title", "TEXT", false, 0, null, 1));
        colsSession.put("summary", new ColumnInfo("summary", "TEXT", false, 0, null, 1));
        colsSession.put("preview", new ColumnInfo("preview", "TEXT", false, 0, null, 1));
        colsSession.put("kind", new ColumnInfo("kind", "TEXT", false, 0, null, 1));
        colsSession.put("legacy", new ColumnInfo("legacy", "INTEGER", true, 0, null, 1));
        colsSession.put("openItems", new ColumnInfo("openItems", "INTEGER", true, 0, null, 1));
        colsSession.put("json", new ColumnInfo("json", "TEXT", true, 0, null, 1));
        // session declares no foreign keys, so this set stays empty; a live table that gained one
        // would no longer compare equal.
        Set foreignKeysSession = new LinkedHashSet();
        Set indicesSession = new LinkedHashSet();
        // IndexInfo takes the index name, a uniqueness flag, its columns and one sort order per
        // column; both session indices are non-unique and ascending, as created.
        indicesSession.add(new IndexInfo("index_session_ownerSub_capturedAt", false, PermissionList.arrayToList(new String[]{"ownerSub", "capturedAt"}), PermissionList.arrayToList(new String[]{"ASC", "ASC"})));
        indicesSession.add(new IndexInfo("index_session_ownerSub_captureId", false, PermissionList.arrayToList(new String[]{"ownerSub", "captureId"}), PermissionList.arrayToList(new String[]{"ASC", "ASC"})));
        TableInfo tableInfo = new TableInfo("session", colsSession, foreignKeysSession, indicesSession);
        // Reads the live layout of session from the connection; the equality test below alone
        // decides whether this table passes.
        TableInfo tableInfoRead = FlowCollectors.readTableInfo(connection, "session");
        if (!tableInfo.equals(tableInfoRead)) {
            // Label, expected value, separator and found value go to describeMismatch to form the
            // failure text, and false marks the schema invalid.
            return new o0_2(StringBuilders.describeMismatch("session(xyz.obvinex.sayit.core.db.SessionRow).\n Expected:\n", tableInfo, "\n Found:\n", tableInfoRead), false);
        }
        Map colsSessionProject = new LinkedHashMap();
        colsSessionProject.put("ownerSub", new ColumnInfo("ownerSub", "TEXT", true, 1, null, 1));
        // Key positions 1, 2 and 3 follow the order of PRIMARY KEY(ownerSub, sessionId,
        // projectId).
        colsSessionProject.put("sessionId", new ColumnInfo("sessionId", "TEXT", true, 2, null, 1));
        colsSessionProject.put("projectId", new ColumnInfo("projectId", "TEXT", true, 3, null, 1));
        Set foreignKeysSessionProject = new LinkedHashSet();
        Set indicesSessionProject = new LinkedHashSet();
        indicesSessionProject.add(new IndexInfo("index_session_project_ownerSub_projectId", false, PermissionList.arrayToList(new String[]{"ownerSub", "projectId"}), PermissionList.arrayToList(new String[]{"ASC", "ASC"})));
        TableInfo tableInfo2 = new TableInfo("session_project", colsSessionProject, foreignKeysSessionProject, indicesSessionProject);
        TableInfo tableInfoRead2 = FlowCollectors.readTableInfo(connection, "session_project");
        if (!tableInfo2.equals(tableInfoRead2)) {
            return new o0_2(StringBuilders.describeMismatch("session_project(xyz.obvinex.sayit.core.db.SessionProjectRow).\n Expected:\n", tableInfo2, "\n Found:\n", tableInfoRead2), false);
        }
        Map colsSessionPart = new LinkedHashMap();
        colsSessionPart.put("ownerSub", new ColumnInfo("ownerSub", "TEXT", true, 1, null, 1));
        colsSessionPart.put("sessionId", new ColumnInfo("sessionId", "TEXT", true, 2, null, 1));
        // idx is position 3 of the session_part key, so a part is identified by owner, session and
        // idx together.
        colsSessionPart.put("idx", new ColumnInfo("idx", "INTEGER", true, 3, null, 1));
        colsSessionPart.put("kind", new ColumnInfo("kind", "TEXT", true, 0, null, 1));
        colsSessionPart.put("marker", new ColumnInfo("marker", "TEXT", false, 0, null, 1));
        colsSessionPart.put("mimeType", new ColumnInfo("mimeType", "TEXT", false, 0, null, 1));
        colsSessionPart.put("fileName", new ColumnInfo("fileName", "TEXT", false, 0, null, 1));
        colsSessionPart.put("durationMs", new ColumnInfo("durationMs", "INTEGER", false, 0, null, 1));
        colsSessionPart.put("hasPoster", new ColumnInfo("hasPoster", "INTEGER", true, 0, null, 1));
        colsSessionPart.put("frames", new ColumnInfo("frames", "INTEGER", true, 0, null, 1));
        colsSessionPart.put("awaitingDevice", new ColumnInfo("awaitingDevice", "INTEGER", true, 0, null, 1));
        Set foreignKeysSessionPart = new LinkedHashSet();
        Set indicesSessionPart = new LinkedHashSet();
        // session_part has no indices or foreign keys, so both expected sets are empty.
        TableInfo tableInfo3 = new TableInfo("session_part", colsSessionPart, foreignKeysSessionPart, indicesSessionPart);
        TableInfo tableInfoRead3 = FlowCollectors.readTableInfo(connection, "session_part");
        if (!tableInfo3.equals(tableInfoRead3)) {
            return new o0_2(StringBuilders.describeMismatch("session_part(xyz.obvinex.sayit.core.db.SessionPartRow).\n Expected:\n", tableInfo3, "\n Found:\n", tableInfoRead3), false);
        }
        Map colsSessionDetail = new LinkedHashMap();
        colsSessionDetail.put("ownerSub", new ColumnInfo("ownerSub", "TEXT", true, 1, null, 1));
        colsSessionDetail.put("id", new ColumnInfo("id", "TEXT", true, 2, null, 1));
        colsSessionDetail.put("json", new ColumnInfo("json", "TEXT", true, 0, null, 1));
        colsSessionDetail.put("syncedAt", new ColumnInfo("syncedAt", "INTEGER", true, 0, null, 1));
        Set foreignKeysSessionDetail = new LinkedHashSet();
        Set indicesSessionDetail = new LinkedHashSet();
        // session_detail likewise expects no indices and no foreign keys, only its four columns.
        TableInfo tableInfo4 = new TableInfo("session_detail", colsSessionDetail, foreignKeysSessionDetail, indicesSessionDetail);
        TableInfo tableInfoRead4 = FlowCollectors.readTableInfo(connection, "session_detail");
        if (!tableInfo4.equals(tableInfoRead4)) {
            return new o0_2(StringBuilders.describeMismatch("session_detail(xyz.obvinex.sayit.core.db.SessionDetailRow).\n Expected:\n", tableInfo4, "\n Found:\n", tableInfoRead4), false);
        }
        Map colsProject = new LinkedHashMap();
        colsProject.put("ownerSub", new ColumnInfo("ownerSub", "TEXT", true, 1, null, 1));
        colsProject.put("id", new ColumnInfo("id", "TEXT", true, 2, null, 1));
        colsProject.put("label", new ColumnInfo("label", "TEXT", true, 0, null, 1));
        colsProject.put("kind", new ColumnInfo("kind", "TEXT", true, 0, null, 1));
        colsProject.put("description", new ColumnInfo("description", "TEXT", false, 0, null, 1));
        colsProject.put("aliasesJson", new ColumnInfo("aliasesJson", "TEXT", true, 0, null, 1));
        colsProject.put("category", new ColumnInfo("category", "TEXT", false, 0, null, 1));
        colsProject.put("pinned", new ColumnInfo("pinned", "INTEGER", true, 0, null, 1));
        colsProject.put("sessions", new ColumnInfo("sessions", "INTEGER", true, 0, null, 1));
        colsProject.put("atoms", new ColumnInfo("atoms", "INTEGER", true, 0, null, 1));
        colsProject.put("openItems", new ColumnInfo("openItems", "INTEGER", true, 0, null, 1));
        colsProject.put("firstAt", new ColumnInfo("firstAt", "INTEGER", true, 0, null, 1));
        colsProject.put("lastAt", new ColumnInfo("lastAt", "INTEGER", true, 0, null, 1));
        colsProject.put("rev", new ColumnInfo("rev", "INTEGER", true, 0, null, 1));
        Set foreignKeysProject = new LinkedHashSet();
        Set indicesProject = new LinkedHashSet();
        indicesProject.add(new IndexInfo("index_project_ownerSub_lastAt", false, PermissionList.arrayToList(new String[]{"ownerSub", "lastAt"}), PermissionList.arrayToList(new String[]{"ASC", "ASC"})));
        // The single expected index matches index_project_ownerSub_lastAt; any extra index on the
        // live table fails the check.
        TableInfo tableInfo5 = new TableInfo("project", colsProject, foreignKeysProject, indicesProject);
        TableInfo tableInfoRead5 = FlowCollectors.readTableInfo(connection, "project");
        if (!tableInfo5.equals(tableInfoRead5)) {
            return new o0_2(StringBuilders.describeMismatch("project(xyz.obvinex.sayit.core.db.ProjectRow).\n Expected:\n", tableInfo5, "\n Found:\n", tableInfoRead5), false);
        }
        Map colsSessionDoc = new LinkedHashMap();
        colsSessionDoc.put("ownerSub", new ColumnInfo("ownerSub", "TEXT", true, 1, null, 1));
        colsSessionDoc.put("id", new ColumnInfo("id", "TEXT", true, 2, null, 1));
        colsSessionDoc.put("rev", new ColumnInfo("rev", "INTEGER", true, 0, null, 1));
        colsSessionDoc.put("captureId", new ColumnInfo("captureId", "TEXT", true, 0, null, 1));
        colsSessionDoc.put("docJson", new ColumnInfo("docJson", "TEXT", false, 0, null, 1));
        colsSessionDoc.put("itemsJson", new ColumnInfo("itemsJson", "TEXT", false, 0, null, 1));
        colsSessionDoc.put("linksJson", new ColumnInfo("linksJson", "TEXT", false, 0, null, 1));
        colsSessionDoc.put("doneJson", new ColumnInfo("doneJson", "TEXT", true, 0, null, 1));
        colsSessionDoc.put("extractsJson", new ColumnInfo("extractsJson", "TEXT", false, 0, null, 1));
        colsSessionDoc.put("place", new ColumnInfo("place", "TEXT", false, 0, null, 1));
        colsSessionDoc.put("sourceApp", new ColumnInfo("sourceApp", "TEXT", false, 0, null, 1));
        colsSessionDoc.put("actionCount", new ColumnInfo("actionCount", "INTEGER", true, 0, null, 1));
        colsSessionDoc.put("openUndated", new ColumnInfo("openUndated", "INTEGER", true, 0, null, 1));
        colsSessionDoc.put("openDues", new ColumnInfo("openDues", "TEXT", true, 0, null, 1));
        Set foreignKeysSessionDoc = new LinkedHashSet();
        Set indicesSessionDoc = new LinkedHashSet();
        indicesSessionDoc.add(new IndexInfo("index_session_doc_ownerSub_captureId", false, PermissionList.arrayToList(new String[]{"ownerSub", "captureId"}), PermissionList.arrayToList(new String[]{"ASC", "ASC"})));
        indicesSessionDoc.add(new IndexInfo("index_session_doc_ownerSub_actionCount", false, PermissionList.arrayToList(new String[]{"ownerSub", "actionCount"}), PermissionList.arrayToList(new String[]{"ASC", "ASC"})));
        // Both session_doc indices are expected, non-unique and ascending.
        TableInfo tableInfo6 = new TableInfo("session_doc", colsSessionDoc, foreignKeysSessionDoc, indicesSessionDoc);
        TableInfo tableInfoRead6 = FlowCollectors.readTableInfo(connection, "session_doc");
        if (!tableInfo6.equals(tableInfoRead6)) {
            return new o0_2(StringBuilders.describeMismatch("session_doc(xyz.obvinex.sayit.core.db.SessionDocRow).\n Expected:\n", tableInfo6, "\n Found:\n", tableInfoRead6), false);
        }
        // session_fts is compared by column names only. The set lists the five declared columns,
        // and neither the notindexed options nor the column types are part of the expected value.
        Set ftsColumns = new LinkedHashSet();
        ftsColumns.add("ownerSub");
        ftsColumns.add("sessionId");
        ftsColumns.add("title");
        ftsColumns.add("body");
        ftsColumns.add("plain");
        FtsTableInfo fts4 = new FtsTableInfo(ftsColumns);
        // Reads the actual FTS column set for comparison with fts4.
        FtsTableInfo fts4Read = FlowCollectors.readFtsTableInfo(connection);
        if (!fts4.equals(fts4Read)) {
            // This message is built by plain concatenation, so fts4 and fts4Read appear through
            // their string forms.
            return new o0_2("session_fts(xyz.obvinex.sayit.core.db.SessionFtsRow).\n Expected:\n" + fts4 + "\n Found:\n" + fts4Read, false);
        }
        Map colsWriteOp = new LinkedHashMap();
        // seq is the only key column (position 1), matching INTEGER PRIMARY KEY AUTOINCREMENT, so
        // ownerSub has position 0 here, unlike in the session tables.
        colsWriteOp.put("seq", new ColumnInfo("seq", "INTEGER", true, 1, null, 1));
        colsWriteOp.put("ownerSub", new ColumnInfo("ownerSub", "TEXT", true, 0, null, 1));
        colsWriteOp.put("kind", new ColumnInfo("kind", "TEXT", true, 0, null, 1));
        colsWriteOp.put("targetId", new ColumnInfo("targetId", "TEXT", true, 0, null, 1));
        colsWriteOp.put("payloadJson", new ColumnInfo("payloadJson", "TEXT", true, 0, null, 1));
        colsWriteOp.put("idempotencyKey", new ColumnInfo("idempotencyKey", "TEXT", true, 0, null, 1));
        colsWriteOp.put("attempts", new ColumnInfo("attempts", "INTEGER", true, 0, null, 1));
        colsWriteOp.put("nextAttemptAt", new ColumnInfo("nextAttemptAt", "INTEGER", true, 0, null, 1));
        colsWriteOp.put("createdAt", new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1));
        Set foreignKeysWriteOp = new LinkedHashSet();
        Set indicesWriteOp = new LinkedHashSet();
        indicesWriteOp.add(new IndexInfo("index_write_op_ownerSub_seq", false, PermissionList.arrayToList(new String[]{"ownerSub", "seq"}), PermissionList.arrayToList(new String[]{"ASC", "ASC"})));
        TableInfo tableInfo7 = new TableInfo("write_op", colsWriteOp, foreignKeysWriteOp, indicesWriteOp);
        TableInfo tableInfoRead7 = FlowCollectors.readTableInfo(connection, "write_op");
        if (!tableInfo7.equals(tableInfoRead7)) {
            return new o0_2(StringBuilders.describeMismatch("write_op(xyz.obvinex.sayit.core.db.WriteOpRow).\n Expected:\n", tableInfo7, "\n Found:\n", tableInfoRead7), false);
        }
        Map colsCacheMeta = new LinkedHashMap();
        colsCacheMeta.put("ownerSub", new ColumnInfo("ownerSub", "TEXT", true, 1, null, 1));
        colsCacheMeta.put("key", new ColumnInfo("key", "TEXT", true, 2, null, 1));
        colsCacheMeta.put("value", new ColumnInfo("value", "TEXT", false, 0, null, 1));
        colsCacheMeta.put("syncedAt", new ColumnInfo("syncedAt", "INTEGER", true, 0, null, 1));
        Set foreignKeysCacheMeta = new LinkedHashSet();
        Set indicesCacheMeta = new LinkedHashSet();
        TableInfo tableInfo8 = new TableInfo("cache_meta", colsCacheMeta, foreignKeysCacheMeta, indicesCacheMeta);
        TableInfo tableInfoRead8 = FlowCollectors.readTableInfo(connection, "cache_meta");
        if (!tableInfo8.equals(tableInfoRead8)) {
            return new o0_2(StringBuilders.describeMismatch("cache_meta(xyz.obvinex.sayit.core.db.CacheMetaRow).\n Expected:\n", tableInfo8, "\n Found:\n", tableInfoRead8), false);
        }
        Map colsLocalState = new LinkedHashMap();
        // local_state is keyed by key alone, at position 1.
        colsLocalState.put("key", new ColumnInfo("key", "TEXT", true, 1, null, 1));
        colsLocalState.put("value", new ColumnInfo("value", "TEXT", true, 0, null, 1));
        Set foreignKeysLocalState = new LinkedHashSet();
        Set indicesLocalState = new LinkedHashSet();
        TableInfo tableInfo9 = new TableInfo("local_state", colsLocalState, foreignKeysLocalState, indicesLocalState);
        TableInfo tableInfoRead9 = FlowCollectors.readTableInfo(connection, "local_state");
        if (!tableInfo9.equals(tableInfoRead9)) {
            return new o0_2(StringBuilders.describeMismatch("local_state(xyz.obvinex.sayit.core.db.LocalStateRow).\n Expected:\n", tableInfo9, "\n Found:\n", tableInfoRead9), false);
        }
        Map colsOutboxCapture = new LinkedHashMap();
        colsOutboxCapture.put("seq", new ColumnInfo("seq", "INTEGER", true, 1, null, 1));
        colsOutboxCapture.put("clientCaptureId", new ColumnInfo("clientCaptureId", "TEXT", true, 0, null, 1));
        colsOutboxCapture.put("channel", new ColumnInfo("channel", "TEXT", true, 0, null, 1));
        colsOutboxCapture.put("source", new ColumnInfo("source", "TEXT", true, 0, null, 1));
        colsOutboxCapture.put("capturedAt", new ColumnInfo("capturedAt", "INTEGER", true, 0, null, 1));
        colsOutboxCapture.put("timeZone", new ColumnInfo("timeZone", "TEXT", true, 0, null, 1));
        colsOutboxCapture.put("preview", new ColumnInfo("preview", "TEXT", true, 0, null, 1));
        colsOutboxCapture.put("state", new ColumnInfo("state", "TEXT", true, 0, null, 1));
        colsOutboxCapture.put("attempts", new ColumnInfo("attempts", "INTEGER", true, 0, null, 1));
        colsOutboxCapture.put("nextAttemptAt", new ColumnInfo("nextAttemptAt", "INTEGER", true, 0, null, 1));
        colsOutboxCapture.put("lastError", new ColumnInfo("lastError", "TEXT", false, 0, null, 1));
        colsOutboxCapture.put("offline", new ColumnInfo("offline", "INTEGER", true, 0, null, 1));
        colsOutboxCapture.put("localFailures", new ColumnInfo("localFailures", "INTEGER", true, 0, null, 1));
        colsOutboxCapture.put("step", new ColumnInfo("step", "TEXT", false, 0, null, 1));
        colsOutboxCapture.put("awaitingLogin", new ColumnInfo("awaitingLogin", "INTEGER", true, 0, null, 1));
        colsOutboxCapture.put("contextJson", new ColumnInfo("contextJson", "TEXT", false, 0, null, 1));
        colsOutboxCapture.put("preparedJson", new ColumnInfo("preparedJson", "TEXT", false, 0, null, 1));
        colsOutboxCapture.put("leaseUntil", new ColumnInfo("leaseUntil", "INTEGER", true, 0, null, 1));
        colsOutboxCapture.put("createdAt", new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1));
        // ownerSub sits near the end of the map, in the same order as the CREATE statement; its
        // key position is 0 because outbox_capture is keyed by seq only.
        colsOutboxCapture.put("ownerSub", new ColumnInfo("ownerSub", "TEXT", true, 0, null, 1));
        colsOutboxCapture.put("holdUntil", new ColumnInfo("holdUntil", "INTEGER", true, 0, null, 1));
        colsOutboxCapture.put("appendTo", new ColumnInfo("appendTo", "TEXT", false, 0, null, 1));
        Set foreignKeysOutboxCapture = new LinkedHashSet();
        Set indicesOutboxCapture = new LinkedHashSet();
        // true marks this index unique, matching CREATE UNIQUE INDEX; singletonList supplies one
        // column and one ASC order.
        indicesOutboxCapture.add(new IndexInfo("index_outbox_capture_clientCaptureId", true, PermissionList.singletonList("clientCaptureId"), PermissionList.singletonList("ASC")));
        indicesOutboxCapture.add(new IndexInfo("index_outbox_capture_state_nextAttemptAt", false, PermissionList.arrayToList(new String[]{"state", "nextAttemptAt"}), PermissionList.arrayToList(new String[]{"ASC", "ASC"})));
        TableInfo tableInfo10 = new TableInfo("outbox_capture", colsOutboxCapture, foreignKeysOutboxCapture, indicesOutboxCapture);
        TableInfo tableInfoRead10 = FlowCollectors.readTableInfo(connection, "outbox_capture");
        if (!tableInfo10.equals(tableInfoRead10)) {
            return new o0_2(StringBuilders.describeMismatch("outbox_capture(xyz.obvinex.sayit.core.db.OutboxCaptureRow).\n Expected:\n", tableInfo10, "\n Found:\n", tableInfoRead10), false);
        }
        Map colsOutboxPart = new LinkedHashMap();
        colsOutboxPart.put("captureSeq", new ColumnInfo("captureSeq", "INTEGER", true, 1, null, 1));
        colsOutboxPart.put("ord", new ColumnInfo("ord", "INTEGER", true, 2, null, 1));
        colsOutboxPart.put("kind", new ColumnInfo("kind", "TEXT", true, 0, null, 1));
        colsOutboxPart.put("origin", new ColumnInfo("origin", "TEXT", true, 0, null, 1));
        colsOutboxPart.put("text", new ColumnInfo("text", "TEXT", false, 0, null, 1));
        colsOutboxPart.put("url", new ColumnInfo("url", "TEXT", false, 0, null, 1));
        colsOutboxPart.put("filePath", new ColumnInfo("filePath", "TEXT", false, 0, null, 1));
        colsOutboxPart.put("fileName", new ColumnInfo("fileName", "TEXT", false, 0, null, 1));
        colsOutboxPart.put("mimeType", new ColumnInfo("mimeType", "TEXT", false, 0, null, 1));
        colsOutboxPart.put("posterPath", new ColumnInfo("posterPath", "TEXT", false, 0, null, 1));
        colsOutboxPart.put("posterName", new ColumnInfo("posterName", "TEXT", false, 0, null, 1));
        colsOutboxPart.put("durationMs", new ColumnInfo("durationMs", "INTEGER", false, 0, null, 1));
        colsOutboxPart.put("slicesJson", new ColumnInfo("slicesJson", "TEXT", false, 0, null, 1));
        Set foreignKeysOutboxPart = new LinkedHashSet();
        // Expected foreign key: the referenced table, then the ON DELETE action CASCADE and the ON
        // UPDATE action NO ACTION, then local column captureSeq mapped to seq, exactly as in the
        // DDL.
        foreignKeysOutboxPart.add(new ForeignKey("outbox_capture", "CASCADE", "NO ACTION", PermissionList.singletonList("captureSeq"), PermissionList.singletonList("seq")));
        Set indicesOutboxPart = new LinkedHashSet();
        TableInfo tableInfo11 = new TableInfo("outbox_part", colsOutboxPart, foreignKeysOutboxPart, indicesOutboxPart);
        TableInfo tableInfoRead11 = FlowCollectors.readTableInfo(connection, "outbox_part");
        if (!tableInfo11.equals(tableInfoRead11)) {
            return new o0_2(StringBuilders.describeMismatch("outbox_part(xyz.obvinex.sayit.core.db.OutboxPartRow).\n Expected:\n", tableInfo11, "\n Found:\n", tableInfoRead11), false);
        }
        Map colsRecording = new LinkedHashMap();
        // recording is keyed by id alone.
        colsRecording.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        colsRecording.put("state", new ColumnInfo("state", "TEXT", true, 0, null, 1));
        colsRecording.put("origin", new ColumnInfo("origin", "TEXT", true, 0, null, 1));
        colsRecording.put("startedAt", new ColumnInfo("startedAt", "INTEGER", true, 0, null, 1));
        colsRecording.put("durationMs", new ColumnInfo("durationMs", "INTEGER", true, 0, null, 1));
        colsRecording.put("interruptedAt", new ColumnInfo("interruptedAt", "INTEGER", false, 0, null, 1));
        colsRecording.put("silencesJson", new ColumnInfo("silencesJson", "TEXT", false, 0, null, 1));
        colsRecording.put("captureId", new ColumnInfo("captureId", "TEXT", false, 0, null, 1));
        colsRecording.put("ownerSub", new ColumnInfo("ownerSub", "TEXT", true, 0, null, 1));
        colsRecording.put("notesJson", new ColumnInfo("notesJson", "TEXT", false, 0, null, 1));
        Set foreignKeysRecording = new LinkedHashSet();
        Set indicesRecording = new LinkedHashSet();
        TableInfo tableInfo12 = new TableInfo("recording", colsRecording, foreignKeysRecording, indicesRecording);
        TableInfo tableInfoRead12 = FlowCollectors.readTableInfo(connection, "recording");
        if (!tableInfo12.equals(tableInfoRead12)) {
            return new o0_2(StringBuilders.describeMismatch("recording(xyz.obvinex.sayit.core.db.RecordingRow).\n Expected:\n", tableInfo12, "\n Found:\n", tableInfoRead12), false);
        }
        Map colsRecordingSegment = new LinkedHashMap();
        colsRecordingSegment.put("recordingId", new ColumnInfo("recordingId", "TEXT", true, 1, null, 1));
        colsRecordingSegment.put("idx", new ColumnInfo("idx", "INTEGER", true, 2, null, 1));
        colsRecordingSegment.put("wavPath", new ColumnInfo("wavPath", "TEXT", true, 0, null, 1));
        colsRecordingSegment.put("mp3Path", new ColumnInfo("mp3Path", "TEXT", false, 0, null, 1));
        colsRecordingSegment.put("sealed", new ColumnInfo("sealed", "INTEGER", true, 0, null, 1));
        colsRecordingSegment.put("startOffsetMs", new ColumnInfo("startOffsetMs", "INTEGER", true, 0, null, 1));
        colsRecordingSegment.put("durationMs", new ColumnInfo("durationMs", "INTEGER", false, 0, null, 1));
        Set foreignKeysRecordingSegment = new LinkedHashSet();
        // Same shape as the outbox_part key: recordingId refers to recording.id, with deletes
        // cascading and updates set to NO ACTION.
        foreignKeysRecordingSegment.add(new ForeignKey("recording", "CASCADE", "NO ACTION", PermissionList.singletonList("recordingId"), PermissionList.singletonList("id")));
        Set indicesRecordingSegment = new LinkedHashSet();
        TableInfo tableInfo13 = new TableInfo("recording_segment", colsRecordingSegment, foreignKeysRecordingSegment, indicesRecordingSegment);
        TableInfo tableInfoRead13 = FlowCollectors.readTableInfo(connection, "recording_segment");
        if (!tableInfo13.equals(tableInfoRead13)) {
            return new o0_2(StringBuilders.describeMismatch("recording_segment(xyz.obvinex.sayit.core.db.RecordingSegmentRow).\n Expected:\n", tableInfo13, "\n Found:\n", tableInfoRead13), false);
        }
        Map colsUploadFile = new LinkedHashMap();
        // Key positions 1 and 2 follow PRIMARY KEY(captureId, slot).
        colsUploadFile.put("captureId", new ColumnInfo("captureId", "TEXT", true, 1, null, 1));
        colsUploadFile.put("slot", new ColumnInfo("slot", "TEXT", true, 2, null, 1));
        colsUploadFile.put("path", new ColumnInfo("path", "TEXT", true, 0, null, 1));
        colsUploadFile.put("bytes", new ColumnInfo("bytes", "INTEGER", true, 0, null, 1));
        colsUploadFile.put("sha256", new ColumnInfo("sha256", "TEXT", true, 0, null, 1));
        colsUploadFile.put("done", new ColumnInfo("done", "INTEGER", true, 0, null, 1));
        colsUploadFile.put("updatedAt", new ColumnInfo("updatedAt", "INTEGER", true, 0, null, 1));
        Set foreignKeysUploadFile = new LinkedHashSet();
        Set indicesUploadFile = new LinkedHashSet();
        TableInfo tableInfo14 = new TableInfo("upload_file", colsUploadFile, foreignKeysUploadFile, indicesUploadFile);
        TableInfo tableInfoRead14 = FlowCollectors.readTableInfo(connection, "upload_file");
        if (!tableInfo14.equals(tableInfoRead14)) {
            return new o0_2(StringBuilders.describeMismatch("upload_file(xyz.obvinex.sayit.core.db.UploadFileRow).\n Expected:\n", tableInfo14, "\n Found:\n", tableInfoRead14), false);
        }
        // Reached only when every table matched; a null message with true marks the schema valid.
        return new o0_2(null, true);
    }
}
