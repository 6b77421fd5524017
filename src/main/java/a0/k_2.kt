/*
 * Written from its caller (it was missing): the update prompt's permission effect
 * (NodeVisitor.updatesContent), kind 21, which runs each time the update state's
 * needsInstallPermission flips: once installing is allowed again while the state still asks for it,
 * the update goes on (UpdateManager.performUpdate in the prompt's scope). It leaves nothing to undo.
 */
package a0

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import app.update.UpdateCheckJob
import app.update.UpdateManager
import app.update.UpdateState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class k_2(
    private val scope: CoroutineScope,
    private val state: State<*>,
    private val updates: UpdateManager,
    @Suppress("unused") private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(effectScope: Any?): Any? {
        if ((state.value as UpdateState).needsInstallPermission && updates.installPolicy.allowsInstall()) {
            scope.launch(block = UpdateCheckJob(updates, 1))
        }
        return (effectScope as DisposableEffectScope).onDispose {}
    }
}
