/*
 * Runs the API client's job-facing calls against a local ApiStub server through TestBackend, which
 * supplies the client, the HTTP client, the auth manager, the scope and the context. Before each
 * test a trial is started, so every call has a session. Each test first writes state through the
 * API, mostly by committing captures with the commit helper. It then reads that state back through
 * other calls, raw GETs of the session detail, or the server's own accessors, so each assertion
 * depends on the earlier calls in the same test.
 */
package app.remote

import app.capture.Created
import app.capture.NotifyStateException
import app.config2.LocalReminder
import app.core2.TestBackend
import app.model.SearchHit
import java.io.File
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.ApiStub

// The API client's calls that the jobs make, through TestBackend (as AppContainer joins the client)
// against the API server's stand-in: each answer comes from what the stand-in was sent before.
@RunWith(RobolectricTestRunner::class)
class EndpointsTest {
    private val server = ApiStub.start(0)
    private val backend = TestBackend(server)
    private val api = backend.api

    /**
     * Every test needs a session, so a failed trial start fails the test here.
     */
    @Before
    fun trial() = runBlocking { assertTrue(backend.auth.startTrial().ok) }

    @After
    fun stop() {
        backend.scope.cancel()
        server.stop()
    }

    /**
     * Wraps the given part JSON in a capture body with a fixed capturedAt and returns the new
     * session's id. A Missing answer fails the cast.
     */
    private suspend fun commit(captureId: String, vararg parts: String): String =
        (api.commitCapture(captureId, """{"capturedAt":1700000000000,"parts":[${parts.joinToString(",")}]}""", null) as Created).summary.id

    /**
     * JsonPrimitive quotes and escapes the text, so newlines and quotes stay valid JSON.
     */
    private fun text(t: String) = """{"kind":"text","text":${JsonPrimitive(t)}}"""

    /**
     * Reads the raw session document through the client's execute; use closes the response once
     * its body is read.
     */
    private suspend fun detail(id: String): JsonObject =
        Json.parseToJsonElement(api.execute(RequestConfig("GET", "/api/sessions/$id")).use { it.body.string() }).jsonObject

    /**
     * Gives the markdown of each section of the session's doc, in order.
     */
    private fun sections(doc: JsonObject) = doc["doc"]!!.jsonObject["sections"]!!.jsonArray.map { it.jsonObject["markdown"]!!.jsonPrimitive.content }

    /**
     * A plain request with no headers set here; it returns the status code and the body text.
     */
    private fun get(url: String) = backend.http.newCall(Request.Builder().url(url).build()).execute().use { it.code to it.body.string() }

    @Test
    fun searchFindsTheHeldNotesWithinTheChosenProject() = runBlocking {
        val id = commit("c1", text("Groceries\nBuy oat milk on Friday"))
        commit("c2", text("Call the plumber"))
        val hits = api.search("oat milk", ListFilter(null), 10).map { it as SearchHit }
        assertEquals(listOf(id), hits.map { it.sessionId })
        assertTrue(hits.single().snippet.contains("oat milk"))
        // A project id that matches nothing gives an empty result, not an error.
        assertEquals(emptyList<Any>(), api.search("oat milk", ListFilter("no-such-project"), 10))
    }

    @Test
    fun theCalendarFeedListsDueToDosUntilItsTokenIsDeleted() = runBlocking {
        val id = commit("c1", text("Plans\n- [ ] Call Bob"))
        // Gives item i0 a due time, so the to-do has a time for the calendar feed.
        api.patchSession(id, "i0", 1_800_000_000_000L, false, null, null)
        // The feed stays disabled until a token is requested.
        assertFalse(api.fetchCalendar().enabled)
        val url = api.fetchCalendarToken().url
        assertEquals(url, api.fetchCalendar().url)
        val (code, feed) = get(url)
        assertEquals(200, code)
        assertTrue(feed, feed.contains("SUMMARY:Call Bob") && feed.contains("DTSTART:20270115T080000Z"))
        // After the token is deleted, the feed is disabled and its old URL returns 404.
        api.deleteCalendarToken()
        assertFalse(api.fetchCalendar().enabled)
        assertEquals(404, get(url).first)
    }

