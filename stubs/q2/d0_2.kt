// Forwarder: q2.d0_2 is androidx.compose.ui.text.TextRangeKt; b is TextRange(start, end), which Java gets as the packed
// long (start in the high 32 bits, end in the low) that v2.TextFieldValues.of takes back; the range is checked by the
// real TextRange (a negative start or end throws).
@file:JvmName("d0_2")

package q2

import androidx.compose.ui.text.TextRange

fun b(start: Int, end: Int): Long {
    val range = TextRange(start, end)
    return (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
}
