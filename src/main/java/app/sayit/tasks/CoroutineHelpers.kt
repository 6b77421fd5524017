package app.sayit.tasks

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Suspending helpers that read events from a [z1.e0_2] scope.
 */
object CoroutineHelpers {

    @JvmField
    val DEFAULT_SUSPEND_BLOCK = a0.l2_2(3, null, 0)

    /**
     * Consumes every change of each event until an event arrives
     * in which no change has its [z1.s_2.d] flag set.
     */
    suspend fun runPendingTasks(scope: z1.e0_2) {
        // The stop condition reads d only after every change of the event has been consumed by
        // t.a(). An event with no changes also ends the loop, because any() is false on an empty
        // list.
        var result = scope.a(z1.l_2.Main)
        while (true) {
            for (t in result.a) {
                t.a()
            }
            val hasReady = result.a.any { it.d }
            if (!hasReady) break
            result = scope.a(z1.l_2.Main)
        }
    }

    /**
     * Awaits events from [scope] at [context] until [allTasksSatisfied]
     * holds for one of them and returns its first change.
     */
    suspend fun awaitFirstResult(
        scope: z1.e0_2,
        checkExpired: Boolean = true,
        context: z1.l_2 = z1.l_2.Main,
    ): z1.s_2 {
        var result: z1.k_2
        do {
            result = scope.a(context)
        } while (!allTasksSatisfied(result, checkExpired))
        return result.a[0]
    }

    /** True when every change of [result] is in the desired state. */
    fun allTasksSatisfied(
        result: z1.k_2,
        checkExpired: Boolean,
    ): Boolean = result.a.all { task ->
        if (checkExpired) {
            !task.b() && !task.h && task.d
        } else {
            // When checkExpired is false, the b(), h and d checks above are not applied. Only
            // z1.r_2.a decides.
            z1.r_2.a(task)
        }
    }

    /** Launch a coroutine for [target] with UNDISPATCHED start mode. */
    fun launchUndispatched(
        scope: CoroutineScope,
        target: kotlinx.coroutines.Job,
        block: (Any?, Any?) -> Any?,
    ): Job = scope.launch(
        start = CoroutineStart.UNDISPATCHED,
        block = a0.r_2(target, block, null),
    )

    /**
     * Runs the step for [context] within the timeout taken from [scope].
     * A [z1.m_2] thrown meanwhile yields [a0.w0_2.a].
     */
    suspend fun runWithTimeout(
        scope: z1.e0_2,
        context: z1.l_2,
    ): Any? {
        val result = Ref.ObjectRef<Any?>()
        // Preset so that a step that never assigns the ref still returns a0.u0_2.a.
        result.element = a0.u0_2.a
        try {
            // The timeout is read inside the try, so a z1.m_2 thrown while reading it also yields
            // a0.w0_2.a.
            val timeout = scope.d().d()
            scope.j(timeout, a0.t0_2(context, result, null))
        } catch (e: z1.m_2) {
            return a0.w0_2.a
        }
        return result.element
    }

    /**
     * Awaits events at [context] until all changes of one event pass
     * [z1.r_2.b], then returns its first change. Returns null once a
     * change is consumed or fails the [z1.r_2.e] check, or once the
     * [z1.l_2.Final] pass shows a consumed change.
     */
    suspend fun awaitCompletion(
        scope: z1.e0_2,
        context: z1.l_2,
    ): z1.s_2? {
        while (true) {
            val result = scope.a(context)
            // Completion is tested before expiry, so an event that is both complete and expired
            // returns its first change.
            val isComplete = result.a.all { z1.r_2.b(it) }
            if (isComplete) return result.a[0]

            val hasExpired = result.a.any { item ->
                item.b() || z1.r_2.e(item, scope.j.B, scope.b())
            }
            if (hasExpired) return null

            // Each pass that is neither complete nor expired reads a second event at Final before
            // waiting again.
            val rFinal = scope.a(z1.l_2.Final)
            if (rFinal.a.any { it.b() }) return null
        }
    }
}
