package app.outbox

import androidx.room.Room
import app.config2.Session
import app.model.RecordItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import xyz.obvinex.sayit.core.db.SayItDatabase

/** The sync's write path into Room: revisions, open-item counts and the stored item lists. */
@RunWith(RobolectricTestRunner::class)
class SessionRepository2Test {
    @Test
    fun aSessionIsStoredOnlyWhenItsRevisionIsNewerAndItsOpenItemsAreCountedWhenRead() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SayItDatabase::class.java).build()
        val repository = SessionRepository2(database)
        val summary = repository.getSessionById("""{"id":"s1","channel":"app","capturedAt":5,"title":"Errands","captureId":"c1","projectIds":["p1"]}""")
        val now = System.currentTimeMillis()
        val items = listOf(
            RecordItem("a", 0, "todo", "buy milk", null, false, null, true),
            RecordItem("b", 0, "deadline", "pay rent", now + 3_600_000, false, null, true),
            RecordItem("c", 0, "todo", "long overdue", now - 3 * 86_400_000L, false, null, true),
            RecordItem("d", 0, "thought", "an idea", null, false, null, true),
        )
        fun session(rev: Long, done: List<String>) =
            Session(summary, rev, null, items, null, done, null, null, null, emptyList(), null, null)

        // a (undated) and b (due soon) are open; c is over a day overdue and d is no action item.
        repository.syncStatuses("u1", listOf(session(2, emptyList())))
        assertEquals(2, repository.findSummary("u1", "s1")!!.openItems)
        // An older revision changes nothing; a newer one that marks a done does.
        repository.syncStatuses("u1", listOf(session(1, listOf("a"))))
        assertEquals(2, repository.findSummary("u1", "s1")!!.openItems)
        repository.syncStatuses("u1", listOf(session(3, listOf("a"))))
        assertEquals(1, repository.findSummary("u1", "s1")!!.openItems)
        assertEquals("Errands", repository.findSummary("u1", "s1")!!.title)
        assertEquals(listOf("a", "b", "c", "d"), repository.loadItemsByDoc("u1", arrayListOf("s1"))["s1"]!!.map { it.key })
        // Another owner sees nothing.
        assertEquals(null, repository.findSummary("u2", "s1"))
        database.close()
    }
}
