/*
 * Holds two untyped slots filled per constructor: a database with a current-time lambda, a context
 * with its AlarmManager, or a Callable that produces bytes. getBytes turns the last form into
 * lazily computed, cached bytes.
 */
package app.sayit.helper

import android.app.AlarmManager
import android.content.Context
import java.util.concurrent.Callable
import xyz.obvinex.sayit.core.db.SayItDatabase

class TaskHelper {

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(primary: Any?, secondary: Any?) {
        this.primary = primary
        this.secondary = secondary
    }

    constructor(db: SayItDatabase) {
        primary = db
        secondary = { System.currentTimeMillis() }
    }

    constructor(context: Context) {
        primary = context
        secondary = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    constructor(block: Callable<*>) {
        secondary = block
    }

    constructor()

    /**
     * The producer is called while primary is null. A null result or a missing producer yields an
     * empty array, and the producer is retried on the next call.
     */
    @Throws(Exception::class)
    fun getBytes(): ByteArray {
        if (primary as ByteArray? == null) {
            val producer = secondary as Callable<*>?
            if (producer != null) {
                primary = producer.call() as ByteArray?
            }
        }
        return primary as ByteArray? ?: ByteArray(0)
    }

}
