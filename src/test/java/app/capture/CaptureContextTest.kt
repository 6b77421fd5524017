package app.capture

import androidx.room.Room
import app.config2.ConsentSerializer
import app.outbox.OutboxCaptureRow
import app.sync2.DelegateHolder
import app.sync2.MultiRoleHelper
import app.sync2.Prefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import location.LocationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import xyz.obvinex.sayit.core.db.SayItDatabase

/**
 * A recent capture's context: the container's context helper fetches it through the rule
 * resolver (device settings, location source) and stores it on the capture's outbox row.
 */
@RunWith(RobolectricTestRunner::class)
class CaptureContextTest {
    @Test
    fun theContextOfARecentCaptureIsStoredOnItsRowWithoutWhatThePermissionsDeny() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val database = Room.inMemoryDatabaseBuilder(app, SayItDatabase::class.java).allowMainThreadQueries().build()
        val dao = database.outboxDao()
        dao.insert(
            OutboxCaptureRow(
                0L, "c1", "text", "app", 10_000L, "UTC", "hi", "waiting", 0, 0L, null, null, false, 0,
                null, false, null, null, 0L, 10_000L, "", null, 0L, null,
            ),
        )
        // The rule resolver SayItApp builds: the device settings (location and calendar on) and
        // the location source; neither permission is granted here.
        val resolver = DelegateHolder()
        resolver.source = object : functions.Clock<Any?> {
            override fun get(): Any? = Prefs(false, true, true, false, 50, 500)
        }
        resolver.auxiliary = LocationProvider(app)
        val helper = MultiRoleHelper(resolver, database, CoroutineScope(SupervisorJob() + Dispatchers.IO))

        helper.announce(helper.client, "c1", "com.example.notes", 10_000L, 4_000L)

        val context = ConsentSerializer.json.decodeFromString(CaptureContextSerializer, dao.findByClientId("c1")!!.contextJson!!)
        assertEquals("com.example.notes", context.sourceApp)
        assertNull(context.place)
        assertNull(context.calendars)
        assertTrue(helper.pendingFetches.isEmpty())
        database.close()
    }
}
