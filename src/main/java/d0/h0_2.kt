/*
 * Written from its caller (it was missing): the restart block the build named d0.h0_2, which composes
 * the line's action button (ButtonComponentsKt.QzPillButton) again with its arguments and the caller's
 * changed bits.
 */
package d0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui3.ButtonComponentsKt
import app.ui3.QzIcon

class h0_2(
    private val label: String,
    private val description: String,
    private val icon: QzIcon?,
    private val onClick: j7.a_2<*>,
    private val clickModifier: Modifier?,
    private val interaction: MutableInteractionSource,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        ButtonComponentsKt.QzPillButton(label, description, icon, onClick, clickModifier, interaction, composer, u0.x_2.B(changed or 1))
    }
}
