/*
 * Maps each value a flow delivers to a derived value and forwards it to the next collector, with
 * the mapping fixed by the kind number given at construction. Each upstream collect wraps the
 * downstream collector in a ValueMapper, and emit casts the value to the type that its kind
 * expects, so a value of another type fails with a ClassCastException.
 */
package app.core2

import app.async.AsyncResult
import app.auth.AuthState
import app.capture.OutboxItem
import app.capture.QueueStatus
import app.config.ConfigReader
import app.config2.DetailModel
import app.config2.SessionSummary
import app.sayit.work.Settings2
import app.status.isActiveStatus
import app.sync.Closed
import app.sync.Failure
import app.sync.Idle
import app.sync.Pending
import app.sync.ProcessHolder
import app.sync.Success
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kinds 0 to 9 each have their own mapping, and any other kind acts only as a filter.
 * Kind 4 (the outbox counts that AppViewModel reads) stands in app.chat.QueueStatusMapper.
 */
class ValueMapper(next: FlowCollector<Any?>, kind: Int) : FlowCollector<Any?> {
  @JvmField val kind: Int = kind
  @JvmField val next: FlowCollector<Any?> = next
  
  // Converts each incoming value according to kind and passes the result on to next.
  override suspend fun emit(value: Any?) {
    when (kind) {
        0 -> {
            next.emit((value as AuthState).getUsername())
            return Unit
        }
        1 -> {
            val state = value as ProcessHolder
            // Failure rethrows its stored error, so the collection fails with it instead of
            // receiving a value.
            if (state is Failure) {
                throw state.error
            }
            if (state is Success) {
                next.emit(state.value)
                return Unit
            }
            // Idle, Pending and Closed fall through to the IllegalStateException below, and any
            // other ProcessHolder subtype raises NoWhenBranchMatchedException.
            if (state !is Idle && state !is Pending && state !is Closed) {
                throw NoWhenBranchMatchedException()
            }
            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }
        2 -> {
            // A null model or a null status emits false.
            next.emit((value as DetailModel?)?.status?.let { isActiveStatus(it) } ?: false)
            return Unit
        }
        3 -> {
            // An empty list emits false.
            next.emit((value as List<SessionSummary>).any { item -> isActiveStatus(item.status) })
            return Unit
        }
        5 -> {
            next.emit((value as ConfigReader).readFlag("crashReports"))
            return Unit
        }
        6 -> {
            next.emit((value as AuthState).status)
            return Unit
        }
        7 -> {
            next.emit((value as Settings2).options.visible)
            return Unit
        }
        8 -> {
            next.emit((value as AuthState).status)
            return Unit
        }
        9 -> {
            next.emit((value as Settings2).options.enabled)
            return Unit
        }
        else -> {
            // Only AsyncResult values are forwarded here, and every other value is dropped without
            // emitting.
            if (value is AsyncResult<*>) {
                next.emit(value)
                return Unit
            }
            return Unit
        }
    }
  }
}
