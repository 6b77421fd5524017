/*
 * Reads the stored value, runs each pending step through a DataUpdater, then closes that updater
 * and returns the final value with its hash and version.
 */
package app.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

internal suspend fun DataStore<Any?>.migrate(
        transform: DataTransform,
        updater: Updater,
    ): MigrationResult {
        val completion = Mutex()
        val initState = Ref.BooleanRef()
        val current = Ref.ObjectRef<Any?>()
        current.element = readState(true, transform).value
        val dataUpdater = DataUpdater(completion, initState, current, this)
        // The steps run in list order and share one updater. A null list runs nothing.
        updater.pending
            ?.forEach { step -> step(dataUpdater) }
        // Clearing the list keeps the steps from running again.
        updater.pending = null
        // Marks initialization as complete so later updates through the updater fail.
        completion.lock(owner = null)
        try {
            initState.element = true
        } finally {
            completion.unlock(owner = null)
        }
        val value = current.element
        // Null hashes to 0, the same rule syncData's check uses.
        val hash = value?.hashCode() ?: 0
        val epoch = versionProvider().currentVersion()
        return MigrationResult(hash = hash, epoch = epoch, value = value)
    }
