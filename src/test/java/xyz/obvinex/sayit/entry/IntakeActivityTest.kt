package xyz.obvinex.sayit.entry

import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import xyz.obvinex.sayit.StartedAppTest
import xyz.obvinex.sayit.prep.entry.ClipboardTileService

// J05/J08: the clipboard tile opens the intake, which queues the clipboard's link as a held
// capture and releases it for sending once the idle countdown runs out.
class IntakeActivityTest : StartedAppTest() {
    private fun <T> awaitMain(read: () -> T?): T {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            read()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out")
    }

    @Test
    fun clipboardTileQueuesTheLinkAsAHeldCapture() {
        signedIn()
        app.getSystemService(ClipboardManager::class.java)!!
            .setPrimaryClip(ClipData.newPlainText("", "read this https://example.org/a later"))
        val tile = Robolectric.setupService(ClipboardTileService::class.java)
        tile.onClick()
        val intake = Intent("xyz.obvinex.sayit.action.INTAKE_CLIPBOARD").setComponent(ComponentName(tile, IntakeActivity::class.java))
        val launched = PendingIntent.getActivity(tile, 7312, intake, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
        val controller = Robolectric.buildActivity(IntakeActivity::class.java, shadowOf(launched).savedIntent).setup()
        controller.windowFocusChanged(true)
        val activity = controller.get()

        val id = awaitMain { activity.pendingText }
        val dao = core.database.outboxDao()
        val held = runBlocking { dao.findByClientId(id)!! }
        assertTrue(held.holdUntil > 0L)
        val part = runBlocking { dao.itemsFor(held.seq) }.single()
        assertEquals("link" to "https://example.org/a", part.kind to part.url)

        // 15 idle ticks of 100 ms submit: the hold is released (and the capture may already be
        // sent), and the intake closes 1.5 s later.
        awaitMain { runBlocking { dao.findByClientId(id) }.let { if (it == null || it.holdUntil == 0L) true else null } }
        awaitMain { activity.isFinishing.takeIf { it } }
    }
}
