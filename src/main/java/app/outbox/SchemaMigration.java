/*
 * Applies one fixed batch of SQLite schema changes to a database. Kind picks the batch, and the
 * two other constructor values go unchanged to the superclass. Each batch runs its statements in
 * the order written. Later batches alter tables that earlier batches create, so a batch can only
 * succeed once the tables it touches exist.
 */
package app.outbox;

import k7.j_2;
import v4.a_2;

public final class SchemaMigration extends a_2 {
    /**
     * Chooses the batch in a. Any value outside 0 to 6 runs the last batch, which adds
     * lastErrorId.
     */
    public final int kind;

    public SchemaMigration(int i, int i2, int i3) {
        super(i, i2);
        this.kind = i3;
    }

    @Override // v4.a_2
    public final void a(c5.a_2 db) {
        int i = this.kind;
        switch (i) {
            case 0:
                j_2.e("db", db);
                // SQLite fails when adding a column that already exists, so this batch can succeed
                // only once per database, even though the IF NOT EXISTS creates below would
                // tolerate a rerun.
                db.t("ALTER TABLE `outbox_part` ADD COLUMN `slicesJson` TEXT");
                db.t("CREATE TABLE IF NOT EXISTS `recording` (`id` TEXT NOT NULL, `state` TEXT NOT NULL, `origin` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `interruptedAt` INTEGER, `silencesJson` TEXT, `captureId` TEXT, PRIMARY KEY(`id`))");
                // The foreign key on recording_segment points at recording, created just above.
                // With SQLite foreign-key enforcement on, deleting a recording deletes its
                // segments.
                db.t("CREATE TABLE IF NOT EXISTS `recording_segment` (`recordingId` TEXT NOT NULL, `idx` INTEGER NOT NULL, `wavPath` TEXT NOT NULL, `mp3Path` TEXT, `sealed` INTEGER NOT NULL, `startOffsetMs` INTEGER NOT NULL, `durationMs` INTEGER, PRIMARY KEY(`recordingId`, `idx`), FOREIGN KEY(`recordingId`) REFERENCES `recording`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                return;
            case 1:
                j_2.e("db", db);
                // SQLite rejects adding a NOT NULL column without a non-null default, which is why
                // each such column added here carries a DEFAULT that fills existing rows.
                db.t("ALTER TABLE `project` ADD COLUMN `rev` INTEGER NOT NULL DEFAULT 0");
                db.t("ALTER TABLE `outbox_capture` ADD COLUMN `ownerSub` TEXT NOT NULL DEFAULT ''");
                // Needs the recording table to exist already, and case 0 is where these batches
                // create it.
                db.t("ALTER TABLE `recording` ADD COLUMN `ownerSub` TEXT NOT NULL DEFAULT ''");
                db.t("DROP TABLE IF EXISTS `upcoming_item`");
                db.t("CREATE TABLE IF NOT EXISTS `session_doc` (`ownerSub` TEXT NOT NULL, `id` TEXT NOT NULL, `rev` INTEGER NOT NULL, `captureId` TEXT NOT NULL, `docJson` TEXT, `itemsJson` TEXT, `linksJson` TEXT, `doneJson` TEXT NOT NULL, `extractsJson` TEXT, `place` TEXT, `sourceApp` TEXT, `actionCount` INTEGER NOT NULL, `openUndated` INTEGER NOT NULL, `openDues` TEXT NOT NULL, PRIMARY KEY(`ownerSub`, `id`))");
                db.t("CREATE INDEX IF NOT EXISTS `index_session_doc_ownerSub_captureId` ON `session_doc` (`ownerSub`, `captureId`)");
                db.t("CREATE INDEX IF NOT EXISTS `index_session_doc_ownerSub_actionCount` ON `session_doc` (`ownerSub`, `actionCount`)");
                // In FTS4, notindexed columns are stored and returned but left out of the
                // full-text index, so only title and body are searchable.
                db.t("CREATE VIRTUAL TABLE IF NOT EXISTS `session_fts` USING FTS4(`ownerSub` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `plain` TEXT NOT NULL, notindexed=`ownerSub`, notindexed=`sessionId`, notindexed=`plain`)");
                db.t("CREATE TABLE IF NOT EXISTS `write_op` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerSub` TEXT NOT NULL, `kind` TEXT NOT NULL, `targetId` TEXT NOT NULL, `payloadJson` TEXT NOT NULL, `idempotencyKey` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `nextAttemptAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
                db.t("CREATE INDEX IF NOT EXISTS `index_write_op_ownerSub_seq` ON `write_op` (`ownerSub`, `seq`)");
                return;
            case 2:
                j_2.e("db", db);
                db.t("ALTER TABLE `outbox_capture` ADD COLUMN `holdUntil` INTEGER NOT NULL DEFAULT 0");
                db.t("ALTER TABLE `recording` ADD COLUMN `notesJson` TEXT");
                db.t("CREATE TABLE IF NOT EXISTS `upload_file` (`captureId` TEXT NOT NULL, `slot` TEXT NOT NULL, `path` TEXT NOT NULL, `bytes` INTEGER NOT NULL, `sha256` TEXT NOT NULL, `done` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`captureId`, `slot`))");
                return;
            case 3:
                j_2.e("db", db);
                db.t("ALTER TABLE `outbox_capture` ADD COLUMN `appendTo` TEXT");
                return;
            case 4:
                j_2.e("db", db);
                db.t("ALTER TABLE `outbox_capture` ADD COLUMN `environmentId` TEXT");
                // Needs write_op, which case 1 creates.
                db.t("ALTER TABLE `write_op` ADD COLUMN `environmentId` TEXT");
                db.t("ALTER TABLE `write_op` ADD COLUMN `lastError` TEXT");
                return;
            case 5:
                j_2.e("db", db);
                // Existing rows receive '[]' for the new column.
                db.t("ALTER TABLE `session_doc` ADD COLUMN `droppedJson` TEXT NOT NULL DEFAULT '[]'");
                return;
            case 6:
                j_2.e("db", db);
                db.t("ALTER TABLE `session_doc` ADD COLUMN `layoutJson` TEXT");
                db.t("ALTER TABLE `session_doc` ADD COLUMN `layoutPrefsJson` TEXT");
                return;
            default:
                j_2.e("db", db);
                db.t("ALTER TABLE `outbox_capture` ADD COLUMN `lastErrorId` TEXT");
                return;
        }
    }
}
