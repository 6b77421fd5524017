package app.capture

import android.Manifest
import android.content.ContentValues
import android.location.Location
import android.location.LocationManager
import android.provider.CalendarContract
import app.config2.ConsentSerializer
import app.config2.SessionSummary
import app.model.CalendarEventContext
import app.sync2.DeviceState
import app.sync2.Prefs
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import location.LocationProviderTest
import xyz.obvinex.sayit.StartedAppTest
import xyz.obvinex.sayit.screens.CalendarRows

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
 * J30 sent: a capture made while a calendar event is current, with a last known location the geocoder
 * names, reaches the server with its place and event.
 */
class CaptureContextSentTest : StartedAppTest() {
    @Test
    @Config(shadows = [LocationProviderTest.OakRoadGeocoder::class])
    fun aCaptureMadeDuringAnEventReachesTheServerWithItsPlaceAndEvent() = runBlocking {
        signedIn()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CALENDAR)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.PASSIVE_PROVIDER,
            Location(LocationManager.PASSIVE_PROVIDER).apply { latitude = 52.5; longitude = 13.4 })
        val now = System.currentTimeMillis()
        Robolectric.setupContentProvider(CalendarRows::class.java, "com.android.calendar").insert(CalendarContract.Instances.CONTENT_URI,
            ContentValues().apply { put("title", "Standup"); put("begin", now - 600_000); put("end", now + 600_000); put("eventLocation", "Room 4"); put("allDay", 0); put("visible", 1) })
        core.entryCache.updateDeviceState { DeviceState(Prefs(false, true, true, false, 50, 500), it.calendarAdded, it.scheduled) }
        val id = core.captures.upload(CaptureInput(0, "com.example.notes", null, listOf(DraftPart("text", "typed", "hi", null, null, null, null, null, 0))))

        // The app sends it (its commit waits for the context's fetch).
        withTimeout(30_000) { while (core.database.outboxDao().findByClientId(id) != null) delay(50) }
        val session = core.api.fetchSessions(10, null).sessions.single() as SessionSummary
        val context = core.api.getSession(session.id).context!!
        assertEquals("12 Oak Road Springfield", context.place)
        assertEquals(listOf(CalendarEventContext("Standup", now - 600_000, now + 600_000, "Room 4")), context.calendars)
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
