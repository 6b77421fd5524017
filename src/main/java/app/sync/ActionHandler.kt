@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync

import app.sayit.helper.StorageHelper
import app.update.Failed
import app.update.SpeakEvent
import app.update.StopEvent
import app.update.UpdateManager
import app.update.UpdateStatus
import app.update.UserActionRequired
import app.update.copy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Single collector whose caseId fixes the types expected for target and each emitted value. A
 * mismatch throws ClassCastException. Kind 2 (the installer's answers, which UpdateRetryCoroutine
 * mode 0 collects for UpdateManager) and kind 9 (each list of synced notes handed to the scope
 * filer's pending project assignments, which DispatchJob 12 collects) stand here; the kinds no file
 * in the build creates wait in ActionHandlerAppRoles.kt.
 */
class ActionHandler(
    @JvmField val caseId: Int,
    @JvmField val target: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseId) {
            2 -> {
                val event = value as SpeakEvent
                with(target as UpdateManager) {
                    when (event) {
                        is UserActionRequired ->
                            installIntent.value = event.intent
                        is Failed ->
                            state.update { it.copy(status = UpdateStatus.ERROR, error = event.message) }
                        StopEvent ->
                            state.update { it.copy(status = UpdateStatus.LATEST, error = null) }
                    }
                }
            }
            9 -> {
                val snapshots = value as List<*>
                (target as StorageHelper).pruneOldEntries(snapshots)
            }
        }
    }
}
