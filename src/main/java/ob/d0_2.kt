@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
/*
 * Written from its caller (it was missing): the update prompt's sheet content
 * (NodeVisitor.showUpdatePrompt, in the sheet's column), kind 7: the update card (NodeVisitor.showUpdateStatus) for the
 * state, with its Update, Allow and Later actions.
 */
package ob

import androidx.compose.runtime.Composer
import app.core.NodeVisitor
import app.model.AndroidRelease
import app.update.UpdateState

class d0_2(
    @Suppress("unused") private val release: AndroidRelease?,
    private val u: UpdateState,
    private val onUpdate: () -> Unit,
    private val onAllow: () -> Unit,
    private val onLater: () -> Unit,
    @Suppress("unused") private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(column: Any?, composer: Composer, flags: Int) {
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            NodeVisitor.showUpdateStatus(u, onUpdate, onAllow, onLater, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
