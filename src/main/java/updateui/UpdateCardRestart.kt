/*
 * Written from its caller (it was missing): the restart block of the update card
 * (NodeVisitor.showUpdateStatus), which composes the card again with the same state and callbacks
 * and the caller's changed bits. Kind 0 (the early return without a release) and 1 do the same.
 */
package updateui

import androidx.compose.runtime.Composer
import app.core.NodeVisitor
import app.update.UpdateState

class UpdateCardRestart(
    private val u: UpdateState,
    private val onUpdate: () -> Unit,
    private val onAllow: () -> Unit,
    private val onLater: () -> Unit,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        NodeVisitor.showUpdateStatus(u, onUpdate, onAllow, onLater, composer, u0.x_2.B(changed or 1))
    }
}
