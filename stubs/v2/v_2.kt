// Forwarder: v2.v_2 is androidx.compose.ui.text.input.TextFieldValue; Java can't call its constructors (a TextRange
// value-class parameter), so `of` stands for the code's `new v2.v_2(...)` and hands on to it.
@file:JvmName("v_2")

package v2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** The $default constructor as R8 left it: (mask, selection, text); mask bit 2 leaves the selection at TextRange.Zero. */
@JvmName("of") fun v_2_of(mask: Int, selection: Long, text: String): TextFieldValue =
    TextFieldValue(text, if (mask and 2 != 0) TextRange.Zero else TextRange(selection))

@JvmName("of") fun v_2_of(text: AnnotatedString, selection: Long, composition: TextRange?): TextFieldValue =
    TextFieldValue(text, TextRange(selection), composition)
