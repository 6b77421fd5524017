package app.sync

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.CalendarContract

class SessionState {
    @JvmField
    var payload: Any? = null
    @JvmField
    var context: Any? = null
    @JvmField
    var prefs: Any? = null
    @JvmField
    var primary: Any? = null
    @JvmField
    var extra: Any? = null
    // The share resolver's cache factory, which app.sayit.WiringFactory sets with the other slots.
    @JvmField
    var cache: Any? = null

    constructor()

    companion object {
        /**
         * The calendar provider treats calls with these parameters as coming from the sync adapter
         * of the named local account.
         */
        @JvmStatic
        fun withAccountParams(uri: Uri): Uri {
            return uri.buildUpon().appendQueryParameter("caller_is_syncadapter", "true")
                .appendQueryParameter("account_name", "SayIt").appendQueryParameter("account_type", "LOCAL").build()
        }

    }

    /**
     * Existing reminders are always removed first, so an event has at most one reminder. A null
     * minutes value only clears them.
     */
    fun updateReminder(eventId: Long, minutes: Int?) {
        val resolver = (this.context as Context).contentResolver
        val reminders: Uri = CalendarContract.Reminders.CONTENT_URI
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

}
