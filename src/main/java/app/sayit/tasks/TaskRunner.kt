/*
 * Wraps one action in a zero-argument function object, where taskId picks the action and payload
 * is cast to the type that action expects. Ids with no branch throw IllegalArgumentException.
 */
package app.sayit.tasks

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.PowerManager
import android.util.Log
import androidx.work.impl.WorkDatabase_Impl
import java.io.File
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

/**
 * Zero-argument callback; [taskId] selects the action performed on [payload].
 */
class TaskRunner(
    @JvmField val taskId: Int,
    @JvmField val payload: Any,
) : () -> Any? {

    /**
     * A payload whose type does not match its id fails with ClassCastException at the cast.
     */
    override fun invoke(): Any? {
        when (taskId) {
            2 -> {
                val apiRef = (payload as Ref.ObjectRef<*>).element
                if (apiRef == null) {
                    // This call throws, so branch 2 never returns null.
                    Intrinsics.throwUninitializedPropertyAccessException("apiRef")
                }
                return apiRef
            }

            5 -> {
                val context = payload as Context
                // Any failure opening or reading the asset is swallowed, and the getOrDefault
                // value is returned.
                return runCatching {
                    context.assets.open("readability.js").bufferedReader().use { it.readText() }
                }.getOrDefault("")
            }

            6 -> return (payload as Lazy<*>).value

            8 -> return payload

            14 -> return payload

            19 -> return q8.b_2.c(6, a.a_2.P("application/offset+octet-stream"), payload as ByteArray)

            // The callback's result is discarded, and control falls through to return Unit.
            22 -> (payload as (Any?, Any?, Any?) -> Any?)(null, false, null)

            else -> throw IllegalArgumentException("TaskRunner has no action " + taskId + " in the build")
        }
        return Unit
    }
}
