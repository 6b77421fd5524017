/*
 * Keeps untyped collaborators (context, preferences, a Json instance, a serializer and a time-zone
 * supplier) that each method casts before use, so all of them must be set before any method runs
 * or the casts fail. Most methods manage one local calendar account in the Android calendar
 * provider: finding or creating its calendar, building event values and replacing an event's
 * reminders, with calendar and reminder writes sent through sync-adapter URIs. The rest persist a
 * map as JSON under the "known" preference key and run a file read on the IO dispatcher.
 */
package app.sync

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.provider.CalendarContract
import app.audio.ProgressReporter
import app.calendar.EventData
import app.extract.FileContentReader
import app.notes.reorganize.Localizer as Localized
import java.io.IOException
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class SessionState {
    /**
     * Serializer that loadKnownMap and saveKnownMap cast to KSerializer<Map<*, *>>.
     */
    @JvmField
    var payload: Any? = null
    /**
     * Cast to Context to reach the content resolver in the calendar methods.
     */
    @JvmField
    var context: Any? = null
    /**
     * SharedPreferences holding the "known" JSON string.
     */
    @JvmField
    var prefs: Any? = null
    /**
     * Function returning the ZoneId whose id becomes a newly created calendar's time zone.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Json instance used with payload to encode and decode the known map.
     */
    @JvmField
    var extra: Any? = null
    // The share resolver's cache factory, which app.sayit.WiringFactory sets with the other slots.
    @JvmField
    var cache: Any? = null

    constructor()

    companion object {
        @JvmStatic
        fun withAccountParams(uri: Uri): Uri {
            // Marks the caller as a sync adapter for the local SayIt account; the calendar
            // provider expects the account name and type alongside that flag.
            return uri.buildUpon().appendQueryParameter("caller_is_syncadapter", "true")
                .appendQueryParameter("account_name", "SayIt").appendQueryParameter("account_type", "LOCAL").build()
        }

        @JvmStatic
        fun updateCalendar(calendarId: Long, event: EventData): ContentValues {
            return ContentValues().apply {
                put("calendar_id", calendarId)
                put("title", event.title)
                put("description", event.description)
                put("dtstart", event.start)
                put("dtend", event.end)
                put("eventTimezone", event.timezone)
                put("allDay", if (event.allDay) 1 else 0)
                put("hasAlarm", if (event.reminder != null) 1 else 0)
            }
        }

    }

    fun updateReminder(eventId: Long, minutes: Int?) {
        val resolver = (this.context as Context).contentResolver
        val reminders: Uri = CalendarContract.Reminders.CONTENT_URI
        // Removes every existing reminder of the event first, so the call replaces rather than
        // adds, and a null minutes leaves the event with none.
        resolver.delete(
            withAccountParams(reminders),
            "event_id = ?",
            arrayOf(eventId.toString())
        )
        if (minutes == null) return
        val reminderUri = withAccountParams(reminders)
        val values = ContentValues().apply {
            put("event_id", eventId)
            put("minutes", minutes)
            put("method", 1)
        }
        resolver.insert(reminderUri, values)
    }

    @Throws(IOException::class)
    fun getOrCreateCalendarId(): Long? {
        val collection = (this.context as Context).contentResolver
        val uri = CalendarContract.Calendars.CONTENT_URI
        val cursor = collection.query(
            uri,
            arrayOf("_id"),
            "account_name = ? AND account_type = ?",
            arrayOf("SayIt", "LOCAL"),
            null
        )
        // use closes the cursor on both paths, including the early return of the first matching
        // calendar id.
        cursor?.use {
            if (it.moveToFirst()) {
                return it.getLong(0)
            }
        }

        // No calendar exists for the account yet, so one is inserted.
        val values = ContentValues().apply {
            put("account_name", "SayIt")
            put("account_type", "LOCAL")
            put("name", "SayIt")
            put("calendar_displayName", Localized.pick("SayIt \u4e8b\u9879", "SayIt to-dos"))
            put("calendar_color", -1728451)
            put("calendar_access_level", 700)
            put("ownerAccount", "SayIt")
            put("visible", 1)
            put("sync_events", 1)
            put(
                "calendar_timezone",
                ((this@SessionState.primary as Function0<*>).invoke() as ZoneId).id
            )
        }
        val inserted = collection.insert(withAccountParams(uri), values)
        // The insert returns the new row's URI, whose last segment is the id; the result is null
        // if the insert fails or that segment is not a number.
        return inserted?.lastPathSegment?.toLongOrNull()
    }

    fun loadKnownMap(): Map<*, *> {
        val preferences = this.prefs as SharedPreferences
        val stored: String? = preferences.getString("known", null)
        // A missing key and a string that fails to decode both yield an empty map instead of an
        // exception.
        if (stored != null) {
            val map = runCatching {
                (this.extra as Json).decodeFromString(this.payload as KSerializer<Map<*, *>>, stored)
            }.getOrNull()
            if (map != null) {
                return map
            }
        }
        return emptyMap<Any?, Any?>()
    }

    /**
     * Replaces the whole stored map; apply writes to disk later, but a following loadKnownMap in
     * the same process already reads the new value.
     */
    fun saveKnownMap(known: LinkedHashMap<*, *>) {
        (this.prefs as SharedPreferences).edit()
            .putString("known", (this.extra as Json).encodeToString(this.payload as KSerializer<Map<*, *>>, known))
            .apply()
    }

    /**
     * Reads a part's file off the main thread through FileContentReader: the capture id, the part's
     * file-name prefix, the file's path, name and MIME type, and the step reporter, in that order.
     */
    suspend fun requestDiscovery(
        lookAheadCount: String,
        searchString: String,
        corrections: String,
        title: String,
        title2: String,
        callback: ProgressReporter
    ): Any? {
        // FileContentReader, built from this session and the arguments, is cast to a suspending
        // block so withContext runs it on the IO dispatcher and returns its result.
        return withContext(
            Dispatchers.IO,
            FileContentReader(
                this,
                lookAheadCount,
                searchString,
                corrections,
                title,
                title2,
                callback,
                null
            ) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
        )
    }
}
