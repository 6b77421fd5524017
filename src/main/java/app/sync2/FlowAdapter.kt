/*
 * Adapts one upstream flow, or an array of flows, to a collector according to a numeric kind fixed
 * at construction, with the kind's argument held untyped in parameter and cast back only at
 * collection time. The constructors choose kind and storage, and collect dispatches on it: it
 * wraps the downstream in step collectors, runs actions through SafeCollector, retries, or
 * combines. Several branches use kotlinx.coroutines internal flow helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.sync2

import app.sync.Mapper
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.combineInternal

/** A flow whose collection behaviour is selected by [kind]. */
class FlowAdapter : Flow<Any?> {
    /**
     * Kinds 3 and 6 come from the dedicated constructors, and all others must be passed to the
     * general one. Any value other than 0 to 5 collects as a combine.
     */
    @JvmField val kind: Int
    /**
     * Holds a String, a Mapper, an action, a predicate or a transform depending on kind. Collect
     * casts it unchecked, so a mismatch fails with ClassCastException.
     */
    @JvmField val parameter: Any?
    @JvmField val upstream: Any?

    constructor(upstream: Flow<Any?>, parameter: Any?, kind: Int) {
        this.kind = kind
        this.upstream = upstream
        this.parameter = parameter
    }

    constructor(action: suspend FlowCollector<Any?>.() -> Unit, upstream: Flow<Any?>) {
        this.kind = 3
        this.parameter = action
        this.upstream = upstream
    }

    /**
     * Stores the array in upstream, so this instance must only reach the branch that reads
     * upstream as an array.
     */
    constructor(flows: Array<Flow<Any?>>, transform: suspend (Any?, Any?, Any?) -> Any?) {
        this.kind = 6
        this.upstream = flows
        this.parameter = transform
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val source = upstream as Flow<Any?>
                source.collect(StepCollector(0, collector, parameter as String))
            }
            1 -> {
                val source = upstream as Flow<Any?>
                source.collect(StepCollector(3, collector, parameter))
            }
            2 -> {
                // Runs the action after the upstream completes, also when it fails.
                val action = parameter as suspend FlowCollector<Any?>.(Throwable?) -> Unit
                val source = upstream as Flow<Any?>
                try {
                    source.collect(collector)
                } catch (cause: Throwable) {
                    try {
                        ThrowingCollector(cause).action(cause)
                    } catch (actionError: Throwable) {
                        // The identity check matters because a throwable cannot suppress itself,
                        // so an action that rethrows the same cause propagates it unchanged.
                        if (actionError !== cause) actionError.addSuppressed(cause)
                        throw actionError
                    }
                    throw cause
                }
                // This is reached only on success: the action gets null and emits through a
                // SafeCollector, whose interception is released in finally even if the action
                // throws.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    safeCollector.action(null)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
            3 -> {
                // Runs the action before the upstream is collected.
                val action = parameter as suspend FlowCollector<Any?>.() -> Unit
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    safeCollector.action()
                } finally {
                    safeCollector.releaseIntercepted()
                }
                val source = upstream as Flow<Any?>
                source.collect(collector)
            }
            4 -> {
                // Re-collects the upstream while the predicate allows another attempt.
                val predicate = parameter as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean
                val source = upstream as Flow<Any?>
                var attempt = 0L
                var shallRetry: Boolean
                do {
                    shallRetry = false
                    // Gets the failure as a value, or null on normal completion, which ends the
                    // loop. The predicate sees attempt 0 on the first failure and 1 on the second.
                    val cause = source.catchImpl(collector)
                    if (cause != null) {
                        if (collector.predicate(cause, attempt)) {
                            shallRetry = true
                            attempt++
                        } else {
                            throw cause
                        }
                    }
                } while (shallRetry)
            }
            5 -> {
                // The step collector stops the upstream by throwing an abort owned by itself.
                val source = upstream as FlowAdapter
                val stepCollector = StepCollector(parameter as Mapper, collector, 7)
                try {
                    source.collect(stepCollector)
                } catch (e: AbortFlowException) {
                    if (e.owner !== stepCollector) {
                        throw e
                    }
                    // Swallowing its own abort must not hide a cancellation, so the context is
                    // checked afterwards.
                    coroutineContext.ensureActive()
                }
            }
            else -> {
                val flows = upstream as Array<Flow<Any?>>
                // The transform reads args 0 to 2, so flows must hold at least three entries.
                val transform = parameter as suspend (Any?, Any?, Any?) -> Any?
                collector.combineInternal(flows, { null }, { args ->
                    emit(transform(args[0], args[1], args[2]))
                })
            }
        }
    }
}
