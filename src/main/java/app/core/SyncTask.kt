@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.room.withTransaction
import app.store.WriteOpRow
import app.sync.ClipEntry
import app.sync2.SessionState
import auth.AuthState
import auth.AuthState2
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/**
 * Several [FlowCollector] implementations in one class; [kind] selects which one [emit] runs.
 */
class SyncTask : FlowCollector<Any?> {
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(matched: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) {
        kind = 3
        this.first = matched
        this.second = downstream
        this.third = predicate
    }

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        kind = 4
        this.first = context
        // Computed once here and reused on every emit instead of being rebuilt per value.
        this.second = threadContextElements(context)
        val emitRef: suspend (Any?) -> Unit = { downstream.emit(it) }
        this.third = emitRef
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> handleSignIn(value as AuthState)

            1 -> {
                // Collects the "item_done" ops of one owner into a "targetId:key" -> done map.
                val id = second as String
                val collector = first as FlowCollector<Any?>
                val entry = third as ClipEntry
                val result = mutableMapOf<String, Boolean>()
                for (op in value as List<WriteOpRow>) {
                    if (op.ownerSub != id || op.kind != "item_done") continue
                    val obj = entry.json.parseToJsonElement(op.payloadJson) as? JsonObject ?: continue
                    val key = ClipEntry.stringOrNull(obj["key"]) ?: continue
                    // A later op for the same "targetId:key" overwrites an earlier one, e.g.
                    // target "t1" with key "a" gives "t1:a".
                    result["${op.targetId}:$key"] = ClipEntry.booleanValue(obj["done"])
                }
                // An empty map is still emitted when no op matches.
                collector.emit(result)
            }

            2 -> {
                val isAuthed = value as Boolean
                val anchor = second as w.c1_2
                val holder = first as MutableState<Boolean>
                val stateRef = third as State<*>
                holder.value = if (isAuthed) {
                    (stateRef.value as (Any?, Any?) -> Any?)(anchor.c(), anchor.d.value) as Boolean
                } else {
                    // When not authed, the stored function is never called.
                    false
                }
            }

            3 -> {
                // Drops values while the predicate holds, then passes everything through.
                val matched = first as Ref.BooleanRef
                val target = second as FlowCollector<Any?>
                if (matched.element) {
                    target.emit(value)
                    return
                }
                // Once the predicate returns false, the flag is set and later values skip the
                // predicate entirely, so it is never called again for this collection.
                if ((third as suspend (Any?) -> Boolean)(value)) return
                matched.element = true
                target.emit(value)
            }

            // Emits into the downstream collector within the stored context without dispatching.
            else -> withContextUndispatched(first as CoroutineContext, value, second as Any, third as suspend (Any?) -> Unit)
        }
    }

    /**
     * Processes a new [AuthState] value.
     *
     * On a sign-out after a signed-in state, the local database, cached files and
     * session state are cleared. When a user signs in and was not signed in before,
     * or signs in with another display name, a sync runs and follow-up work starts;
     * the stable state is reset if the display name changed. In every case the
     * tracked state becomes [newState].
     */
    suspend fun handleSignIn(newState: AuthState) {
        val slot = first as Ref.ObjectRef<AuthState>
        val container = second as AppContainer
        val repo = container.projects
        // Only a SIGNED_IN to SIGNED_OUT change clears local data; other changes into a signed-out
        // state leave it in place.
        if (slot.element.status == AuthState2.SIGNED_IN && newState.status == AuthState2.SIGNED_OUT) {
            val database = container.localStore.database
            database.withTransaction { database.clearAllTables() }
            val cache = container.cache
            // An exception from the delete is swallowed so the session and stable state below are
            // still reset.
            runCatching { (cache.directory as File).deleteRecursively() }
            container.session.state.value = SessionState()
            repo.stableState.value = v6.s_2.e
        }
        // Repeated signed-in states with an unchanged display name start no sync; the tracked
        // state is still replaced.
        if (newState.status != AuthState2.SIGNED_IN ||
            slot.element.status == AuthState2.SIGNED_IN && newState.displayName() == slot.element.displayName()
        ) {
            slot.element = newState
            return
        }
        // A first sign-in keeps the stable state; only a changed display name resets it.
        if (newState.displayName() != slot.element.displayName()) {
            repo.stableState.value = v6.s_2.e
        }
        container.sync.syncNow(null)
        (third as CoroutineScope).launch { container.restartSync() }
        container.scheduler.schedule()
        // Updated last so every check above compares against the previous state.
        slot.element = newState
    }
}
