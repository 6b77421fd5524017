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
import kotlinx.coroutines.launch
import xyz.obvinex.sayit.entry.IntakeActivity

/**
 * Zero-argument callback; [taskId] selects the action performed on [payload].
 */
class TaskRunner(
    @JvmField val taskId: Int,
    @JvmField val payload: Any,
) : () -> Any? {

    override fun invoke(): Any? {
        when (taskId) {
            0 -> return x7.l_2.a((payload as x7.i_2).k())

            1 -> {
                val recorder = payload as a3.b_2
                val ref = recorder.g
                // Yields null when the value equals this constant or fails m1.e_2.c. E is called
                // only otherwise.
                return if ((ref.value as m1.e_2).a != 9205357640488583168L &&
                    !m1.e_2.c((ref.value as m1.e_2).a)
                ) {
                    recorder.e.E((ref.value as m1.e_2).a)
                } else {
                    null
                }
            }

            2 -> {
                val apiRef = (payload as Ref.ObjectRef<*>).element
                if (apiRef == null) {
                    // Reading a null element throws instead of returning null.
                    Intrinsics.throwUninitializedPropertyAccessException("apiRef")
                }
                return apiRef
            }

            3 -> {
                val entry = payload as d1.b_2
                // A null h fails fast with IllegalArgumentException before e.b is called.
                val value = entry.h ?: throw IllegalArgumentException("Value should be initialized")
                return entry.e.b(entry, value)
            }

            4 -> {
                val factory = payload as d5.h_2
                val name = factory.f
                val helper: SQLiteOpenHelper
                // The file goes under noBackupFilesDir only when a name exists and h is set.
                // Otherwise f is passed as is, null included.
                if (name != null && factory.h) {
                    val noBackupFilesDir = factory.e.noBackupFilesDir
                    val file = File(noBackupFilesDir, name)
                    helper = d5.g_2(factory.e, file.absolutePath, a0.a_2(3), factory.g, factory.i)
                } else {
                    helper = d5.g_2(factory.e, factory.f, a0.a_2(3), factory.g, factory.i)
                }
                helper.setWriteAheadLoggingEnabled(factory.k)
                return helper
            }

            5 -> {
                val context = payload as Context
                // Any failure opening or reading the asset yields an empty string instead of
                // throwing.
                return runCatching {
                    context.assets.open("readability.js").bufferedReader().use { it.readText() }
                }.getOrDefault("")
            }

            6 -> return (payload as Lazy<*>).value

            7 -> {
                val observer = payload as e1.b0_2
                do {
                    synchronized(observer.g) {
                        if (!observer.c) {
                            observer.c = true
                            try {
                                val vector = observer.f
                                val content = vector.e
                                val size = vector.g
                                for (index in 0 until size) {
                                    val scopeMap = content[index] as e1.a0_2
                                    val set = scopeMap.g
                                    val onChanged = scopeMap.a
                                    val elements = set.b
                                    val metadata = set.a
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var i = 0
                                        while (true) {
                                            var slot = metadata[i]
                                            // each metadata byte below 128 marks a slot in use
                                            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                                                // The last word holds one slot fewer. With lastIndex
                                                // = 2, i = 0 or 1 gives count 8, and i = 2 gives
                                                // count 7.
                                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                                for (j in 0 until count) {
                                                    if ((slot and 0xffL) < 128L) {
                                                        // Word i covers slots 8i to 8i+7. For example, i = 1
                                                        // and j = 3 picks element 11.
                                                        onChanged(elements[(i shl 3) + j])
                                                    }
                                                    slot = slot shr 8
                                                }
                                                // Only the last word gives a count other than 8, so
                                                // this ends the scan after it.
                                                if (count != 8) break
                                            }
                                            if (i == lastIndex) break
                                            i++
                                        }
                                    }
                                    // Runs once every element of this set has been passed to
                                    // onChanged.
                                    set.b()
                                }
                            } finally {
                                // Reset in finally so that a throwing onChanged does not leave c
                                // set and block later passes.
                                observer.c = false
                            }
                        }
                    }
                } while (observer.b())
            }

            8 -> return payload

            9 -> {
                val value = (payload as m6.g0_2).b as Context
                val result = value.getSystemService("power") as PowerManager
                val wakeLock = result.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK,
                    "SayIt:recording",
                ).apply {
                    // Without reference counting, one release() frees the lock however many times
                    // it was acquired.
                    setReferenceCounted(false)
                }
                return wakeLock
            }

            10 -> return (payload as io.sentry.internal.debugmeta.c_2).m()

            11 -> {
                val isMain = payload as r0.i_2
                val notification = isMain.b as fb.e0_2
                notification.k = notification.a().a()
                val handler = isMain.c as fb.j1_2
                val p = isMain.b as fb.e0_2
                handler.g.launch(block = fb.b1_2(1, p, handler, null))
            }

            12 -> {
                val node = payload as g0.b_2
                node.P(!node.O)
            }

            13 -> {
                val muxer = payload as g8.f_2
                val pipeline = muxer.j
                return i8.q0_2.d(muxer, pipeline)
            }

            14 -> return payload

            15 -> return i0.t1_2(payload as a0.k1_2, 0.0f)

            16 -> return (payload as i0.x0_2).d()

            17 -> {
                val packed = (payload as c3.k_2).a()
                return c3.j_2(packed)
            }

            18 -> {
                val serializer = payload as i8.v_2
                var descriptor: i8.s0_2? = serializer.b
                if (descriptor == null) {
                    val values = serializer.a
                    // When b is null, a new descriptor is built with one entry per value name,
                    // each added with false.
                    descriptor = i8.u_2(values.size)
                    for (value in values) {
                        descriptor.l(value.name, false)
                    }
                }
                return descriptor
            }

            19 -> return q8.b_2.c(6, a.a_2.P("application/offset+octet-stream"), payload as ByteArray)

            20 -> u5.b_2.a(payload as l5.n_2)

            21 -> {
                val workManager = payload as l5.r_2
                val database = workManager.f
                val context = workManager.d
                if (Build.VERSION.SDK_INT >= 34) {
                    // On API 34 and above, o5.a_2.b(context).cancelAll() runs before the per-id
                    // cancels below.
                    o5.a_2.b(context).cancelAll()
                }
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val jobs = o5.d_2.d(context, jobScheduler)
                if (jobs != null && !jobs.isEmpty()) {
                    val size = jobs.size
                    var i = 0
                    while (i < size) {
                        val job = jobs[i]
                        // Each job is cancelled by its own id. A null or empty list skips this
                        // step.
                        i++
                        o5.d_2.c(jobScheduler, (job as JobInfo).id)
                    }
                }
                val workSpecDao = database.B()
                val db: s4.t_2 = workSpecDao.a as WorkDatabase_Impl
                db.b()
                val statement: s4.y_2 = workSpecDao.m as t5.h_2
                val compiled = statement.a()
                try {
                    db.c()
                    try {
                        compiled.e()
                        db.u()
                    } finally {
                        // Runs even when compiled.e() throws. statement.d(compiled) then runs
                        // after it in every case.
                        db.h()
                    }
                } finally {
                    statement.d(compiled)
                }
                // Runs only after the statement and its cleanup have finished.
                l5.i_2.b(workManager.e, database, workManager.h)
            }

            22 -> (payload as (Any?, Any?, Any?) -> Any?)(null, false, null)

            23 -> return (payload as p0.e_2).r0()

            24 -> (payload as p0.b_2).close()

            25 -> {
                val pi = payload as RemoteAction
                val intent = pi.actionIntent
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        // Only this branch passes an options bundle and catches CanceledException.
                        // Below API 34 the exception propagates.
                        intent.send(
                            g2.c1_2.f(ActivityOptions.makeBasic()).toBundle(),
                        )
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $intent error: $e",
                        )
                    }
                } else {
                    intent.send()
                }
            }

            26 -> {
                val counter = payload as u0.b1_2
                // Reads the current value and writes it back plus one.
                counter.i(counter.h() + 1)
            }

            27 -> (payload as (Any?, Any?) -> Any?)(ka.a_2(8), false)

            28 -> {
                val node = payload as o0.f_2
                return if (node.r) x1.c_2.p(node) else l0.c_2.b
            }

            else -> {
                val activity = payload as IntakeActivity
                val text = activity.pendingText
                // Both flags are set before the launch and before closeIntake.
                activity.session.c = true
                activity.closeRequested = true
                if (text != null) {
                    // The pending text is handed off before the intake closes. With no text, only
                    // the close runs.
                    activity.graph().a().e.launch(block = oa.n_2(activity, text, null, 3))
                }
                activity.closeIntake()
            }
        }
        // Reached by every branch that has no return of its own.
        return Unit
    }
}
