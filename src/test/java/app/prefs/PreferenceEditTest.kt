/*
 * Builds SessionRepository2 over an in-memory database and MultiRoleHelper over the repository. It
 * seeds the device state with reminders off, then applies PreferenceEdit. It reads the resulting
 * prefs from the helper's state flow and decodes the JSON the repository stored under
 * "local:device-state". Both must hold the same prefs.
 */
package app.prefs

import androidx.room.Room
import app.config2.ConsentSerializer
import app.outbox.SessionRepository2
import app.sync2.DeviceState
import app.sync2.MultiRoleHelper
import app.sync2.Prefs
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import xyz.obvinex.sayit.core.db.SayItDatabase

/** The remind-me step (AppStartup's first): reminders go on in the device settings, which are saved. */
@RunWith(RobolectricTestRunner::class)
class PreferenceEditTest {
    @Test
    fun remindMeSwitchesRemindersOnKeepsTheOtherSettingsAndSavesThem() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SayItDatabase::class.java).build()
        val repository = SessionRepository2(database)
        // The container's device settings (entryCache) over its data source.
        val devicePrefs = MultiRoleHelper(repository)
        // Only the prefs are replaced; calendarAdded and scheduled are carried over from the
        // current state.
        devicePrefs.updateDeviceState { DeviceState(Prefs(false, true, false, true, 20, 300), it.calendarAdded, it.scheduled) }

        devicePrefs.updateDeviceState(PreferenceEdit())

        @Suppress("UNCHECKED_CAST")
        val prefs = (devicePrefs.third as StateFlow<DeviceState>).value.prefs
        assertTrue(prefs.reminders)
        assertTrue(prefs.organizedAlerts)
        assertTrue(prefs.useLocation)
        assertFalse(prefs.useCalendar)
        assertEquals(20, prefs.prefetchRecent)
        @Suppress("UNCHECKED_CAST")
        val saved = ConsentSerializer.json.decodeFromString(
            DeviceState.Companion.serializer() as KSerializer<DeviceState>,
            repository.getOwnerData("local:device-state")!!,
        )
        // The saved prefs must equal the live ones field for field.
        assertEquals(prefs, saved.prefs)
        database.close()
    }
}
