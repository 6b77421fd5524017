/*
 * Builds, removes and checks the app's local SQLite schema. createAllTables runs the CREATE
 * statements for every table and index and for the FTS4 search table, then writes the identity
 * row. dropAllTables removes the same tables. onOpen turns on foreign key enforcement for each
 * connection and starts the owning database's invalidation tracker. onValidateSchema rebuilds each
 * table's expected shape in code and compares it with what StatementColumns reads back from the
 * connection, so the SQL here and those expectations must be edited together. Most tables put
 * ownerSub first in their key, which keeps each owner's rows apart; the outbox and recording
 * tables hang child rows off a parent with cascading deletes.
 */
package app.outbox;

import androidx.sqlite.SQLite;
import database.OpenDelegate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import schema.ColumnInfo;
import schema.ForeignKeyInfo;
import schema.FtsTableInfo;
import schema.IndexInfo;
import app.db.transaction.StatementColumns;
import schema.TableInfo;
import sqlite.SqliteConnection;
import xyz.obvinex.sayit.core.db.SayItDatabase_Impl;

// Open delegate of SayItDatabase (schema version 9): creates, drops and validates every table.
public final class SayItDatabaseCallback extends OpenDelegate {

   /**
    * The first super argument is the same string that createAllTables writes into
    * room_master_table, and 9 is the schema version. Keep the two hash uses identical whenever the
    * schema changes.
    */
   public SayItDatabaseCallback(SayItDatabase_Impl database) {
      super("4dbd93657bebe7ca8f026b593912377d", 9, "c357d8944f17715461a4bba4c3bae5d2");
      // Stored so that onOpen can reach the owning database after the superclass has been set up.
      this.database = database;
   }

   /**
    * The owning database. Only onOpen uses it here, to start that database's invalidation tracker
    * on each connection it opens.
    */
   public final SayItDatabase_Impl database;

