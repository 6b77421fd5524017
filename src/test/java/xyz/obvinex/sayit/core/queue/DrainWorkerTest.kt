package xyz.obvinex.sayit.core.queue

import androidx.work.ListenableWorker
import kotlinx.coroutines.runBlocking
import app.outbox.OutboxCaptureRow
import app.outbox.OutboxPartRow
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import xyz.obvinex.sayit.StartedAppTest

/**
 * The periodic outbox work: from the app's start, DrainWorker sends a waiting capture to the API
 * server; the files a commit names and the server lacks (409 missing_files) are uploaded first.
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
        val row = OutboxCaptureRow(0L, "f1", "file", "share", 1_000L, "UTC", "", "waiting", 0, 0L, null, null, false, 0, null,
            false, null, null, 0L, 1_000L, core.auth.authState.value.username, core.auth.getUserId(), 0L, null)
        core.captures.insertCapture(row, listOf(OutboxPartRow(0L, 0, "file", "share", null, null, file.path, "note.txt", "text/plain", null, null, null, null)))

        // The commit names the part's file as slot "0_img"; the server holds no upload of it and
        // answers 409 missing_files, so the file is uploaded and the commit sent again.
        assertEquals(ListenableWorker.Result.success(), worker(DrainWorker::class.java).doWork())
        assertNull(core.database.outboxDao().findByClientId("f1"))
        assertEquals(1, core.api.fetchSessions(10, null).sessions.size)
    }
}
