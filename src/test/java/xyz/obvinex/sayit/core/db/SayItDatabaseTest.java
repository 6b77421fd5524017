/*
 * Checks the outbox and search DAOs on sayit.db as Room opens it. The first test writes the
 * version 1 schema and one capture with plain SQLite, then lets Room migrate the file through all
 * eight steps. It then reads and adds captures through OutboxDao.nextWaitingCapture and x4.f_2.o.
 * The second test writes two owners' rows into the session search index, queries them, and deletes
 * one. The helpers run and next wrap each suspending call in runBlocking so plain JUnit methods
 * can wait for it.
 */
package xyz.obvinex.sayit.core.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;
import app.outbox.OutboxCaptureRow;
import app.outbox.FtsHit;
import app.outbox.OutboxDao;
import app.outbox.RowInsertAction;
import app.outbox.SessionDbOperation;
import app.outbox.SessionFtsDao;
import app.outbox.SessionFtsRow;
import app.outbox.TransactionBlock;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** sayit.db as AppContainer opens it: a version 1 file migrates to 9, and the outbox DAO reads and writes it. */
@RunWith(RobolectricTestRunner.class)
public class SayItDatabaseTest {
    // Version 1: the version 5 schema of the older SchemaCallback without what migrations 1-4 add.
    private static final String[] VERSION_1 = {
        "CREATE TABLE `session` (`ownerSub` TEXT NOT NULL, `id` TEXT NOT NULL, `capturedAt` INTEGER NOT NULL, `status` TEXT NOT NULL, `captureId` TEXT NOT NULL, `title` TEXT, `summary` TEXT, `preview` TEXT, `kind` TEXT, `legacy` INTEGER NOT NULL, `openItems` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`ownerSub`, `id`))",
        "CREATE INDEX `index_session_ownerSub_capturedAt` ON `session` (`ownerSub`, `capturedAt`)",
        "CREATE INDEX `index_session_ownerSub_captureId` ON `session` (`ownerSub`, `captureId`)",
        "CREATE TABLE `session_project` (`ownerSub` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `projectId` TEXT NOT NULL, PRIMARY KEY(`ownerSub`, `sessionId`, `projectId`))",
        "CREATE INDEX `index_session_project_ownerSub_projectId` ON `session_project` (`ownerSub`, `projectId`)",
        "CREATE TABLE `session_part` (`ownerSub` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `idx` INTEGER NOT NULL, `kind` TEXT NOT NULL, `marker` TEXT, `mimeType` TEXT, `fileName` TEXT, `durationMs` INTEGER, `hasPoster` INTEGER NOT NULL, `frames` INTEGER NOT NULL, `awaitingDevice` INTEGER NOT NULL, PRIMARY KEY(`ownerSub`, `sessionId`, `idx`))",
        "CREATE TABLE `session_detail` (`ownerSub` TEXT NOT NULL, `id` TEXT NOT NULL, `json` TEXT NOT NULL, `syncedAt` INTEGER NOT NULL, PRIMARY KEY(`ownerSub`, `id`))",
        "CREATE TABLE `project` (`ownerSub` TEXT NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `kind` TEXT NOT NULL, `description` TEXT, `aliasesJson` TEXT NOT NULL, `category` TEXT, `pinned` INTEGER NOT NULL, `sessions` INTEGER NOT NULL, `atoms` INTEGER NOT NULL, `openItems` INTEGER NOT NULL, `firstAt` INTEGER NOT NULL, `lastAt` INTEGER NOT NULL, PRIMARY KEY(`ownerSub`, `id`))",
        "CREATE INDEX `index_project_ownerSub_lastAt` ON `project` (`ownerSub`, `lastAt`)",
        "CREATE TABLE `cache_meta` (`ownerSub` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT, `syncedAt` INTEGER NOT NULL, PRIMARY KEY(`ownerSub`, `key`))",
        "CREATE TABLE `local_state` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))",
        "CREATE TABLE `outbox_capture` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clientCaptureId` TEXT NOT NULL, `channel` TEXT NOT NULL, `source` TEXT NOT NULL, `capturedAt` INTEGER NOT NULL, `timeZone` TEXT NOT NULL, `preview` TEXT NOT NULL, `state` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `nextAttemptAt` INTEGER NOT NULL, `lastError` TEXT, `offline` INTEGER NOT NULL, `localFailures` INTEGER NOT NULL, `step` TEXT, `awaitingLogin` INTEGER NOT NULL, `contextJson` TEXT, `preparedJson` TEXT, `leaseUntil` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)",
        "CREATE UNIQUE INDEX `index_outbox_capture_clientCaptureId` ON `outbox_capture` (`clientCaptureId`)",
        "CREATE INDEX `index_outbox_capture_state_nextAttemptAt` ON `outbox_capture` (`state`, `nextAttemptAt`)",
        "CREATE TABLE `outbox_part` (`captureSeq` INTEGER NOT NULL, `ord` INTEGER NOT NULL, `kind` TEXT NOT NULL, `origin` TEXT NOT NULL, `text` TEXT, `url` TEXT, `filePath` TEXT, `fileName` TEXT, `mimeType` TEXT, `posterPath` TEXT, `posterName` TEXT, `durationMs` INTEGER, PRIMARY KEY(`captureSeq`, `ord`), FOREIGN KEY(`captureSeq`) REFERENCES `outbox_capture`(`seq`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "INSERT INTO outbox_capture (clientCaptureId, channel, source, capturedAt, timeZone, preview, state, attempts, nextAttemptAt, offline, localFailures, awaitingLogin, leaseUntil, createdAt)"
            + " VALUES ('v1-capture', 'line', 'app', 1, 'UTC', 'from version 1', 'waiting', 0, 0, 0, 0, 0, 0, 1)",
    };

