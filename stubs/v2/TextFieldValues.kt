// Forwarder: v2.TextFieldValues makes androidx.compose.ui.text.input.TextFieldValue from a text and a packed TextRange (start in the high 32 bits, end in the low), which Java can't construct; hands on to it.
package v2

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

object TextFieldValues {
    @JvmStatic
    fun of(text: String, selection: Long): TextFieldValue =
        TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()))
}
