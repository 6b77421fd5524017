/*
 * Builds the store's initial StoreData. It reads the stored value and lets each pending init task
 * update it through an InitializerScope. That scope shares a mutex, a completion flag and a
 * mutable value holder with this method. It then packages the final value with its hash and the
 * coordinator's version.
 */
package datastore

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import storage.InitTasks
import kotlin.jvm.internal.Ref

/** Reads the stored value, runs the pending init tasks against it and returns the resulting data. */
class InitDataCoroutine(

        val store: StateStore,

        val readTask: StoreTask,

        val initTasks: InitTasks,

        ) : suspend () -> StoreData {

    override suspend fun invoke(): StoreData {

        val updateLock = Mutex()

        val initializationComplete = Ref.BooleanRef()

        val currentData = Ref.ObjectRef<Any?>()

        currentData.element = store.readState(true, readTask).value

        val api = InitializerScope(updateLock, initializationComplete, currentData, store)

        // Tasks run in list order against the same scope. Nulling the list afterwards keeps them
        // from running on a later initialization.
        initTasks.tasks?.forEach { it(api) }

        initTasks.tasks = null

        updateLock.withLock {
            // The flag is set while holding the same mutex the scope received, so it is ordered
            // with any update made under that lock.
            initializationComplete.element = true
        }

        val value = currentData.element

        // Null maps to hash 0, the same rule transformAndWrite uses for its mutation check.
        val hash = value?.hashCode() ?: 0

        val version = store.coordinator.getVersion()

        return StoreData(hash, version, value)

    }

}
