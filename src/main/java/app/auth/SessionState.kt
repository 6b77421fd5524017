/*
 * SessionState keeps five untyped fields whose meaning is fixed by the constructor that built the
 * instance. Depending on the constructor, it is an OIDC service configuration, a Sentry trace
 * context, the per-paragraph layout of styled text, a bidi run helper over an Android Layout, an
 * audio input router, an HTTP request builder, or a preference-backed store. Every method casts
 * the fields to the types its matching constructor stored, so calling a method on an instance
 * built another way fails with ClassCastException. Some methods must run in order: audioRoute
 * calls resetRoute before choosing a route, buildAuthIntent disposes the browser service saved by
 * the previous call, and runSuspending lets doRun finish at most once.
 */
package app.auth

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.provider.CalendarContract.Reminders
import app.sayit.LineFile
import java.io.File
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * 多用途状态容器：五个字段的含义取决于所用的构造函数。
 */
class SessionState {

    /**
     * First slot. Depending on the constructor it holds the enabled flag, a mutable copy of the
     * initial state map, the full styled text, the trace id, the authorization endpoint or the
     * Sentry source; methods also read it as a Context, Layout, v1_2, Mutex or built URL.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot: span id, token endpoint, placeholder list, request method, bidi run end
     * offsets, a time-zone supplier, the auth config, a completion flag or SharedPreferences,
     * depending on the constructor and caller.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot: parent span id, end-session endpoint, the lazy value behind a(), the header map,
     * a bidi cache, the active audio route, the endpoint source, a CoroutineContext or the
     * preferences for known issuers.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Fourth slot: sampled flag, registration endpoint, the lazy value behind c(), the per-run
     * "computed" marks, a route cleanup callback, the browser service, the request body or the
     * Json codec.
     */
    @JvmField
    var flags: Any? = null

    /**
     * Fifth slot: processed baggage, discovery document, paragraph infos, a reusable char buffer,
     * the route listener, the pending authorization, the doRun target or a serializer.
     */
    @JvmField
    var extra: Any? = null

    // ── SessionState constructors ──

    constructor()

    /**
     * Replaces the calendar event's reminders. If [minutes] is null, existing reminders are only removed.
     */
    fun updateReminder(eventId: Long, minutes: Int?) {
        // primary must be a Context here. Both the delete and the insert go through the
        // sync-adapter URI of the local account.
        val resolver = (primary as Context).contentResolver
        val rm = asSyncAdapter(Reminders.CONTENT_URI)
        // All existing reminders for the event are removed first, so calling this twice with the
        // same minutes leaves exactly one reminder.
        resolver.delete(rm, "event_id = ?", arrayOf(eventId.toString()))
        if (minutes != null) {
            resolver.insert(asSyncAdapter(Reminders.CONTENT_URI), ContentValues().apply {
                put(Reminders.EVENT_ID, eventId)
                put(Reminders.MINUTES, minutes)
                // METHOD_ALERT asks for an alert-style reminder, as opposed to email or SMS.
                put(Reminders.METHOD, Reminders.METHOD_ALERT)
            })
        }
    }

    fun saveDraft(text: String, attachments: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val serializer = extra as SerializationStrategy<List<*>>
        (secondary as SharedPreferences).edit().apply {
            putString("text", text)
            putString("files", (flags as Json).encodeToString(serializer, attachments))
        }.apply()
    }

    fun loadKnownIssuers(): Map<*, *> {
        val known = tertiary as SharedPreferences
        // A missing key, a decode failure or a null result all give an empty map, so callers never
        // see an exception from stored data.
        val serialized = known.getString("known", null) ?: return emptyMap<Any?, Any?>()
        @Suppress("UNCHECKED_CAST")
        val deserializer = extra as DeserializationStrategy<Any?>
        // Unreadable stored data counts as empty.
        val map = runCatching {
            (flags as Json).decodeFromString(deserializer, serialized) as Map<*, *>?
        }.getOrNull()
        return map ?: emptyMap<Any?, Any?>()
    }

    /**
     * Overwrites the whole "known" entry with the serialized map. Entries not in bindings are
     * dropped.
     */
    fun saveKnown(bindings: LinkedHashMap<*, *>) {
        @Suppress("UNCHECKED_CAST")
        val serializer = extra as SerializationStrategy<LinkedHashMap<*, *>>
        (tertiary as SharedPreferences).edit().apply {
            putString("known", (flags as Json).encodeToString(serializer, bindings))
        }.apply()
    }

    companion object {
        /**
         * All calendar work uses this local account. asSyncAdapter and the calendar lookup must
         * use the same name and type.
         */
        private const val ACCOUNT_NAME = "SayIt"
        private const val ACCOUNT_TYPE = "LOCAL"

        /**
         * Marks the caller as a sync adapter for the local account. The calendar provider requires
         * this for some writes, such as creating calendars.
         */
        @JvmStatic
        fun asSyncAdapter(uri: Uri): Uri = uri.buildUpon()
            .appendQueryParameter("caller_is_syncadapter", "true")
            .appendQueryParameter("account_name", ACCOUNT_NAME)
            .appendQueryParameter("account_type", ACCOUNT_TYPE)
            .build()

        @JvmStatic
        fun deleteFiles(files: List<LineFile>) {
            for (file in files) {
                // Each delete runs separately and its failure is ignored. The second path is only
                // deleted when present.
                runCatching { File(file.path).delete() }
                file.posterPath?.let { path ->
                    runCatching { File(path).delete() }
                }
            }
        }
    }
}