    @Test
    fun localRemindersAreCheckedAndOnlyThoseWithADueTimeAreSent() = runBlocking {
        val id = commit("c1", text("- [ ] Rent"))
        api.patchSession(id, "i0", 1_800_000_000_000L, false, null, null)
        api.checkLocalReminder("$id:i0", 1_800_000_000_000L, false)
        // Of two reminders, only the one with a due time comes back as checked, so the size is 1.
        val checked = api.submitLocalReminders(listOf(LocalReminder("$id:i0", 1_800_000_000_000L, false), LocalReminder("$id:i1", null, true)))
        assertEquals(1, checked.size)
    }

    @Test
    fun theSyncDeltaFromACursorCarriesEditsAndDeletions() = runBlocking {
        val id = commit("c1", text("First title"))
        // asOf from the bootstrap is the cursor the delta starts from.
        val asOf = api.fetchBootstrap(null).asOf!!
        api.updateTitle(id, "Renamed", null)
        val page = api.fetchSync(asOf)
        assertEquals(listOf("Renamed"), page.changes.map { it.session!!.summary.title })
        assertFalse(page.reset)
        api.deleteSession(id, "k1", null)
        val next = api.fetchSync(page.cursor)
        // A deleted session comes back as a change with deleted set.
        assertEquals(listOf(id to true), next.changes.map { it.id to it.deleted })
        // A cursor the server does not know makes it ask for a reset.
        assertTrue(api.fetchSync("not-a-cursor").reset)
    }

    @Test
    fun aSessionsPartsAreDownloadedEditedSplitAndMergedBack() = runBlocking {
        api.createUpload("c1", "f1", 4, null, "abcd".toByteArray(), null)
        // The image part points at slot f1, which was uploaded above, so the commit finds its
        // file.
        val id = commit("c1", text("First part"), text("Second part"), """{"kind":"image","file":"f1","fileName":"a.png"}""")
        val file = File(backend.context.cacheDir, "part.bin")
        assertTrue(api.downloadToFile(ApiClient.partBlobPath(id, "f1", false), file))
        assertEquals("abcd", file.readText())

        // The section is rewritten; the last argument is the text it replaces.
        api.updateSection(id, "sec1", "Second part, edited", "Second part")
        api.markSessionOpened(id)
        // The split moves sec1 into a new session, whose id is read from created.
        val created = api.splitSession(id, listOf("sec1"))["created"]!!.jsonPrimitive.content
        assertEquals(listOf("First part"), sections(detail(id)))
        assertEquals(listOf("Second part, edited"), sections(detail(created)))
        api.mergeSessions(id, created)
        val merged = detail(id)
        assertEquals(listOf("First part", "Second part, edited"), sections(merged))
        // openedAt from markSessionOpened is still on the session after the merge.
        assertTrue(merged.containsKey("openedAt"))
    }

    @Test
    fun toDosAreMarkedDoneOrDroppedAndTheLayoutIsKept() = runBlocking {
        val id = commit("c1", text("- [ ] Milk\n- [ ] Eggs"))
        // The last flag chooses the list: false puts i0 in doneItems, true puts i1 in
        // droppedItems.
        api.updateSessionItem(id, "i0", true, "k1", null, false)
        api.updateSessionItem(id, "i1", true, "k2", null, true)
        api.updateSessionLayout(buildJsonObject { put("mode", "list") }, id, "k3", null)
        val doc = detail(id)
        assertEquals(listOf("[\"i0\"]", "[\"i1\"]", "list"), listOf(doc["doneItems"].toString(), doc["droppedItems"].toString(),
            doc["layoutPrefs"]!!.jsonObject["mode"]!!.jsonPrimitive.content))
    }

    @Test
    fun aSessionIsReorganizedAsTheKindAskedAndRetried() = runBlocking {
        val id = commit("c1", text("Plans for the week"))
        assertEquals("todo", api.reorganizeSession(id, "todo").kind)
        // The session's write step is marked failed on the server, and retrySession brings it back
        // to done with its kind kept.
        server.failSession(id, "write", "model_unavailable", "upstream answered 503")
        assertEquals(listOf(id, "todo", "done"), api.retrySession(id).let { listOf(it.id, it.kind, it.status) })
    }

