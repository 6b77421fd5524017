/*
 * Runs one of several suspend bodies chosen by an integer kind, casting the two untyped fields to
 * the types that body expects. Only the connection-update body (kind 2) and the
 * database-transaction body (kind 5) have their own constructors; the other kinds are built
 * through the primary constructor. The toolbar and menu bodies suspend until a signal completes
 * and always restore the shared state they changed in finally blocks.
 */
package app.sync

import android.location.Location
import android.os.Looper
import app.auth.ConnectionLambda
import app.auth.SessionState
import app.location.LocationService
import app.menu.MenuItems
import app.menu.MenuOwner
import app.menu.MenuRequest
import app.repo.EntryRepository
import app.store.StoreDatabase
import app.tasks.PendingTask
import app.toolbar.ActionModeCallback
import app.toolbar.ToolbarAction
import app.toolbar.ToolbarCallback
import app.toolbar.ToolbarHost
import app.toolbar.ToolbarSession
import app.update.UpdateBlock
import kotlinx.coroutines.withContext
import xyz.obvinex.sayit.core.db.SayItDatabase
import kotlin.coroutines.coroutineContext

/**
 * Several suspend actions sharing one class; [kind] picks the body that runs.
 */
internal class SuspendAction(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) {
    /**
     * The arguments are stored swapped, with the connection in first and the host in second, to
     * match the casts of kind 2.
     */
    constructor(host: ConfigHost, connection: ConnectionLambda) : this(connection, host, 2)

    constructor(database: StoreDatabase, block: suspend () -> Any?) : this(database, block, 5)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? {
        // Any kind outside 0 to 6 runs the location branch, and fields that don't match the chosen
        // branch fail at the cast with ClassCastException.
        when (kind) {
            0 -> {
                val state = first as SessionState
                val host = second as ConfigHost
                val step = HostStep(0, host, null)
                // Without flags the data is loaded directly, otherwise under the coordinator's lock.
                val data = if (state.flags.isNullOrEmpty())
                    ConfigHost.load(host, false, step)
                else
                    host.coordinator().runLocked(ListenerCollector(host, step, state, null))
                // Data from either loading path goes to the host's cache update, and that update's
                // result is returned.
                return host.cache.update(data)
            }
            1 -> {
                val connection = first as ConnectionLambda
                val data = second as ThoughtComposables
                // The connection receives only the wrapped value, not the ThoughtComposables
                // wrapper itself.
                return connection.invoke(data.value)
            }
            2 -> {
                val connection = first as ConnectionLambda
                val host = second as ConfigHost
                // The enclosing element, if any, checks the host before a new element is installed.
                val parent = coroutineContext[UpdatingKey]
                parent?.checkNotUpdating(host)
                // The new element records the parent and the host, so the update block runs with
                // this host marked in its context.
                return withContext(UpdatingElement(parent, host), UpdateBlock(host, connection, null, null))
            }
            3 -> {
                val toolbar = first as ToolbarHost
                val items = second as MenuItems
                val input = toolbar.input
                val view = toolbar.view
                val session = ToolbarSession()
                // Both actions share the same toolbar and items, and the session created here is
                // also handed to any posted show task.
                var callback = ToolbarCallback(session, ToolbarAction(toolbar, items, 0), ToolbarAction(toolbar, items, 1), view)
                // A customizer may replace the callback, and a null return keeps the default one.
                toolbar.customizer?.let { customize ->
                    val custom = customize(callback) as ToolbarCallback?
                    if (custom != null) callback = custom
                }
                // Off the view's thread the action mode is started by a posted task.
                if (Looper.myLooper() != view.handler?.looper) {
                    (toolbar.pendingShow ?: PendingTask(toolbar, callback, session, 6).also { toolbar.pendingShow = it }).let { view.post(it) }
                } else {
                    // Type 1 asks for a floating action mode; if the view returns null, the call
                    // ends at once without awaiting the session.
                    val mode = view.startActionMode(ActionModeCallback(callback), 1) ?: return Unit
                    toolbar.actionMode = mode
                }
                try {
                    // This suspends until the session's closed signal completes, and cancellation
                    // during the wait still reaches the finally block.
                    session.closed.await()
                } finally {
                    // Cleanup runs on a normal close and on cancellation: the input is reset, any
                    // started mode is finished, a still-queued show task is removed, and the mode
                    // reference is cleared.
                    input.reset()
                    toolbar.actionMode?.finish()
                    toolbar.pendingShow?.let { view.removeCallbacks(it) }
                    toolbar.actionMode = null
                }
                return Unit
            }
            4 -> {
                val owner = first as MenuOwner
                val request = second as MenuRequest
                val active = owner.active
                try {
                    // Publishing the request makes it the owner's active one until done completes,
                    // and the finally block clears it even when the wait is cancelled.
                    active.value = request
                    request.done.await()
                } finally {
                    active.value = null
                }
                return Unit
            }
            5 -> {
                val database = first as StoreDatabase
                val block = second as suspend () -> Any?
                database.beginTransaction()
                try {
                    // If the block throws, setTransactionSuccessful is skipped, so endTransaction
                    // closes the transaction without it being marked successful.
                    val result = block()
                    database.setTransactionSuccessful()
                    return result
                } finally {
                    database.endTransaction()
                }
            }
            6 -> {
                val repository = first as EntryRepository
                val id = second as String
                // A missing id returns null instead of throwing; otherwise the repository converts
                // the record into an entry.
                val record = (repository.database as SayItDatabase).entryDao().findById(id) ?: return null
                return EntryRepository.toEntry(repository, record)
            }
            else -> {
                val service = first as LocationService
                val location = second as Location
                return LocationService.process(service, location)
            }
        }
    }
}
