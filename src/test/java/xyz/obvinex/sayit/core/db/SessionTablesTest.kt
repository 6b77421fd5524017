/*
 * Each test builds SayItDatabase on Robolectric's application, seeds rows through its DAOs, checks
 * what the query methods return, and closes the database on its last line. Most tests write the
 * same ids for two owners, "sub" and "other", so a read or delete under one owner can be checked
 * against the other owner's rows. The builders at the end fill the wide entity constructors with
 * fixed values. Only the id, the owner and the one column a test sorts or filters on change.
 */
package xyz.obvinex.sayit.core.db

import androidx.room.Room
import app.outbox.DocItems
import app.outbox.DocRev
import app.outbox.DocumentRow
import app.outbox.OutboxCaptureRow
import app.outbox.SearchRow
import app.outbox.SessionDocRef
import app.outbox.SessionDocRow
import app.outbox.SessionEntity
import app.outbox.SessionEntryRow
import app.outbox.SyncStateRow
import app.outbox.TransactionBlock
import app.outbox.RowInsertAction
import app.outbox.UploadFileRow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tables the Kotlin repositories reach through their suspend DAO calls: each write lands in its table, and reads and deletes keep to their owner, ids or capture. */
@RunWith(RobolectricTestRunner::class)
class SessionTablesTest {
    @Test
    fun sessionRowsAreWrittenReadAndDeletedPerOwner() = runBlocking {
        // Every DAO in this test comes from this one database instance, which is closed at the end
        // of the method.
        val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), SayItDatabase::class.java, "sayit.db").build()
        val sessions = database.sessionDao()
        val docs = database.sessionDocDao()
        // Both owners get identical ids s1 and s2, so only the owner column tells the rows apart,
        // and the later per-owner assertions depend on that.
        for (owner in listOf("sub", "other")) {
            sessions.upsertAll(listOf(session(owner, "s1"), session(owner, "s2")))
            sessions.insertDocRefs(listOf(SessionDocRef(owner, "s1", "p1")))
            sessions.insertEntries(listOf(SessionEntryRow(owner, "s1", 0, "text", null, null, null, null, false, 0, false)))
            docs.upsert(listOf(doc(owner, "s1", 3), doc(owner, "s2", 4)))
            database.searchDao().insert(SearchRow(owner, "s1", "t", "b", "t\nb"))
        }
        // The order of selectJson's result is not fixed by the test, so it is sorted before
        // comparing.
        assertEquals(listOf("{\"id\":\"s1\"}", "{\"id\":\"s2\"}"), sessions.selectJson("sub", listOf("s1", "s2")).sorted())
        // An id with no row, s9 here, is simply absent from the result rather than given a null
        // entry. s2 carries rev 4, as doc() set it.
        assertEquals(listOf(DocRev(4, "s2")), docs.selectRevs("sub", listOf("s2", "s9")))
        assertEquals(listOf(DocItems("s1", "[]")), docs.selectItems("sub", listOf("s1")))

        // Session rows and their doc rows live in separate DAOs, so each is deleted through its
        // own call.
        sessions.deleteByIds("sub", listOf("s1"))
        docs.deleteByIds("sub", listOf("s1"))
        assertNull(sessions.findJson("sub", "s1"))
        assertEquals("{\"id\":\"s2\"}", sessions.findJson("sub", "s2"))
        // The same id s1 under "other" survives the delete made under "sub".
        assertEquals("{\"id\":\"s1\"}", sessions.findJson("other", "s1"))
        // other's s1 doc still has rev 3, as written in the loop.
        assertEquals(listOf(DocRev(3, "s1")), docs.selectRevs("other", listOf("s1")))

        val documents = database.documentDao()
        documents.upsert(listOf(project("sub", "p1", 5), project("sub", "p2", 9), project("other", "p3", 7)))
        // The expected order follows the last-at value descending: p2 (9) before p1 (5). p3
        // belongs to "other" and is left out.
        assertEquals(listOf("p2", "p1"), documents.listAll("sub").map { it.id })
        // clear empties only sub's documents, and the next line checks that other's p3 is still
        // found.
        documents.clear("sub")
        assertEquals(emptyList<Any>(), documents.listAll("sub"))
        assertEquals("p3", documents.find("other", "p3")?.id)

        sessions.deleteAll("other")
        docs.clear("other")
        // After deleteAll and clear for "other", neither its session rows nor its doc revs remain.
        assertNull(sessions.findJson("other", "s2"))
        assertEquals(emptyList<DocRev>(), docs.selectRevs("other", listOf("s1", "s2")))
        // sub's s2 is the one session row the test still expects to exist.
        assertEquals("{\"id\":\"s2\"}", sessions.findJson("sub", "s2"))
        database.close()
    }

    @Test
    fun syncCursorIsKeptPerOwner() = runBlocking {
        val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), SayItDatabase::class.java, "sayit.db").build()
        val state = database.syncStateDao()
        // With no row written yet for the owner, findCursor returns null rather than failing.
        assertNull(state.findCursor("sub"))
        state.upsert(SyncStateRow(1L, "sub", "sync:cursor", "c1"))
        // findCursor for sub must yield c2, the value written second. The next row shares the
        // first value 2L but has owner "other", and it must not disturb sub's cursor.
        state.upsert(SyncStateRow(2L, "sub", "sync:cursor", "c2"))
        state.upsert(SyncStateRow(2L, "other", "sync:cursor", "o1"))
        assertEquals("c2", state.findCursor("sub"))
        assertEquals("o1", state.findCursor("other"))
        database.close()
    }

    @Test
    fun uploadFilesOfACaptureAreListedBySlotAndDeletedWithIt() = runBlocking {
        val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), SayItDatabase::class.java, "sayit.db").build()
        val files = database.getUploadFileDao()
        // c1's rows are written b first, then a. c2 gets one row that must survive c1's delete.
        for (row in listOf(UploadFileRow("c1", "b", "/b", 2, "hb", true, 5), UploadFileRow("c1", "a", "/a", 1, "ha", false, 4), UploadFileRow("c2", "a", "/x", 3, "hx", false, 6))) {
            suspendCoroutineUninterceptedOrReturn<Any?> { x4.f_2.o(RowInsertAction(files, row, 14), database, it, false, true) }
        }
        val uploads = database.uploadSessionDao()
        // forCapture must return only c1's rows, a before b, which is not the order they were
        // inserted in.
        assertEquals(listOf(UploadFileRow("c1", "a", "/a", 1, "ha", false, 4), UploadFileRow("c1", "b", "/b", 2, "hb", true, 5)), uploads.forCapture("c1"))
        uploads.deleteForCapture("c1")
        assertEquals(emptyList<UploadFileRow>(), uploads.forCapture("c1"))
        // Deleting c1's files leaves c2's single row in place.
        assertEquals(1, uploads.forCapture("c2").size)
        database.close()
    }

    /**
     * The last argument is the JSON body that selectJson and findJson return, {"id":"<id>"}.
     */
    private fun session(owner: String, id: String) =
        SessionEntity(owner, id, 1L, "done", "c-$id", null, null, null, null, false, 0, "{\"id\":\"$id\"}")

    @Test
    fun capturesAreMadeDueAgainAndReadByClientId() = runBlocking {
        val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), SayItDatabase::class.java, "sayit.db").build()
        val dao = database.getLocalStateDao()
        // a is waiting with 2 failures, b is uploading with 2, and c is waiting with 3.
        for (row in listOf(capture("a", "waiting", 2), capture("b", "uploading", 2), capture("c", "waiting", 3))) {
            suspendCoroutineUninterceptedOrReturn<Any?> { x4.f_2.o(TransactionBlock(dao, row, 0), database, it, false, true) }
        }
        val outbox = database.outboxDao()
        // None is due at time 1000, because the builder puts 5000 in the column the test later
        // reads as nextAttemptAt.
        assertNull(outbox.nextReady(1000, false, "sub", emptyList()))
        // The count 1 is the one matched row, a. Flag 1 resets its failures from 2 to 0.
        assertEquals(1, outbox.cancelPending(1, "a"))
        assertEquals(0, outbox.findByClientId("a")!!.localFailures)
        // A null id makes every capture that is not being prepared or uploaded due, and flag 0 keeps its failures.
        assertEquals(2, outbox.cancelPending(0, null))
        assertEquals(3, outbox.findByClientId("c")!!.localFailures)
        // b was uploading, so the null-id call left it out. Its nextAttemptAt is still 5000, and
        // the count of 2 covered only a and c.
        assertEquals(5000L, outbox.findByClientId("b")!!.nextAttemptAt)
        // a and c are both due now, and a is returned first.
        assertEquals("a", outbox.nextReady(1000, false, "sub", emptyList())!!.clientCaptureId)
        // The last argument lists ids to skip: excluding a leaves c.
        assertEquals("c", outbox.nextReady(1000, false, "sub", listOf("a"))!!.clientCaptureId)
        // setPayload writes the column that is read back as contextJson.
        outbox.setPayload("c", "{}")
        assertEquals("{}", outbox.findByClientId("c")!!.contextJson)
        database.close()
    }

    /**
     * Every capture belongs to owner "sub", the owner that nextReady is asked for.
     */
    private fun capture(id: String, state: String, localFailures: Int) = OutboxCaptureRow(
        0, id, "line", "app", 1, "UTC", "text", state, 0, 5000, null, null,
        false, localFailures, null, false, null, null, 0, 1, "sub", null, 0, null,
    )

    /**
     * lastAt fills the second-to-last column, which decides listAll's order.
     */
    private fun project(owner: String, id: String, lastAt: Long) =
        DocumentRow(owner, id, "label", "thing", null, "[]", null, false, 0, 0, 0, 1L, lastAt, 1L)

    /**
     * rev fills the third column, which selectRevs returns in DocRev.
     */
    private fun doc(owner: String, id: String, rev: Long) =
        SessionDocRow(owner, id, rev, "c-$id", null, "[]", null, "[]", null, null, null, 0, 0, "", "[]", null, null)
}
