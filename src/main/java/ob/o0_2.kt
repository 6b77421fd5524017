/*
 * Written from its caller (it was missing): the restart block of the update prompt
 * (NodeVisitor.showUpdatePrompt), which composes it again with the same state, callbacks and
 * visibility and the caller's changed bits.
 */
package ob

import androidx.compose.runtime.Composer
import app.core.NodeVisitor
import app.update.UpdateState

class o0_2(
    private val u: UpdateState,
    private val onUpdate: () -> Unit,
    private val onAllow: () -> Unit,
    private val onLater: () -> Unit,
    private val shown: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        NodeVisitor.showUpdatePrompt(u, onUpdate, onAllow, onLater, shown, composer, u0.x_2.B(changed or 1))
    }
}
