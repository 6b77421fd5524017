// Forwarder: i0.w0_2 is androidx.compose.foundation.text.KeyboardOptions; Java can't call its constructors (value-class
// parameters), so `of` stands for the code's `new i0.w0_2(imeAction, mask)` (R8 dropped the constant capitalization
// None and keyboardType Text; a set mask bit leaves that parameter at its default) and hands on to it.
@file:JvmName("w0_2")

package i0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

@JvmName("of") fun w0_2_of(imeAction: Int, mask: Int): KeyboardOptions = KeyboardOptions(
    capitalization = if (mask and 1 != 0) KeyboardCapitalization.Unspecified else KeyboardCapitalization.None,
    keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else KeyboardType.Text,
    imeAction = if (mask and 8 != 0) ImeAction.Unspecified else imeActionOf(imeAction),
)

private fun imeActionOf(value: Int): ImeAction = when (value) {
    0 -> ImeAction.None
    1 -> ImeAction.Default
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    else -> ImeAction.Unspecified
}
