/*
 * Written from its callers (it was missing): the restart block the build named a0.x1_2; kind 25
 * composes the update prompt's content (NodeVisitor.updatesContent) again for its manager, kind 14 a
 * suggestion's row (ButtonComponentsKt.QzNavRow) and kind 13 an attachment chip
 * (ButtonComponentsKt.DismissibleBanner), each with the caller's changed bits.
 */
package a0

import androidx.compose.runtime.Composer
import app.core.NodeVisitor
import app.ui3.ActionItem
import app.ui3.ButtonComponentsKt
import app.ui3.LeadItem
import app.update.UpdateManager

class x1_2(private val changed: Int, private val kind: Int, private val target: Any) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            13 -> ButtonComponentsKt.DismissibleBanner(target as ActionItem, composer, u0.x_2.B(changed or 1))
            14 -> ButtonComponentsKt.QzNavRow(target as LeadItem, composer, u0.x_2.B(changed or 1))
            else -> NodeVisitor.updatesContent(target as UpdateManager, composer, u0.x_2.B(changed or 1))
        }
    }
}