    @Test
    fun uploadsAndCapturesAreCancelledUntilCommitted() = runBlocking {
        api.createUpload("c1", "a", 4, null, "abcd".toByteArray(), null)
        // Deleting the only slot of an uncommitted capture leaves no offset to fetch.
        api.deleteUpload("c1", "a", null)
        assertEquals(null, api.fetchUploadOffset("c1", "a", null))
        api.createUpload("c2", "a", 4, null, "abcd".toByteArray(), null)
        api.deleteCapture("c2")
        assertEquals(null, api.fetchUploadOffset("c2", "a", null))
        api.createUpload("c3", "a", 4, null, "abcd".toByteArray(), null)
        commit("c3", """{"kind":"audio","file":"a"}""")
        // Once committed, a slot can no longer be deleted, and the call throws
        // NotifyStateException.
        assertTrue(runCatching { api.deleteUpload("c3", "a", null) }.exceptionOrNull() is NotifyStateException)
        api.deleteCapture("c3")
        // Deleting a committed capture keeps its session, so one session is still listed.
        assertEquals(1, api.fetchSessions(10, null).sessions.size)
    }

    @Test
    fun projectsAreRelatedByTheirSessionsUpdatedAndMerged() = runBlocking {
        val a = commit("c1", text("Chapter one"))
        val b = commit("c2", text("Chapter two"))
        val c = commit("c3", text("Other"))
        // NewItem creates a project named Reading and files a into it; it is the only project so
        // far.
        api.fileAction(a, NewItem("Reading", "topic"))
        val reading = api.fetchProjects().single().id
        api.fileAction(b, Move(reading))
        api.fileAction(c, NewItem("Books", "topic"))
        // Only b shares a's project, so b is the only related session and c is not.
        assertEquals(listOf(b), api.getRelatedSessions(a))

        val books = api.fetchProjects().first { it.id != reading }.id
        // ProjectPatch sets pinned, and the answer shows it.
        assertTrue(api.updateProject(books, ProjectPatch(null, true, 1), "k1", null).pinned)
        api.mergeProjects(books, """{"into":"$reading"}""", "k2", null)
        val left = api.fetchProjects().single()
        assertEquals(reading, left.id)
        // After the merge one project is left, the Reading one, holding all three sessions.
        assertEquals(3, left.sessions)
    }

    @Test
    fun aDeviceResultFillsThePartTheJobWaitedFor() = runBlocking {
        // A link whose page the device is to read leaves a device job instead of a server extract.
        commit("c1", """{"kind":"link","url":"https://example.test/b","deviceReadsLinks":true}""")
        val job = api.listDeviceJobs().single()
        val result = linkedMapOf<String, JsonElement>("index" to JsonPrimitive(0),
            "extracted" to buildJsonObject { put("title", "A page"); put("text", "Read on the device") })
        // Index 0 names the capture's first part; its extract is the one that gets filled.
        api.postDeviceResult(job.sessionId, job.sessionId, result)
        assertEquals(emptyList<Any>(), api.listDeviceJobs())
        // The device's text is now searchable; the query's lower case still finds it.
        assertEquals(listOf(job.sessionId), api.search("read on the device", ListFilter(null), 5).map { (it as SearchHit).sessionId })
    }

    @Test
    fun eventsAreKeptAndTheServerIsReachableOnlyWhileUp() = runBlocking {
        val event = buildJsonObject { put("event", "capture_saved"); put("at", 5); put("consent", "analytics") }
        api.postEvents(JsonArray(listOf(event)))
        // The server keeps each posted event, and the event name reads back unchanged.
        assertEquals("capture_saved", (server.events().single() as Map<*, *>)["event"])
        assertTrue(api.checkApiVersion())
        server.stop()
        // Once the server is stopped, the version check returns false instead of throwing.
        assertFalse(api.checkApiVersion())
    }
}