   /**
    * Every statement uses IF NOT EXISTS, so running this on a connection that already holds some
    * of the tables skips them instead of failing. An existing table with a different shape is left
    * as it is and is only caught later by onValidateSchema.
    */
   @Override
   public void createAllTables(SqliteConnection connection) {
      // The key is (ownerSub, id), so the same session id stored under two owners gives two
      // separate rows. Inserting the same pair twice hits the primary key constraint unless the
      // caller uses a conflict clause. legacy and openItems are NOT NULL integers, so every insert
      // must supply them.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `session` (`ownerSub` TEXT NOT NULL, `id` TEXT NOT NULL, `capturedAt` INTEGER NOT NULL, `status` TEXT NOT NULL, `captureId` TEXT NOT NULL, `title` TEXT, `summary` TEXT, `preview` TEXT, `kind` TEXT, `legacy` INTEGER NOT NULL, `openItems` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`ownerSub`, `id`))");
      // Both session indexes lead with ownerSub. A per-owner query that orders by capturedAt, or
      // looks up by captureId, can then use an index instead of scanning every owner's rows.
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_session_ownerSub_capturedAt` ON `session` (`ownerSub`, `capturedAt`)");
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_session_ownerSub_captureId` ON `session` (`ownerSub`, `captureId`)");
      // All three columns form the key, so a given session–project link is stored at most once per
      // owner. The key serves lookups from the session side (ownerSub, sessionId).
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `session_project` (`ownerSub` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `projectId` TEXT NOT NULL, PRIMARY KEY(`ownerSub`, `sessionId`, `projectId`))");
      // This index serves the other direction: finding the sessions linked to a project, which the
      // (ownerSub, sessionId, projectId) key cannot serve because projectId comes last.
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_session_project_ownerSub_projectId` ON `session_project` (`ownerSub`, `projectId`)");
      // idx is part of the key, so each session holds at most one part per position. For example,
      // parts 0, 1 and 2 of session "s" under one owner are three rows, and a second row at idx 1
      // is rejected.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `session_part` (`ownerSub` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `idx` INTEGER NOT NULL, `kind` TEXT NOT NULL, `marker` TEXT, `mimeType` TEXT, `fileName` TEXT, `durationMs` INTEGER, `hasPoster` INTEGER NOT NULL, `frames` INTEGER NOT NULL, `awaitingDevice` INTEGER NOT NULL, PRIMARY KEY(`ownerSub`, `sessionId`, `idx`))");
      // Keyed like session, one row per owner and id. json and syncedAt are both NOT NULL.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `session_detail` (`ownerSub` TEXT NOT NULL, `id` TEXT NOT NULL, `json` TEXT NOT NULL, `syncedAt` INTEGER NOT NULL, PRIMARY KEY(`ownerSub`, `id`))");
      // aliasesJson, pinned, the counters, firstAt, lastAt and rev are all NOT NULL, so a row must
      // carry every one of them. Only description and category may be null.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `project` (`ownerSub` TEXT NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `kind` TEXT NOT NULL, `description` TEXT, `aliasesJson` TEXT NOT NULL, `category` TEXT, `pinned` INTEGER NOT NULL, `sessions` INTEGER NOT NULL, `atoms` INTEGER NOT NULL, `openItems` INTEGER NOT NULL, `firstAt` INTEGER NOT NULL, `lastAt` INTEGER NOT NULL, `rev` INTEGER NOT NULL, PRIMARY KEY(`ownerSub`, `id`))");
      // Lets per-owner project lists ordered by lastAt use an index.
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_project_ownerSub_lastAt` ON `project` (`ownerSub`, `lastAt`)");
      // Most JSON columns may be null, but doneJson, openDues and droppedJson are NOT NULL, along
      // with actionCount and openUndated. An insert that leaves any of these unset fails.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `session_doc` (`ownerSub` TEXT NOT NULL, `id` TEXT NOT NULL, `rev` INTEGER NOT NULL, `captureId` TEXT NOT NULL, `docJson` TEXT, `itemsJson` TEXT, `linksJson` TEXT, `doneJson` TEXT NOT NULL, `extractsJson` TEXT, `place` TEXT, `sourceApp` TEXT, `actionCount` INTEGER NOT NULL, `openUndated` INTEGER NOT NULL, `openDues` TEXT NOT NULL, `droppedJson` TEXT NOT NULL, `layoutJson` TEXT, `layoutPrefsJson` TEXT, PRIMARY KEY(`ownerSub`, `id`))");
      // Two per-owner indexes: one for lookup by captureId, and one on actionCount for filtering
      // or ordering by that count.
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_session_doc_ownerSub_captureId` ON `session_doc` (`ownerSub`, `captureId`)");
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_session_doc_ownerSub_actionCount` ON `session_doc` (`ownerSub`, `actionCount`)");
      // FTS4 virtual table. notindexed keeps ownerSub, sessionId and plain stored and returned
      // with each row, but leaves them out of the full-text index, so a MATCH only searches title
      // and body. Rows carry no key, so nothing here stops two rows for one session.
      SQLite.execSQL(connection, "CREATE VIRTUAL TABLE IF NOT EXISTS `session_fts` USING FTS4(`ownerSub` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `plain` TEXT NOT NULL, notindexed=`ownerSub`, notindexed=`sessionId`, notindexed=`plain`)");
      // seq is AUTOINCREMENT, so SQLite hands out ever-increasing values and never reuses a
      // deleted row's seq. That makes seq a stable order of insertion. idempotencyKey, attempts,
      // nextAttemptAt and createdAt are NOT NULL.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `write_op` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerSub` TEXT NOT NULL, `environmentId` TEXT, `kind` TEXT NOT NULL, `targetId` TEXT NOT NULL, `payloadJson` TEXT NOT NULL, `idempotencyKey` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `nextAttemptAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `lastError` TEXT)");
      // Lets a reader walk one owner's write operations in seq order through the index.
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_write_op_ownerSub_seq` ON `write_op` (`ownerSub`, `seq`)");
      // Key/value rows scoped by owner. value may be null while syncedAt may not.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cache_meta` (`ownerSub` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT, `syncedAt` INTEGER NOT NULL, PRIMARY KEY(`ownerSub`, `key`))");
      // Keyed by key alone, with no ownerSub column, so every value here is shared across owners.
      // value is NOT NULL.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `local_state` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
      // seq is AUTOINCREMENT and is what outbox_part points at. Apart from lastError, lastErrorId,
      // step, contextJson, preparedJson, environmentId and appendTo, every column is NOT NULL,
      // including leaseUntil and holdUntil.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `outbox_capture` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clientCaptureId` TEXT NOT NULL, `channel` TEXT NOT NULL, `source` TEXT NOT NULL, `capturedAt` INTEGER NOT NULL, `timeZone` TEXT NOT NULL, `preview` TEXT NOT NULL, `state` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `nextAttemptAt` INTEGER NOT NULL, `lastError` TEXT, `lastErrorId` TEXT, `offline` INTEGER NOT NULL, `localFailures` INTEGER NOT NULL, `step` TEXT, `awaitingLogin` INTEGER NOT NULL, `contextJson` TEXT, `preparedJson` TEXT, `leaseUntil` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `ownerSub` TEXT NOT NULL, `environmentId` TEXT, `holdUntil` INTEGER NOT NULL, `appendTo` TEXT)");
      // Unique over clientCaptureId across the whole table, not per owner. A second insert with an
      // existing clientCaptureId fails with a constraint error unless a conflict clause is used.
      SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_outbox_capture_clientCaptureId` ON `outbox_capture` (`clientCaptureId`)");
      // The index is ordered by state, then nextAttemptAt, so a query for rows in one state due by
      // a given time can use it.
      SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_outbox_capture_state_nextAttemptAt` ON `outbox_capture` (`state`, `nextAttemptAt`)");
      // Each part is keyed by its capture's seq and its position ord. Because of ON DELETE
      // CASCADE, deleting an outbox_capture row also deletes its parts, as long as foreign keys
      // are on (see onOpen).
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `outbox_part` (`captureSeq` INTEGER NOT NULL, `ord` INTEGER NOT NULL, `kind` TEXT NOT NULL, `origin` TEXT NOT NULL, `text` TEXT, `url` TEXT, `filePath` TEXT, `fileName` TEXT, `mimeType` TEXT, `posterPath` TEXT, `posterName` TEXT, `durationMs` INTEGER, `slicesJson` TEXT, PRIMARY KEY(`captureSeq`, `ord`), FOREIGN KEY(`captureSeq`) REFERENCES `outbox_capture`(`seq`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      // Keyed by id alone. ownerSub is an ordinary NOT NULL column here, and captureId may be
      // null.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recording` (`id` TEXT NOT NULL, `state` TEXT NOT NULL, `origin` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `interruptedAt` INTEGER, `silencesJson` TEXT, `captureId` TEXT, `ownerSub` TEXT NOT NULL, `notesJson` TEXT, PRIMARY KEY(`id`))");
      // Segments are keyed by (recordingId, idx). Deleting a recording cascades to its segments,
      // again only while foreign keys are enabled.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `recording_segment` (`recordingId` TEXT NOT NULL, `idx` INTEGER NOT NULL, `wavPath` TEXT NOT NULL, `mp3Path` TEXT, `sealed` INTEGER NOT NULL, `startOffsetMs` INTEGER NOT NULL, `durationMs` INTEGER, PRIMARY KEY(`recordingId`, `idx`), FOREIGN KEY(`recordingId`) REFERENCES `recording`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
      // Keyed by (captureId, slot): one file row per slot of a capture. This table has no foreign
      // key, so its rows are not removed when related outbox or recording rows are deleted.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `upload_file` (`captureId` TEXT NOT NULL, `slot` TEXT NOT NULL, `path` TEXT NOT NULL, `bytes` INTEGER NOT NULL, `sha256` TEXT NOT NULL, `done` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`captureId`, `slot`))");
      // The identity table is created here but is not in dropAllTables, so it survives a drop.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE with the fixed id 42 keeps at most one identity row, so re-running this
      // method replaces the row instead of adding another. The hash must equal the first argument
      // passed to the constructor.
      SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4dbd93657bebe7ca8f026b593912377d')");
   }

   /**
    * Drops the same fifteen tables created above, each with IF EXISTS so a missing table is not an
    * error. The list has to be kept in step with createAllTables. room_master_table is not
    * dropped.
    */
   @Override
   public void dropAllTables(SqliteConnection connection) {
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `session`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `session_project`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `session_part`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `session_detail`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `project`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `session_doc`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `session_fts`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `write_op`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cache_meta`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `local_state`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `outbox_capture`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `outbox_part`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recording`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `recording_segment`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `upload_file`");
   }

   /**
    * Left empty: all creation work, including the identity row, happens in createAllTables.
    */
   @Override
   public void onCreate(SqliteConnection connection) {
   }

   /**
    * Runs on every connection open, so these settings apply to each connection, not just the
    * first.
    */
   @Override
   public void onOpen(SqliteConnection connection) {
      SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
      // Hands the open connection to the owning database so it can set up its invalidation tracker
      // on it.
      database.internalInitInvalidationTracker(connection);
   }

   /**
    * No work before a migration; only the post-migration hook does anything in this class.
    */
   @Override
   public void onPreMigrate(SqliteConnection connection) {
   }

   /**
    * Runs after migration steps have been applied.
    */
   @Override
   public void onPostMigrate(SqliteConnection connection) {
      // Passes the migrated connection to StatementColumns.prepareSchema before the connection is
      // used further.
      StatementColumns.prepareSchema(connection);
   }

   // Compares each table's expected schema with the one found in the database; stops at the first mismatch.
   @Override
   public io.sentry.android.core.o0_2 onValidateSchema(SqliteConnection connection) {
      // In each ColumnInfo, the name and type match the CREATE statement. The third argument is
      // true exactly where the column is NOT NULL. The fourth argument is the column's 1-based
      // place in the PRIMARY KEY clause, or 0 when it is not a key column. So ownerSub is 1 and id
      // is 2 here, matching PRIMARY KEY(ownerSub, id).
      LinkedHashMap sessionColumns = new LinkedHashMap();
      sessionColumns.put("ownerSub", new ColumnInfo("ownerSub", "TEXT", true, 1, null, 1));
      sessionColumns.put("id", new ColumnInfo("id", "TEXT", true, 2, null, 1));
      sessionColumns.put("capturedAt", new ColumnInfo("capturedAt", "INTEGER", true, 0, null, 1));
      sessionColumns.put("status", new ColumnInfo("status", "TEXT", true, 0, null, 1));
      sessionColumns.put("captureId", new ColumnInfo("captureId", "TEXT", true, 0, null, 1));
      sessionColumns.put("title", new ColumnInfo("title", "TEXT", false, 0, null, 1));
      sessionColumns.put("summary", new ColumnInfo("summary", "TEXT", false, 0, null, 1));
      sessionColumns.put("preview", new ColumnInfo("preview", "TEXT", false, 0, null, 1));
      sessionColumns.put("kind", new ColumnInfo("kind", "TEXT", false, 0, null, 1));
      sessionColumns.put("legacy", new ColumnInfo("legacy", "INTEGER", true, 0, null, 1));
      sessionColumns.put("openItems", new ColumnInfo("openItems", "INTEGER", true, 0, null, 1));
      sessionColumns.put("json", new ColumnInfo("json", "TEXT", true, 0, null, 1));
      // An empty set means this table is expected to declare no foreign keys.
      LinkedHashSet sessionForeignKeys = new LinkedHashSet();
      LinkedHashSet sessionIndices = new LinkedHashSet();
      // false marks the index as not unique. The column names and ASC orders are listed in the
      // same order as in the CREATE INDEX statement, (ownerSub, capturedAt).
      sessionIndices.add(new IndexInfo("index_session_ownerSub_capturedAt", false, io.sentry.config.a_2.M(new String[]{"ownerSub", "capturedAt"}), io.sentry.config.a_2.M(new String[]{"ASC", "ASC"})));
      sessionIndices.add(new IndexInfo("index_session_ownerSub_captureId", false, io.sentry.config.a_2.M(new String[]{"ownerSub", "captureId"}), io.sentry.config.a_2.M(new String[]{"ASC", "ASC"})));
      // Bundles the table name, expected columns, foreign keys and indexes into the value compared
      // against the database.
      TableInfo sessionExpected = new TableInfo("session", sessionColumns, sessionForeignKeys, sessionIndices);
      // Reads the table's actual shape from the open connection, so the comparison reflects what
      // is really stored, not what createAllTables would produce.
      TableInfo sessionFound = StatementColumns.readTableInfo(connection, "session");
      // On the first table that differs, the method returns at once. Later tables are not checked,
      // so a report names only one table even when several are wrong.
      if (!sessionExpected.equals(sessionFound)) {
         // A result built with false. Its message names the table and its row class, then prints
         // the expected and found values under " Expected:" and " Found:" lines for diagnosis.
         return new io.sentry.android.core.o0_2("session(xyz.obvinex.sayit.core.db.SessionRow).\n Expected:\n" + sessionExpected + "\n Found:\n" + sessionFound, false);
      }
      LinkedHashMap sessionProjectColumns = new LinkedHashMap();
      // Key positions 1, 2 and 3 follow PRIMARY KEY(ownerSub, sessionId, projectId).
      sessionProjectColumns.put("ownerSub", new ColumnInfo("ownerSub", "TEXT", true, 1, null, 1));
      sessionProjectColumns.put("sessionId", new ColumnInfo("sessionId", "TEXT", true, 2, null, 1));
      sessionProjectColumns.put("projectId", new ColumnInfo("projectId", "TEXT", true, 3, null, 1));
      LinkedHashSet sessionProjectForeignKeys = new LinkedHashSet();
      LinkedHashSet sessionProjectIndices = new LinkedHashSet();
      // Only the secondary index is listed; the composite primary key is covered by the key
      // positions in the column map, not by an IndexInfo.
      sessionProjectIndices.add(new IndexInfo("index_session_project_ownerSub_projectId", false, io.sentry.config.a_2.M(new String[]{"ownerSub", "projectId"}), io.sentry.config.a_2.M(new String[]{"ASC", "ASC"})));
      TableInfo sessionProjectExpected = new TableInfo("session_project", sessionProjectColumns, sessionProjectForeignKeys, sessionProjectIndices);
      TableInfo sessionProjectFound = StatementColumns.readTableInfo(connection, "session_project");
      if (!sessionProjectExpected.equals(sessionProjectFound)) {
         return new io.sentry.android.core.o0_2("session_project(xyz.obvinex.sayit.core.db.SessionProjectRow).\n Expected:\n" + sessionProjectExpected + "\n Found:\n" + sessionProjectFound, false);
      }
      LinkedHashMap sessionPartColumns = new LinkedHashMap();
      sessionPartColumns.put("ownerSub", new ColumnInfo("ownerSub", "TEXT", true, 1, null, 1));
      sessionPartColumns.put("sessionId", new ColumnInfo("sessionId", "TEXT", true, 2, null, 1));
      // idx is third in the key, after ownerSub and sessionId. durationMs below is nullable, while
      // hasPoster, frames and awaitingDevice are not.
      sessionPartColumns.put("idx", new ColumnInfo("idx", "INTEGER", true, 3, null, 1));
      sessionPartColumns.put("kind", new ColumnInfo("kind", "TEXT", true, 0, null, 1));
      sessionPartColumns.put("marker", new ColumnInfo("marker", "TEXT", false, 0, null, 1));
      sessionPartColumns.put("mimeType", new ColumnInfo("mimeType", "TEXT", false, 0, null, 1));
      sessionPartColumns.put("fileName", new ColumnInfo("fileName", "TEXT", false, 0, null, 1));
      sessionPartColumns.put("durationMs", new ColumnInfo("durationMs", "INTEGER", false, 0, null, 1));
      sessionPartColumns.put("hasPoster", new ColumnInfo("hasPoster", "INTEGER", true, 0, null, 1));
      sessionPartColumns.put("frames", new ColumnInfo("frames", "INTEGER", true, 0, null, 1));
      sessionPartColumns.put("awaitingDevice", new ColumnInfo("awaitingDevice", "INTEGER", true, 0, null, 1));
      LinkedHashSet sessionPartForeignKeys = new LinkedHashSet();
      // session_part is created with no secondary index, so none is expected.
      LinkedHashSet sessionPartIndices = new LinkedHashSet();
      TableInfo sessionPartExpected = new TableInfo("session_part", sessionPartColumns, sessionPartForeignKeys, sessionPartIndices);
      TableInfo sessionPartFound = StatementColumns.readTableInfo(connection, "session_part");
      if (!sessionPartExpected.equals(sessionPartFound)) {
         return new io.sentry.android.core.o0_2("session_part(xyz.obvinex.sayit.core.db.SessionPartRow).\n Expected:\n" + sessionPartExpected + "\n Found:\n" + sessionPartFound, false);
      }
      LinkedHashMap sessionDetailColumns = new LinkedHashMap();
      sessionDetailColumns.put("ownerSub", new ColumnInfo("ownerSub", "TEXT", true, 1, null, 1));
      sessionDetailColumns.put("id", new ColumnInfo("id", "TEXT", true, 2, null, 1));
      sessionDetailColumns.put("json", new ColumnInfo("json", "TEXT", true, 0, null, 1));
      // syncedAt is NOT NULL in both the SQL and here.
      sessionDetailColumns.put("syncedAt", new ColumnInfo("syncedAt", "INTEGER", true, 0, null, 1));
      LinkedHashSet sessionDetailForeignKeys = new LinkedHashSet();
      LinkedHashSet sessionDetailIndices = new LinkedHashSet();
      TableInfo sessionDetailExpected = new TableInfo("session_detail", sessionDetailColumns, sessionDetailForeignKeys, sessionDetailIndices);
      TableInfo sessionDetailFound = StatementColumns.readTableInfo(connection, "session_detail");
      if (!sessionDetailExpected.equals(sessionDetailFound)) {
         return new io.sentry.android.core.o0_2("session_detail(xyz.obvinex.sayit.core.db.SessionDetailRow).\n Expected:\n" + sessionDetailExpected + "\n Found:\n" + sessionDetailFound, false);
      }
      LinkedHashMap projectColumns = new LinkedHashMap();
      projectColumns.put("ownerSub", new ColumnInfo("ownerSub", "TEXT", true, 1, null, 1));
      projectColumns.put("id", new ColumnInfo("id", "TEXT", true, 2, null, 1));
      projectColumns.put("label", new ColumnInfo("label", "TEXT", true, 0, null, 1));
      projectColumns.put("kind", new ColumnInfo("kind", "TEXT", true, 0, null, 1));
      // description and category are the only columns in project marked false (nullable), which
      // matches their lack of NOT NULL in the SQL.
      projectColumns.put("description", new ColumnInfo("description", "TEXT", false, 0, null, 1));
      projectColumns.put("aliasesJson", new ColumnInfo("aliasesJson", "TEXT", true, 0, null, 1));
      projectColumns.put("category", new ColumnInfo("category", "TEXT", false, 0, null, 1));
      projectColumns.put("pinned", new ColumnInfo("pinned", "INTEGER", true, 0, null, 1));
      projectColumns.put("sessions", new ColumnInfo("sessions", "INTEGER", true, 0, null, 1));
      projectColumns.put("atoms", new ColumnInfo("atoms", "INTEGER", true, 0, null, 1));
      projectColumns.put("openItems", new ColumnInfo("openItems", "INTEGER", true, 0, null, 1));
      projectColumns.put("firstAt", new ColumnInfo("firstAt", "INTEGER", true, 0, null, 1));
      projectColumns.put("lastAt", new ColumnInfo("lastAt", "INTEGER", true, 0, null, 1));
      projectColumns.put("rev", new ColumnInfo("rev", "INTEGER", true, 0, null, 1));
      LinkedHashSet projectForeignKeys = new LinkedHashSet();
      LinkedHashSet projectIndices = new LinkedHashSet();
      // Mirrors the (ownerSub, lastAt) index created for project.
      projectIndices.add(new IndexInfo("index_project_ownerSub_lastAt", false, io.sentry.config.a_2.M(new String[]{"ownerSub", "lastAt"}), io.sentry.config.a_2.M(new String[]{"ASC", "ASC"})));
      TableInfo projectExpected = new TableInfo("project", projectColumns, projectForeignKeys, projectIndices);
      TableInfo projectFound = StatementColumns.readTableInfo(connection, "project");
      if (!projectExpected.equals(projectFound)) {
         return new io.sentry.android.core.o0_2("project(xyz.obvinex.sayit.core.db.ProjectRow).\n Expected:\n" + projectExpected + "\n Found:\n" + projectFound, false);
      }
      LinkedHashMap sessionDocColumns = new LinkedHashMap();
      sessionDocColumns.put("ownerSub", new ColumnInfo("ownerSub", "TEXT", true, 1, null, 1));
      sessionDocColumns.put("id", new ColumnInfo("id", "TEXT", true, 2, null, 1));
      sessionDocColumns.put("rev", new ColumnInfo("rev", "INTEGER", true, 0, null, 1));
      sessionDocColumns.put("captureId", new ColumnInfo("captureId", "TEXT", true, 0, null, 1));
      sessionDocColumns.put("docJson", new ColumnInfo("docJson", "TEXT", false, 0, null, 1));
      sessionDocColumns.put("itemsJson", new ColumnInfo("itemsJson", "TEXT", false, 0, null, 1));
      sessionDocColumns.put("linksJson", new ColumnInfo("linksJson", "TEXT", false, 0, null, 1));
      // doneJson is marked true while its JSON neighbours are false; this matches the NOT NULL in
      // the CREATE statement.
      sessionDocColumns.put("doneJson", new ColumnInfo("doneJson", "TEXT", true, 0, null, 1));
      sessionDocColumns.put("extractsJson", new ColumnInfo("extractsJson", "TEXT", false, 0, null, 1));
      sessionDocColumns.put("place", new ColumnInfo("place", "TEXT", false, 0, null, 1));
      sessionDocColumns.put("sourceApp", new ColumnInfo("sourceApp", "TEXT", false, 0, null, 1));
      sessionDocColumns.put("actionCount", new ColumnInfo("actionCount", "INTEGER", true, 0, null, 1));
      sessionDocColumns.put("openUndated", new ColumnInfo("openUndated", "INTEGER", true, 0, null, 1));
      sessionDocColumns.put("openDues", new ColumnInfo("openDues", "TEXT", true, 0, null, 1));
      sessionDocColumns.put("droppedJson", new ColumnInfo("droppedJson", "TEXT", true, 0, null, 1));
      sessionDocColumns.put("layoutJson", new ColumnInfo("layoutJson", "TEXT", false, 0, null, 1));
      sessionDocColumns.put("layoutPrefsJson", new ColumnInfo("layoutPrefsJson", "TEXT", false, 0, null, 1));
      LinkedHashSet sessionDocForeignKeys = new LinkedHashSet();
      LinkedHashSet sessionDocIndices = new LinkedHashSet();
      // Both session_doc indexes are listed, in the order they were created.
      sessionDocIndices.add(new IndexInfo("index_session_doc_ownerSub_captureId", false, io.sentry.config.a_2.M(new String[]{"ownerSub", "captureId"}), io.sentry.config.a_2.M(new String[]{"ASC", "ASC"})));
      sessionDocIndices.add(new IndexInfo("index_session_doc_ownerSub_actionCount", false, io.sentry.config.a_2.M(new String[]{"ownerSub", "actionCount"}), io.sentry.config.a_2.M(new String[]{"ASC", "ASC"})));
      TableInfo sessionDocExpected = new TableInfo("session_doc", sessionDocColumns, sessionDocForeignKeys, sessionDocIndices);
      TableInfo sessionDocFound = StatementColumns.readTableInfo(connection, "session_doc");
      if (!sessionDocExpected.equals(sessionDocFound)) {
         return new io.sentry.android.core.o0_2("session_doc(xyz.obvinex.sayit.core.db.SessionDocRow).\n Expected:\n" + sessionDocExpected + "\n Found:\n" + sessionDocFound, false);
      }
      // The FTS table is checked by its column names only. The notindexed options from the CREATE
      // statement have no counterpart in this expected value.
      LinkedHashSet sessionFtsColumns = new LinkedHashSet();
      sessionFtsColumns.add("ownerSub");
      sessionFtsColumns.add("sessionId");
      sessionFtsColumns.add("title");
      sessionFtsColumns.add("body");
      sessionFtsColumns.add("plain");
      FtsTableInfo sessionFtsExpected = new FtsTableInfo(sessionFtsColumns);
      // Unlike the other reads, this call takes no table name; its result is compared against the
      // expected column set built above.
      FtsTableInfo sessionFtsFound = StatementColumns.readFtsTableInfo(connection);
      if (!sessionFtsExpected.equals(sessionFtsFound)) {
         return new io.sentry.android.core.o0_2("session_fts(xyz.obvinex.sayit.core.db.SessionFtsRow).\n Expected:\n" + sessionFtsExpected + "\n Found:\n" + sessionFtsFound, false);
      }
      LinkedHashMap writeOpColumns = new LinkedHashMap();
      // seq is key position 1. AUTOINCREMENT from the CREATE statement has no field in ColumnInfo,
      // so it is not part of this comparison.
      writeOpColumns.put("seq", new ColumnInfo("seq", "INTEGER", true, 1, null, 1));
      writeOpColumns.put("ownerSub", new ColumnInfo("ownerSub", "TEXT", true, 0, null, 1));
      writeOpColumns.put("environmentId", new ColumnInfo("environmentId", "TEXT", false, 0, null, 1));
      writeOpColumns.put("kind", new ColumnInfo("kind", "TEXT", true, 0, null, 1));
      writeOpColumns.put("targetId", new ColumnInfo("targetId", "TEXT", true, 0, null, 1));
      writeOpColumns.put("payloadJson", new ColumnInfo("payloadJson", "TEXT", true, 0, null, 1));
      writeOpColumns.put("idempotencyKey", new ColumnInfo("idempotencyKey", "TEXT", true, 0, null, 1));
      writeOpColumns.put("attempts", new ColumnInfo("attempts", "INTEGER", true, 0, null, 1));
      writeOpColumns.put("nextAttemptAt", new ColumnInfo("nextAttemptAt", "INTEGER", true, 0, null, 1));
      writeOpColumns.put("createdAt", new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1));
      writeOpColumns.put("lastError", new ColumnInfo("lastError", "TEXT", false, 0, null, 1));
      LinkedHashSet writeOpForeignKeys = new LinkedHashSet();
      LinkedHashSet writeOpIndices = new LinkedHashSet();
      // Expected to match the (ownerSub, seq) index from createAllTables.
      writeOpIndices.add(new IndexInfo("index_write_op_ownerSub_seq", false, io.sentry.config.a_2.M(new String[]{"ownerSub", "seq"}), io.sentry.config.a_2.M(new String[]{"ASC", "ASC"})));
      TableInfo writeOpExpected = new TableInfo("write_op", writeOpColumns, writeOpForeignKeys, writeOpIndices);
      TableInfo writeOpFound = StatementColumns.readTableInfo(connection, "write_op");
      if (!writeOpExpected.equals(writeOpFound)) {
         return new io.sentry.android.core.o0_2("write_op(xyz.obvinex.sayit.core.db.WriteOpRow).\n Expected:\n" + writeOpExpected + "\n Found:\n" + writeOpFound, false);
      }
      LinkedHashMap cacheMetaColumns = new LinkedHashMap();
      cacheMetaColumns.put("ownerSub", new ColumnInfo("ownerSub", "TEXT", true, 1, null, 1));
      // key is the second key column after ownerSub, matching PRIMARY KEY(ownerSub, key).
      cacheMetaColumns.put("key", new ColumnInfo("key", "TEXT", true, 2, null, 1));
      cacheMetaColumns.put("value", new ColumnInfo("value", "TEXT", false, 0, null, 1));
      cacheMetaColumns.put("syncedAt", new ColumnInfo("syncedAt", "INTEGER", true, 0, null, 1));
      LinkedHashSet cacheMetaForeignKeys = new LinkedHashSet();
      LinkedHashSet cacheMetaIndices = new LinkedHashSet();
      TableInfo cacheMetaExpected = new TableInfo("cache_meta", cacheMetaColumns, cacheMetaForeignKeys, cacheMetaIndices);
      TableInfo cacheMetaFound = StatementColumns.readTableInfo(connection, "cache_meta");
      if (!cacheMetaExpected.equals(cacheMetaFound)) {
         return new io.sentry.android.core.o0_2("cache_meta(xyz.obvinex.sayit.core.db.CacheMetaRow).\n Expected:\n" + cacheMetaExpected + "\n Found:\n" + cacheMetaFound, false);
      }
      LinkedHashMap localStateColumns = new LinkedHashMap();
      // The only key column is key; local_state has no ownerSub.
      localStateColumns.put("key", new ColumnInfo("key", "TEXT", true, 1, null, 1));
      localStateColumns.put("value", new ColumnInfo("value", "TEXT", true, 0, null, 1));
      LinkedHashSet localStateForeignKeys = new LinkedHashSet();
      LinkedHashSet localStateIndices = new LinkedHashSet();
      TableInfo localStateExpected = new TableInfo("local_state", localStateColumns, localStateForeignKeys, localStateIndices);
      TableInfo localStateFound = StatementColumns.readTableInfo(connection, "local_state");
      if (!localStateExpected.equals(localStateFound)) {
         return new io.sentry.android.core.o0_2("local_state(xyz.obvinex.sayit.core.db.LocalStateRow).\n Expected:\n" + localStateExpected + "\n Found:\n" + localStateFound, false);
      }
      LinkedHashMap outboxCaptureColumns = new LinkedHashMap();
      // Columns are listed in the same order as in the CREATE statement. ownerSub here is an
      // ordinary NOT NULL column with key position 0, not part of the key.
      outboxCaptureColumns.put("seq", new ColumnInfo("seq", "INTEGER", true, 1, null, 1));
      outboxCaptureColumns.put("clientCaptureId", new ColumnInfo("clientCaptureId", "TEXT", true, 0, null, 1));
      outboxCaptureColumns.put("channel", new ColumnInfo("channel", "TEXT", true, 0, null, 1));
      outboxCaptureColumns.put("source", new ColumnInfo("source", "TEXT", true, 0, null, 1));
      outboxCaptureColumns.put("capturedAt", new ColumnInfo("capturedAt", "INTEGER", true, 0, null, 1));
      outboxCaptureColumns.put("timeZone", new ColumnInfo("timeZone", "TEXT", true, 0, null, 1));
      outboxCaptureColumns.put("preview", new ColumnInfo("preview", "TEXT", true, 0, null, 1));
      outboxCaptureColumns.put("state", new ColumnInfo("state", "TEXT", true, 0, null, 1));
      outboxCaptureColumns.put("attempts", new ColumnInfo("attempts", "INTEGER", true, 0, null, 1));
      outboxCaptureColumns.put("nextAttemptAt", new ColumnInfo("nextAttemptAt", "INTEGER", true, 0, null, 1));
      outboxCaptureColumns.put("lastError", new ColumnInfo("lastError", "TEXT", false, 0, null, 1));
      outboxCaptureColumns.put("lastErrorId", new ColumnInfo("lastErrorId", "TEXT", false, 0, null, 1));
      outboxCaptureColumns.put("offline", new ColumnInfo("offline", "INTEGER", true, 0, null, 1));
      outboxCaptureColumns.put("localFailures", new ColumnInfo("localFailures", "INTEGER", true, 0, null, 1));
      outboxCaptureColumns.put("step", new ColumnInfo("step", "TEXT", false, 0, null, 1));
      outboxCaptureColumns.put("awaitingLogin", new ColumnInfo("awaitingLogin", "INTEGER", true, 0, null, 1));
      outboxCaptureColumns.put("contextJson", new ColumnInfo("contextJson", "TEXT", false, 0, null, 1));
      outboxCaptureColumns.put("preparedJson", new ColumnInfo("preparedJson", "TEXT", false, 0, null, 1));
      outboxCaptureColumns.put("leaseUntil", new ColumnInfo("leaseUntil", "INTEGER", true, 0, null, 1));
      outboxCaptureColumns.put("createdAt", new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1));
      outboxCaptureColumns.put("ownerSub", new ColumnInfo("ownerSub", "TEXT", true, 0, null, 1));
      outboxCaptureColumns.put("environmentId", new ColumnInfo("environmentId", "TEXT", false, 0, null, 1));
      outboxCaptureColumns.put("holdUntil", new ColumnInfo("holdUntil", "INTEGER", true, 0, null, 1));
      outboxCaptureColumns.put("appendTo", new ColumnInfo("appendTo", "TEXT", false, 0, null, 1));
      LinkedHashSet outboxCaptureForeignKeys = new LinkedHashSet();
      LinkedHashSet outboxCaptureIndices = new LinkedHashSet();
      // true marks the unique index on clientCaptureId. It is built with a_2.L from single values,
      // while the two-column indexes use a_2.M with arrays.
      outboxCaptureIndices.add(new IndexInfo("index_outbox_capture_clientCaptureId", true, io.sentry.config.a_2.L("clientCaptureId"), io.sentry.config.a_2.L("ASC")));
      // The non-unique (state, nextAttemptAt) index, in that column order.
      outboxCaptureIndices.add(new IndexInfo("index_outbox_capture_state_nextAttemptAt", false, io.sentry.config.a_2.M(new String[]{"state", "nextAttemptAt"}), io.sentry.config.a_2.M(new String[]{"ASC", "ASC"})));
      TableInfo outboxCaptureExpected = new TableInfo("outbox_capture", outboxCaptureColumns, outboxCaptureForeignKeys, outboxCaptureIndices);
      TableInfo outboxCaptureFound = StatementColumns.readTableInfo(connection, "outbox_capture");
      if (!outboxCaptureExpected.equals(outboxCaptureFound)) {
         return new io.sentry.android.core.o0_2("outbox_capture(xyz.obvinex.sayit.core.db.OutboxCaptureRow).\n Expected:\n" + outboxCaptureExpected + "\n Found:\n" + outboxCaptureFound, false);
      }
      LinkedHashMap outboxPartColumns = new LinkedHashMap();
      // captureSeq and ord take key positions 1 and 2, matching PRIMARY KEY(captureSeq, ord).
      outboxPartColumns.put("captureSeq", new ColumnInfo("captureSeq", "INTEGER", true, 1, null, 1));
      outboxPartColumns.put("ord", new ColumnInfo("ord", "INTEGER", true, 2, null, 1));
      outboxPartColumns.put("kind", new ColumnInfo("kind", "TEXT", true, 0, null, 1));
      outboxPartColumns.put("origin", new ColumnInfo("origin", "TEXT", true, 0, null, 1));
      outboxPartColumns.put("text", new ColumnInfo("text", "TEXT", false, 0, null, 1));
      outboxPartColumns.put("url", new ColumnInfo("url", "TEXT", false, 0, null, 1));
      outboxPartColumns.put("filePath", new ColumnInfo("filePath", "TEXT", false, 0, null, 1));
      outboxPartColumns.put("fileName", new ColumnInfo("fileName", "TEXT", false, 0, null, 1));
      outboxPartColumns.put("mimeType", new ColumnInfo("mimeType", "TEXT", false, 0, null, 1));
      outboxPartColumns.put("posterPath", new ColumnInfo("posterPath", "TEXT", false, 0, null, 1));
      outboxPartColumns.put("posterName", new ColumnInfo("posterName", "TEXT", false, 0, null, 1));
      outboxPartColumns.put("durationMs", new ColumnInfo("durationMs", "INTEGER", false, 0, null, 1));
      outboxPartColumns.put("slicesJson", new ColumnInfo("slicesJson", "TEXT", false, 0, null, 1));
      LinkedHashSet outboxPartForeignKeys = new LinkedHashSet();
      // The arguments follow the SQL clause: the parent table outbox_capture, CASCADE for delete,
      // NO ACTION for update, and the child column captureSeq pointing at the parent column seq.
      outboxPartForeignKeys.add(new ForeignKeyInfo("outbox_capture", "CASCADE", "NO ACTION", io.sentry.config.a_2.L("captureSeq"), io.sentry.config.a_2.L("seq")));
      LinkedHashSet outboxPartIndices = new LinkedHashSet();
      TableInfo outboxPartExpected = new TableInfo("outbox_part", outboxPartColumns, outboxPartForeignKeys, outboxPartIndices);
      TableInfo outboxPartFound = StatementColumns.readTableInfo(connection, "outbox_part");
      if (!outboxPartExpected.equals(outboxPartFound)) {
         return new io.sentry.android.core.o0_2("outbox_part(xyz.obvinex.sayit.core.db.OutboxPartRow).\n Expected:\n" + outboxPartExpected + "\n Found:\n" + outboxPartFound, false);
      }
      LinkedHashMap recordingColumns = new LinkedHashMap();
      recordingColumns.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
      recordingColumns.put("state", new ColumnInfo("state", "TEXT", true, 0, null, 1));
      recordingColumns.put("origin", new ColumnInfo("origin", "TEXT", true, 0, null, 1));
      recordingColumns.put("startedAt", new ColumnInfo("startedAt", "INTEGER", true, 0, null, 1));
      recordingColumns.put("durationMs", new ColumnInfo("durationMs", "INTEGER", true, 0, null, 1));
      recordingColumns.put("interruptedAt", new ColumnInfo("interruptedAt", "INTEGER", false, 0, null, 1));
      recordingColumns.put("silencesJson", new ColumnInfo("silencesJson", "TEXT", false, 0, null, 1));
      // captureId is nullable here, unlike in session and session_doc.
      recordingColumns.put("captureId", new ColumnInfo("captureId", "TEXT", false, 0, null, 1));
      recordingColumns.put("ownerSub", new ColumnInfo("ownerSub", "TEXT", true, 0, null, 1));
      recordingColumns.put("notesJson", new ColumnInfo("notesJson", "TEXT", false, 0, null, 1));
      LinkedHashSet recordingForeignKeys = new LinkedHashSet();
      LinkedHashSet recordingIndices = new LinkedHashSet();
      TableInfo recordingExpected = new TableInfo("recording", recordingColumns, recordingForeignKeys, recordingIndices);
      TableInfo recordingFound = StatementColumns.readTableInfo(connection, "recording");
      if (!recordingExpected.equals(recordingFound)) {
         return new io.sentry.android.core.o0_2("recording(xyz.obvinex.sayit.core.db.RecordingRow).\n Expected:\n" + recordingExpected + "\n Found:\n" + recordingFound, false);
      }
      LinkedHashMap recordingSegmentColumns = new LinkedHashMap();
      // recordingId and idx take key positions 1 and 2.
      recordingSegmentColumns.put("recordingId", new ColumnInfo("recordingId", "TEXT", true, 1, null, 1));
      recordingSegmentColumns.put("idx", new ColumnInfo("idx", "INTEGER", true, 2, null, 1));
      recordingSegmentColumns.put("wavPath", new ColumnInfo("wavPath", "TEXT", true, 0, null, 1));
      recordingSegmentColumns.put("mp3Path", new ColumnInfo("mp3Path", "TEXT", false, 0, null, 1));
      recordingSegmentColumns.put("sealed", new ColumnInfo("sealed", "INTEGER", true, 0, null, 1));
      recordingSegmentColumns.put("startOffsetMs", new ColumnInfo("startOffsetMs", "INTEGER", true, 0, null, 1));
      recordingSegmentColumns.put("durationMs", new ColumnInfo("durationMs", "INTEGER", false, 0, null, 1));
      LinkedHashSet recordingSegmentForeignKeys = new LinkedHashSet();
      // Same pattern as outbox_part: segments point at recording.id with delete CASCADE and update
      // NO ACTION, as in the CREATE statement.
      recordingSegmentForeignKeys.add(new ForeignKeyInfo("recording", "CASCADE", "NO ACTION", io.sentry.config.a_2.L("recordingId"), io.sentry.config.a_2.L("id")));
      LinkedHashSet recordingSegmentIndices = new LinkedHashSet();
      TableInfo recordingSegmentExpected = new TableInfo("recording_segment", recordingSegmentColumns, recordingSegmentForeignKeys, recordingSegmentIndices);
      TableInfo recordingSegmentFound = StatementColumns.readTableInfo(connection, "recording_segment");
      if (!recordingSegmentExpected.equals(recordingSegmentFound)) {
         return new io.sentry.android.core.o0_2("recording_segment(xyz.obvinex.sayit.core.db.RecordingSegmentRow).\n Expected:\n" + recordingSegmentExpected + "\n Found:\n" + recordingSegmentFound, false);
      }
      LinkedHashMap uploadFileColumns = new LinkedHashMap();
      // captureId and slot take key positions 1 and 2. The foreign key and index sets below stay
      // empty because upload_file declares neither.
      uploadFileColumns.put("captureId", new ColumnInfo("captureId", "TEXT", true, 1, null, 1));
      uploadFileColumns.put("slot", new ColumnInfo("slot", "TEXT", true, 2, null, 1));
      uploadFileColumns.put("path", new ColumnInfo("path", "TEXT", true, 0, null, 1));
      uploadFileColumns.put("bytes", new ColumnInfo("bytes", "INTEGER", true, 0, null, 1));
      uploadFileColumns.put("sha256", new ColumnInfo("sha256", "TEXT", true, 0, null, 1));
      uploadFileColumns.put("done", new ColumnInfo("done", "INTEGER", true, 0, null, 1));
      uploadFileColumns.put("updatedAt", new ColumnInfo("updatedAt", "INTEGER", true, 0, null, 1));
      LinkedHashSet uploadFileForeignKeys = new LinkedHashSet();
      LinkedHashSet uploadFileIndices = new LinkedHashSet();
      TableInfo uploadFileExpected = new TableInfo("upload_file", uploadFileColumns, uploadFileForeignKeys, uploadFileIndices);
      TableInfo uploadFileFound = StatementColumns.readTableInfo(connection, "upload_file");
      if (!uploadFileExpected.equals(uploadFileFound)) {
         return new io.sentry.android.core.o0_2("upload_file(xyz.obvinex.sayit.core.db.UploadFileRow).\n Expected:\n" + uploadFileExpected + "\n Found:\n" + uploadFileFound, false);
      }
      // Reached only when all fifteen comparisons succeed. The result carries true and no message.
      return new io.sentry.android.core.o0_2(null, true);
   }
}
