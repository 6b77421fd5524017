/*
 * Mode 0 of app.update.UpdateRetryCoroutine (collecting install events through
 * app.sync.ActionHandler kind 2), which no file creates, moved here verbatim;
 * UpdateRetryCoroutine keeps its other modes (compose/SwitchTask creates mode 2). This file stays
 * out of the build (README).
 */
package app.update

import app.sync.ActionHandler
import kotlinx.coroutines.CoroutineScope

class UpdateRetryCoroutineAppRoles(
    private val updater: UpdateManager,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // collects for as long as the coroutine runs; it never returns normally
            0 -> InstallMessages.installEventBus.collect(ActionHandler(2, updater))
        }
    }
}
