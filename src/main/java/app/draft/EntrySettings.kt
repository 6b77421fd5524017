/*
 * The entry preferences (how the app is opened and noted into: "open-to-speak", "auto-mic",
 * "persist", "remind-asked", "guide-done", "crash-reports" ...), in one private preferences file.
 * SayItApp keeps one in entrySettings; the screens and the crash gate read prefs, and the
 * always-on notification follows changes.
 */
package app.draft

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

class EntrySettings(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.applicationContext.getSharedPreferences("sayit-entry", Context.MODE_PRIVATE)

    /** Counts the changes of these preferences, so a collector runs once at start and after each. */
    @JvmField
    val changes = MutableStateFlow(0)

    // Held here because the preferences keep their listeners only weakly.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> changes.value++ }

    init {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    /** Whether the always-on notification entry is switched on ("persist"). */
    fun isEntryEnabled(): Boolean = prefs.getBoolean("persist", false)
}
