package app.capture

import app.config2.ConsentSerializer
import app.sync2.DeviceState
import app.sync2.Prefs
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import xyz.obvinex.sayit.StartedAppTest

/**
 * J30: a capture saved through the app's repository gets its context: the container's context
 * helper fetches it through the rule resolver SayItApp builds (device settings, location source)
 * and stores it on the capture's outbox row.
 */
class CaptureContextTest : StartedAppTest() {
    @Test
    fun theContextOfARecentCaptureIsStoredOnItsRowWithoutWhatThePermissionsDeny() = runBlocking {
        signedIn()
        // The server can't be reached, so the capture stays in the outbox.
        stub.stop()
        // Location and calendar are on in the device settings; neither permission is granted here.
        core.entryCache.updateDeviceState { DeviceState(Prefs(false, true, true, false, 50, 500), it.calendarAdded, it.scheduled) }
        val part = DraftPart("text", "typed", "hi", null, null, null, null, null, 0)
        val id = core.captures.upload(CaptureInput(0, "com.example.notes", null, listOf(part)))

        val dao = core.database.outboxDao()
        val json = withTimeout(60_000) {
            var stored: String? = null
            while (stored == null) { stored = dao.findByClientId(id)?.contextJson; delay(50) }
            stored
        }
        val context = ConsentSerializer.json.decodeFromString(CaptureContextSerializer, json)
        assertEquals("com.example.notes", context.sourceApp)
        assertNull(context.place)
        assertNull(context.calendars)
    }
}

/**
 * J14: the channel a capture is saved under comes from its parts (MediaUtils.forwardType); the
 * server can't be reached, so the captures stay in the outbox.
 */
class CaptureChannelTest : StartedAppTest() {
    @Test
    fun aCaptureIsSavedUnderTheChannelItsPartsGive() = runBlocking {
        signedIn()
        stub.stop()
        fun text(origin: String, text: String) = DraftPart("text", origin, text, null, null, null, null, null, 0)
        suspend fun channel(vararg parts: DraftPart) =
            core.database.outboxDao().findByClientId(core.captures.upload(CaptureInput(0, "app", null, parts.toList())))!!.channel

        assertEquals("text", channel(text("typed", "typed here")))
        assertEquals("chat_forward", channel(text("share", "forwarded from a chat")))
        assertEquals("mixed", channel(text("typed", "one"), text("typed", "two")))
    }
}
