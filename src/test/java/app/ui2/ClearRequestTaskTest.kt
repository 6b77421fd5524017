package app.ui2

import app.capture.OutboxItem
import app.outbox.OutboxCaptureRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import xyz.obvinex.sayit.SayItApp
import xyz.obvinex.sayit.StartedAppTest

/** The outbox row's remove action (ExportAction mode 0 -> ClearRequestTask variant 1) deletes the queued capture through the app's container. */
class ClearRequestTaskTest : StartedAppTest() {
    // Another environment's capture is never sent from here, so only the action under test removes it.
    private fun row(id: String) =
        OutboxCaptureRow(0L, id, "text", "app", 1_000L, "UTC", "note", "waiting", 0, 0L, null, null, false, 0, null, false,
            null, null, 0L, 1_000L, "someone", "another-environment", 0L, null)

    private fun item(id: String) =
        OutboxItem(id, 1L, "text", "app", 1_000L, "note", "waiting", 0, 0L, null, false, null, false, null)

    @Test
    fun removeDeletesTheQueuedCaptureAndLeavesTheOthers() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as SayItApp
        val dao = app.core.database.outboxDao()
        dao.insert(row("c1"))
        dao.insert(row("c2"))

        ExportAction(CoroutineScope(Dispatchers.IO), app, item("c1"), 0).invoke()
        var left = 50
        while (dao.findByClientId("c1") != null && left-- > 0) delay(20)

        assertNull(dao.findByClientId("c1"))
        assertNotNull(dao.findByClientId("c2"))
    }
}
