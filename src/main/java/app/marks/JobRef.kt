/*
 * The fault-line writer that SayItApp hands to CrashIdStore (kind 18): write puts one
 * "event=fault ..." line into the Android log under the "SayIt" tag, as CrashLogger does.
 */
package app.marks

import android.util.Log

class JobRef(private val kind: Int) {
    fun write(line: String) {
        Log.w("SayIt", line)
    }
}
