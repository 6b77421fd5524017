/*
 * The entry preferences (how the app is opened and noted into: "open-to-speak", "auto-mic",
 * "persist", "remind-asked", "guide-done", "crash-reports" ...), in one private preferences file.
 * SayItApp keeps one in entrySettings; the screens and the crash gate read prefs.
 */
package app.draft

import android.content.Context
import android.content.SharedPreferences

class EntrySettings(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.applicationContext.getSharedPreferences("sayit-entry", Context.MODE_PRIVATE)
}