    @Test
    public void versionOneMigratesToNineAndTheOutboxDaoRoundTrips() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Opens the same database path that Room opens below, so Room finds this schema rather
        // than creating its own.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("sayit.db"), null);
        for (String sql : VERSION_1) {
            old.execSQL(sql);
        }
        // Room reads this user_version to choose the migrations from 1 up to 9. Closing the file
        // lets Room open it on a connection of its own.
        old.setVersion(1);
        old.close();

        // Every step from 1 to 9 is listed, because a gap in the chain makes Room fail when it
        // opens the file. Room opens it at the first query, not at build().
        SayItDatabase database = Room.databaseBuilder(context, SayItDatabase.class, "sayit.db")
            .addMigrations(
                SayItDatabase.MIGRATION_1_2, SayItDatabase.MIGRATION_2_3, SayItDatabase.MIGRATION_3_4,
                SayItDatabase.MIGRATION_4_5, SayItDatabase.MIGRATION_5_6, SayItDatabase.MIGRATION_6_7,
                SayItDatabase.MIGRATION_7_8, SayItDatabase.MIGRATION_8_9)
            .build();
        OutboxDao dao = database.getLocalStateDao();

        // The version 1 row took the defaults the migrations give (ownerSub '', holdUntil 0), so it is due for any owner.
        OutboxCaptureRow migrated = next(dao, List.of());
        // The row written with plain SQL comes through the migrations with its preview intact.
        assertEquals("from version 1", migrated.preview);
        assertEquals("", migrated.ownerSub);

        // seq 0 leaves the key to the table's AUTOINCREMENT, and "sub" is the owner the reads
        // below ask for.
        OutboxCaptureRow fresh = new OutboxCaptureRow(0, "c2", "line", "app", 2, "UTC", "typed", "waiting", 0, 0, null, null,
            false, 0, null, false, null, null, 0, 2, "sub", null, 0, null);
        // This is the same call run(database, false, ...) makes, with its result read as a Long
        // that must equal the seq of the row read back.
        long seq = (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> x4.f_2.o(new TransactionBlock(dao, fresh, 0), database, continuation, false, true));
        // Excluding the migrated capture's client id makes the query return the new row instead,
        // since each call returns at most one row.
        OutboxCaptureRow read = next(dao, List.of("v1-capture"));
        assertEquals(seq, read.seq);
        assertEquals("typed", read.preview);
        // With both client ids excluded, no waiting capture is left and the query returns null.
        assertNull(next(dao, List.of("v1-capture", "c2")));
        database.close();
    }

    /** J25's local search: a saved session's search row is found by a word of its body, for its owner only, and leaves with the session. */
    @Test
    public void savedSessionIsFoundInTheLocalFullTextIndex() throws Exception {
        SayItDatabase database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), SayItDatabase.class, "sayit.db").build();
        SessionFtsDao fts = database.getProjectDao();
        // s1 belongs to "sub", and its last field holds the title and body joined by a newline.
        run(database, false, new RowInsertAction(fts, new SessionFtsRow("sub", "s1", "Groceries", "buy oat milk", "Groceries\nbuy oat milk"), 9));
        // s2 also contains "milk" but belongs to "other", so it must not appear in results for
        // "sub".
        run(database, false, new RowInsertAction(fts, new SessionFtsRow("other", "s2", "Milk", "milk run", "Milk\nmilk run"), 9));
        List<?> hits = (List<?>) run(database, true, new SessionDbOperation("milk", 4, "sub"));
        // The hit carries the session id, title, body and joined text, but not the owner.
        assertEquals(List.of(new FtsHit("s1", "Groceries", "buy oat milk", "Groceries\nbuy oat milk")), hits);
        // Built with 5 and the two strings in the other order, the query still finds exactly one
        // row, and "oat" occurs only in s1.
        assertEquals(1, ((List<?>) run(database, true, new SessionDbOperation("sub", 5, "oat"))).size());

        // Calls the DAO's suspending delete directly for owner "sub" and session s1, passing an
        // a7.c_2 built on runBlocking's continuation.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> fts.deleteBySessionIds(new a7.c_2(continuation) {
                @Override
                public Object q(Object result) {
                    return result;
                }
            }, "sub", List.of("s1")));
        // The same query now finds nothing, so the search row went with its session.
        assertEquals(List.of(), run(database, true, new SessionDbOperation("milk", 4, "sub")));
        database.close();
    }

    /**
     * Blocks the test thread until x4.f_2.o returns for block and database, passing read and its
     * negation as the last two arguments. The result is returned uncast.
     */
    private static Object run(SayItDatabase database, boolean read, kotlin.jvm.functions.Function1<Object, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> x4.f_2.o(block, database, continuation, read, !read));
    }

    /**
     * Asks for the next waiting capture at the current time for owner "sub", skipping the client
     * ids in excluded. It returns null when none qualifies.
     */
    private static OutboxCaptureRow next(OutboxDao dao, List<String> excluded) throws Exception {
        return (OutboxCaptureRow) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> dao.nextWaitingCapture(System.currentTimeMillis(), 0, "sub", excluded, continuation));
    }
}
