/*
 * Applies one schema migration by running DDL statements in order on the given database; the start
 * and end versions go to the superclass constructor.
 */
package app.store;

import k7.j_2;

/** Schema migration step; {@code variant} selects which statements are run. */
public final class VersionedMigration extends v4.a_2 {

    public final int variant;

    public VersionedMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public final void a(c5.a_2 supportSQLiteDatabase) {
        j_2.e("db", supportSQLiteDatabase);
        switch (this.variant) {
            // Variant 0 creates recording before recording_segment, whose rows cascade-delete with
            // their recording through the foreign key.
            case 0:
                supportSQLiteDatabase.t("ALTER TABLE `outbox_part` ADD COLUMN `slicesJson` TEXT");
                supportSQLiteDatabase.t("CREATE TABLE IF NOT EXISTS `recording` (`id` TEXT NOT NULL, `state` TEXT NOT NULL, `origin` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `interruptedAt` INTEGER, `silencesJson` TEXT, `captureId` TEXT, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.t("CREATE TABLE IF NOT EXISTS `recording_segment` (`recordingId` TEXT NOT NULL, `idx` INTEGER NOT NULL, `wavPath` TEXT NOT NULL, `mp3Path` TEXT, `sealed` INTEGER NOT NULL, `startOffsetMs` INTEGER NOT NULL, `durationMs` INTEGER, PRIMARY KEY(`recordingId`, `idx`), FOREIGN KEY(`recordingId`) REFERENCES `recording`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                return;
            case 1:
                // Each ADD COLUMN that is NOT NULL carries a DEFAULT, since SQLite rejects adding
                // a NOT NULL column without a non-null default; existing rows get 0 or an empty
                // string.
                supportSQLiteDatabase.t("ALTER TABLE `project` ADD COLUMN `rev` INTEGER NOT NULL DEFAULT 0");
                supportSQLiteDatabase.t("ALTER TABLE `outbox_capture` ADD COLUMN `ownerSub` TEXT NOT NULL DEFAULT ''");
                // This ALTER needs the recording table to exist already, as created by variant 0.
                supportSQLiteDatabase.t("ALTER TABLE `recording` ADD COLUMN `ownerSub` TEXT NOT NULL DEFAULT ''");
                supportSQLiteDatabase.t("DROP TABLE IF EXISTS `upcoming_item`");
                // Its primary key (ownerSub, id) scopes every document to one owner; the two
                // indexes below must follow the table they index.
                supportSQLiteDatabase.t("CREATE TABLE IF NOT EXISTS `session_doc` (`ownerSub` TEXT NOT NULL, `id` TEXT NOT NULL, `rev` INTEGER NOT NULL, `captureId` TEXT NOT NULL, `docJson` TEXT, `itemsJson` TEXT, `linksJson` TEXT, `doneJson` TEXT NOT NULL, `extractsJson` TEXT, `place` TEXT, `sourceApp` TEXT, `actionCount` INTEGER NOT NULL, `openUndated` INTEGER NOT NULL, `openDues` TEXT NOT NULL, PRIMARY KEY(`ownerSub`, `id`))");
                supportSQLiteDatabase.t("CREATE INDEX IF NOT EXISTS `index_session_doc_ownerSub_captureId` ON `session_doc` (`ownerSub`, `captureId`)");
                supportSQLiteDatabase.t("CREATE INDEX IF NOT EXISTS `index_session_doc_ownerSub_actionCount` ON `session_doc` (`ownerSub`, `actionCount`)");
                // FTS4 stores ownerSub, sessionId and plain but leaves them out of the full-text
                // index, so MATCH searches only title and body.
                supportSQLiteDatabase.t("CREATE VIRTUAL TABLE IF NOT EXISTS `session_fts` USING FTS4(`ownerSub` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `plain` TEXT NOT NULL, notindexed=`ownerSub`, notindexed=`sessionId`, notindexed=`plain`)");
                // seq uses AUTOINCREMENT, so numbers are not reused after deletes, and the index
                // below orders rows by seq within each owner.
                supportSQLiteDatabase.t("CREATE TABLE IF NOT EXISTS `write_op` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerSub` TEXT NOT NULL, `kind` TEXT NOT NULL, `targetId` TEXT NOT NULL, `payloadJson` TEXT NOT NULL, `idempotencyKey` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `nextAttemptAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
                supportSQLiteDatabase.t("CREATE INDEX IF NOT EXISTS `index_write_op_ownerSub_seq` ON `write_op` (`ownerSub`, `seq`)");
                return;
            case 2:
                // holdUntil defaults to 0 for existing rows, and upload_file is keyed by the pair
                // (captureId, slot), so each capture has at most one row per slot.
                supportSQLiteDatabase.t("ALTER TABLE `outbox_capture` ADD COLUMN `holdUntil` INTEGER NOT NULL DEFAULT 0");
                supportSQLiteDatabase.t("ALTER TABLE `recording` ADD COLUMN `notesJson` TEXT");
                supportSQLiteDatabase.t("CREATE TABLE IF NOT EXISTS `upload_file` (`captureId` TEXT NOT NULL, `slot` TEXT NOT NULL, `path` TEXT NOT NULL, `bytes` INTEGER NOT NULL, `sha256` TEXT NOT NULL, `done` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`captureId`, `slot`))");
                return;
            // Any variant other than 0, 1 or 2 adds only the nullable appendTo column.
            default:
                supportSQLiteDatabase.t("ALTER TABLE `outbox_capture` ADD COLUMN `appendTo` TEXT");
                return;
        }
    }
}
