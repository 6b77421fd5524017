/*
 * Holds three receiver-taking suspend bodies in one class, and each constructor fixes the kind and
 * packs its arguments into first, second and value. Kind 0 passes a versioned write to the guarded
 * transaction runner. Kind 1 refreshes an observable feed list and a failure flag. Kind 2 runs a
 * connection block either directly or inside an immediate transaction that keeps change tracking
 * in step.
 */
package app.sync

import androidx.room.coroutines.RawConnectionAccessor
import app.state.ObservableValue
import app.store.ConnectionBlock
import app.store.StoreDatabase
import app.store.TransactionRunner
import app.store.TransactionType
import app.store.Transactions
import kotlin.jvm.internal.Ref
import xyz.obvinex.sayit.SayItApp

/**
 * Suspend actions run with a receiver; [kind] picks the body that runs.
 */
internal class LoadAction private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val first: Any?,
    private val second: Any?,
    private val value: Any?,
) {
    constructor(host: ConfigHost, version: Ref.IntRef, value: Any?, notify: Boolean) :
        this(0, notify, host, version, value)

    constructor(inTransaction: Boolean, database: StoreDatabase, block: ConnectionBlock) :
        this(2, inTransaction, database, block, null)

    /**
     * The app goes into value, while the items and failure observables become first and second.
     */
    constructor(enabled: Boolean, app: SayItApp, items: ObservableValue, failed: ObservableValue) :
        this(1, enabled, items, failed, app)

    suspend operator fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = receiver as WriteScope
                Transactions.runGuarded(ScopedCollect(second as Ref.IntRef, first as ConfigHost, scope, value, flag))
                return Unit
            }
            1 -> {
                // When disabled, nothing is fetched and both observables keep their current
                // values.
                if (!flag) return Unit
                val items = first as ObservableValue
                val failed = second as ObservableValue
                val app = value as SayItApp
                // On success the list is replaced and the failure flag cleared; on failure only
                // the flag is set, so the previous list stays in place.
                val result = runCatching { app.container().feed.fetchAll() }.onSuccess {
                    items.value = it
                    failed.value = false
                }
                if (result.exceptionOrNull() != null) failed.value = true
                return Unit
            }
            else -> {
                val transactor = receiver as TransactionRunner
                val database = first as StoreDatabase
                val block = second as ConnectionBlock
                // Without a transaction, the block runs once on the accessor's connection, and
                // tracked changes are neither synced nor refreshed.
                if (!flag) {
                    return block.invoke((transactor as RawConnectionAccessor).a())
                }
                val type = TransactionType.IMMEDIATE
                // Changes are synced before an outermost transaction and refreshed after it.
                if (!transactor.inTransaction()) {
                    database.changeTracker().observer.sync()
                }
                val result = transactor.withTransaction(type, androidx.lifecycle.p_2(null, block))
                // The check is repeated after the transaction, so a nested call leaves the refresh
                // to its outermost caller.
                if (!transactor.inTransaction()) {
                    val tracker = database.changeTracker()
                    tracker.observer.refresh(tracker.tables, tracker.callback)
                }
                return result
            }
        }
    }
}
