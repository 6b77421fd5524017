/*
 * DataUpdater serializes updates to a shared value with a mutex. It refuses any update once
 * migrate has set the shared flag, and it writes only results that differ from the held value.
 */
package app.sync

import app.sayit.tasks.SuspendTask2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

class DataUpdater
    constructor(
        private val completion: Mutex,
        private val initState: Ref.BooleanRef,
        private val dataHolder: Ref.ObjectRef<Any?>,
        private val store: DataStore<Any?>,
    ) {
        // Applies the task under the lock and writes the result only when it changed.
        suspend fun update(task: SuspendTask2): Any? {
            completion.lock(owner = null)
            try {
                // migrate sets this flag after running the pending steps, so an updater kept past
                // that point throws IllegalStateException.
                check(!initState.element) {
                    "InitializerApi.updateData should not be called after initialization is complete."
                }
                val invoke = task(dataHolder.element)
                if (invoke != dataHolder.element) {
                    store.writeData(invoke, false)
                    // The holder changes only after writeData returns, so a failed write leaves
                    // the old value in place.
                    dataHolder.element = invoke
                }
                return dataHolder.element
            } finally {
                // The lock is released even when the check or the task throws.
                completion.unlock(owner = null)
            }
        }
    }
