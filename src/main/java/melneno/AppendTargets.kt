/*
 * The append targets that SayItApp keeps for the recording controller: AppendTargetStore's
 * "sayit-append-targets" preferences, read through of and cleared through forget (the bodies of
 * the references SayItApp binds to them).
 */
package melneno

import app.sayit.AppendTargetStore

typealias AppendTargets = AppendTargetStore

fun AppendTargets.of(value1: String): String? {
            val key = value1
            val store = this
            val raw = store.appendTargets.getString(
                key,
                null,
            )
            // The stored form is "prefix|rest"; "abc|def" yields "abc", a value without '|' is
            // returned whole, and a missing key or empty prefix yields null.
            return raw?.substringBefore(
                '|',
            )?.takeIf { it.isNotEmpty() }
}

fun AppendTargets.forget(value1: String) {
            val key = value1
            val store = this
            store.appendTargets.edit().remove(
                key,
            ).apply()
}
