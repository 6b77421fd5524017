/*
 * Routes each emitted value to one of four behaviours chosen by kind, storing its collaborators in
 * three untyped fields whose meaning depends on that kind. Kind 0 reacts to authentication
 * changes, and kind 1 sets a boolean Compose state from a scroll position. Kind 2 drops leading
 * values while a predicate holds, and any other kind re-emits each value inside a given coroutine
 * context. The secondary constructors fix kind and the field layout for the last two cases, while
 * callers of the primary constructor must supply fields that match the casts in emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.room.withTransaction
import app.auth.AuthState
import app.auth.AuthStatus
import app.sayit.work.Settings2
import app.ui.ScrollPosition
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch

class AuthStateSync : FlowCollector<Any?> {
  @JvmField val kind: Int
  @JvmField val helper: Any
  @JvmField val source: Any
  @JvmField val target: Any
  
  constructor(helper: Any, source: Any, target: Any, kind: Int) {
    this.kind = kind
    this.helper = helper
    this.source = source
    this.target = target
  }
  
  // Skips values while the predicate holds, then passes every value on.
  constructor(matched: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) {
    kind = 2
    helper = matched
    source = downstream
    target = predicate
  }
  
  // Emits each value to downstream within emitContext.
  constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) {
    kind = 3
    helper = emitContext
    // The thread context elements are computed once here and reused by every emit when it enters
    // emitContext.
    source = threadContextElements(emitContext)
    val emitBlock: suspend (Any?) -> Unit = { downstream.emit(it) }
    target = emitBlock
  }
  
  override suspend fun emit(value: Any?) {
    when (kind) {
        0 -> {
            this.handleAuthChange(value as AuthState)
            return Unit
        }
        1 -> {
            val enabled = value as Boolean
            // When enabled, the state takes the result of the callback held in target, applied to
            // the first visible index and the scroll offset. When disabled, the state is forced to
            // false.
            val position = source as ScrollPosition
            (helper as MutableState<Boolean>).value = if (enabled) {
                (target as State<(Int, Int) -> Boolean>).value(position.firstIndex(), position.offset.value)
            } else {
                false
            }
            return Unit
        }
        2 -> {
            val downstream = source as FlowCollector<Any?>
            val matched = helper as Ref.BooleanRef
            // Once any value has failed the predicate, matched stays true, and every later value
            // passes without the predicate being called again.
            if (matched.element) {
                downstream.emit(value)
                return Unit
            }
            if ((target as suspend (Any?) -> Boolean)(value)) {
                return Unit
            }
            // The first value that the predicate rejects flips matched and is also emitted.
            matched.element = true
            downstream.emit(value)
            return Unit
        }
        else -> {
            // Runs the emit block in the context stored in helper without dispatching, using the
            // thread context elements stored in source.
            withContextUndispatched(helper as CoroutineContext, value, source, target as suspend (Any?) -> Unit)
            return Unit
        }
    }
  }
  
  // Clears local data on sign-out and restarts syncing when a different user signs in.
  suspend fun handleAuthChange(state: AuthState) {
    // The Ref holds the last state seen, shares it with whoever created this collector, and is
    // updated on every call.
    val previous = helper as Ref.ObjectRef<AuthState>
    val session = source as AppSession
    // A change from signed in to signed out wipes scheduler state, user rows in one transaction,
    // media files and the in-memory caches. The scheduler collections and job are cleared under
    // the scheduler's lock.
    if (previous.element.status == AuthStatus.SIGNED_IN && state.status == AuthStatus.SIGNED_OUT) {
        val syncScheduler = session.syncScheduler
        syncScheduler.state.value = null
        synchronized(syncScheduler.lock) {
            syncScheduler.pending.clear()
            syncScheduler.seen.clear()
            syncScheduler.job?.cancel()
            syncScheduler.job = null
        }
        val database = session.dataSource.database
        database.withTransaction {
            database.clearUserData()
        }
        // A failure while deleting the media directory is swallowed, so the rest of the reset
        // still runs.
        runCatching {
            session.mediaDir.dir.deleteRecursively()
        }
        session.entryCache.state.value = Settings2()
        session.aggregator.items.value = emptyList()
    }
    // The rest runs only when the new state is signed in and either the previous state was not
    // signed in or the username changed. For example, signing in again as the same user only
    // records the new state.
    if (state.status != AuthStatus.SIGNED_IN ||
        previous.element.status == AuthStatus.SIGNED_IN && state.getUsername() == previous.element.getUsername()) {
        previous.element = state
        return
    }
    // Aggregated items are emptied when the username differs from the previous one.
    if (state.getUsername() != previous.element.getUsername()) {
        session.aggregator.items.value = emptyList()
    }
    // Profile loading and pending sync are launched in the scope held in target, so this collector
    // does not wait for them.
    if (!state.isAnonymous()) {
        (target as CoroutineScope).launch {
            session.loadProfile()
        }
    }
    session.captureQueue.reload(null)
    (target as CoroutineScope).launch {
        session.syncPending()
    }
    session.monitor.reset()
    previous.element = state
  }
}
