package xyz.obvinex.sayit.core.queue

import androidx.work.ListenableWorker
import kotlinx.coroutines.runBlocking
import app.outbox.OutboxCaptureRow
import app.outbox.OutboxPartRow
import app.remote.ApiClient
import app.remote.RequestConfig
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import xyz.obvinex.sayit.StartedAppTest

/**
 * The periodic outbox work: from the app's start, DrainWorker sends a waiting capture to the API
 * server; the files a commit names and the server lacks (409 missing_files) are uploaded first,
 * an upload that broke off going on from the server's offset (tus HEAD, then PATCH).
 */
class DrainWorkerTest : StartedAppTest() {
    @Test
    fun aWaitingCaptureIsSentAndLeavesTheOutbox() = runBlocking {
        signedIn()
        queueCapture("c1", "buy milk")

        assertEquals(ListenableWorker.Result.success(), worker(DrainWorker::class.java).doWork())
        assertNull(core.database.outboxDao().findByClientId("c1"))
        assertEquals("text", core.api.fetchSessions(10, null).sessions.single().let { (it as app.config2.SessionSummary).channel })
    }

    @Test
    fun aFileTheServerLacksIsUploadedAfterTheCommitsMissingFilesAnswer() = runBlocking {
        signedIn()
        val file = File(app.filesDir, "sayit-captures/note.txt").apply { parentFile!!.mkdirs(); writeText("a shared note") }
        shareFile("f1", "file", file, "text/plain")

        // The commit names the part's file as slot "0_img"; the server holds no upload of it and
        // answers 409 missing_files, so the file is uploaded and the commit sent again.
        assertEquals(ListenableWorker.Result.success(), worker(DrainWorker::class.java).doWork())
        assertNull(core.database.outboxDao().findByClientId("f1"))
        assertEquals(1, core.api.fetchSessions(10, null).sessions.size)
    }

    @Test
    fun anUploadThatBrokeOffAfterItsFirstChunkGoesOnFromTheServersOffset() = runBlocking {
        signedIn()
        val bytes = ByteArray(10_000) { ('a' + it % 26).code.toByte() }
        val file = File(app.filesDir, "sayit-captures/notes.txt").apply { parentFile!!.mkdirs(); writeBytes(bytes) }
        shareFile("r1", "file", file, "text/plain")
        // An earlier attempt created the upload with its first 4,000 bytes, then broke off.
        core.api.createUpload("r1", "0_img", bytes.size.toLong(), null, bytes.copyOf(4_000), null)
        val before = stub.requests().size

        assertEquals(ListenableWorker.Result.success(), worker(DrainWorker::class.java).doWork())
        assertNull(core.database.outboxDao().findByClientId("r1"))
        // The server's offset (HEAD) is where the rest went on, in a PATCH; nothing was created again.
        assertEquals(listOf("HEAD /api/uploads/r1/0_img", "PATCH /api/uploads/r1/0_img @4000"),
            stub.requests().drop(before).filter { "/api/uploads" in it })
        val session = core.api.fetchSessions(10, null).sessions.single() as app.config2.SessionSummary
        val blob = core.api.execute(RequestConfig("GET", ApiClient.partBlobPath(session.id, "0", false)))
        assertTrue(bytes.contentEquals(blob.use { it.body.bytes() }))
    }

    @Test
    fun aPhotoThatCantBeReadStaysInTheOutboxWithItsReason() = runBlocking {
        signedIn()
        val file = File(app.filesDir, "sayit-captures/photo.jpg").apply { parentFile!!.mkdirs(); writeText("not a picture") }
        shareFile("p1", "image", file, "image/jpeg")

        worker(DrainWorker::class.java).doWork()
        assertTrue(core.database.outboxDao().findByClientId("p1")!!.lastError!!.startsWith("Can’t read this image"))
        assertEquals(0, core.api.fetchSessions(10, null).sessions.size)
    }

    /** A capture shared from another app, waiting in the outbox with [file] as its one part. */
    private suspend fun shareFile(id: String, kind: String, file: File, mimeType: String) {
        val row = OutboxCaptureRow(0L, id, "file", "share", 1_000L, "UTC", "", "waiting", 0, 0L, null, null, false, 0, null,
            false, null, null, 0L, 1_000L, core.auth.authState.value.username, core.auth.getUserId(), 0L, null)
        core.captures.insertCapture(row, listOf(OutboxPartRow(0L, 0, kind, "share", null, null, file.path, file.name, mimeType, null, null, null, null)))
    }
}
