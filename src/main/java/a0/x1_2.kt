/*
 * Written from its caller (it was missing): the restart block the build named a0.x1_2; kind 25
 * composes the update prompt's content (NodeVisitor.updatesContent) again for its manager with the
 * caller's changed bits.
 */
package a0

import androidx.compose.runtime.Composer
import app.core.NodeVisitor
import app.update.UpdateManager

class x1_2(private val changed: Int, @Suppress("unused") private val kind: Int, private val updates: UpdateManager) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        NodeVisitor.updatesContent(updates, composer, u0.x_2.B(changed or 1))
    }
}
