/*
 * The capture context: the lookup of the rule resolver that SayItApp hands the container as the
 * hooks' storeAccess (a DelegateHolder whose source supplies the device settings and whose
 * auxiliary is the location source), and the announce of the context helper (t5.i_2 kind 15),
 * which SaveContentAction calls for a capture saved in the last ten minutes.
 */
package app.capture

import app.sync2.DelegateHolder
import app.sync2.MultiRoleHelper
import app.sync2.Prefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import location.LocationProvider

/**
 * The place (when the settings allow location), the calendar events overlapping [from]..[to]
 * (when they allow the calendar) and the capture's source [key] as the source app.
 */
suspend fun DelegateHolder.fetch(key: String, from: Long, to: Long): CaptureContext {
    val prefs = (source as functions.Clock<*>).get() as Prefs
    val provider = auxiliary as LocationProvider
    val place = if (prefs.useLocation) LocationProvider.startWatchTypes(provider) else null
    @Suppress("UNCHECKED_CAST")
    val calendars =
        if (prefs.useCalendar) {
            withContext(Dispatchers.IO, CalendarEventLoader(provider, from, to, null) as suspend CoroutineScope.() -> Any?) as List<*>
        } else {
            null
        }
    return CaptureContext(place, calendars, key)
}

/**
 * Fetches and stores the context of capture [id]: the window is the capture's media, which ends
 * when it was saved at [createdAt].
 */
suspend fun MultiRoleHelper.announce(client: Any?, id: String, source: String, createdAt: Long, durationMs: Long) {
    syncTask(this, id, client as DelegateHolder, source, createdAt - durationMs, createdAt)
}
