/*
 * Holds an Application and returns it cast to the caller's subtype.
 */
package androidx.lifecycle

import android.app.Application

abstract class AndroidViewModel(@JvmField val b: Application) : y0_2() {
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T {
        return b as T
    }
}
