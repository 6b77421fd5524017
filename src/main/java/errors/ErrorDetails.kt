@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
/*
 * Written from its caller (it was missing): an error message with its detail, as the update card
 * (NodeVisitor.showUpdateStatus) shows a failed update: the message in the danger colour, then the
 * detail (the error's support id) after the separator, in the muted caption, in a column under the
 * given modifier.
 */
package errors

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import design.Palette
import design.TextSpec
import design.Texts
import design.TypeScale

object ErrorDetails {
    @JvmStatic
    fun show(message: String, detail: String, separator: String, modifier: Modifier?, extra: Any?, composer: Composer, changed: Int, defaults: Int) {
        composer.startReplaceGroup(-1430913911)
        Texts.text(message, TextSpec(TypeScale.body, 1.47f), modifier, Color(Palette.danger.toULong()), 0, 0, 0, null, composer, 0, 496)
        Texts.text("$separator $detail", TextSpec(TypeScale.caption, 1.6f, color = Palette.muted), null, null, 0, 0, 0, null, composer, 0, 508)
        composer.endReplaceGroup()
    }
}
