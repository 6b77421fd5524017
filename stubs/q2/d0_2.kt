// Forwarder: q2.d0_2 is androidx.compose.ui.text.TextRangeKt; b(start, end) is TextRange(start, end), handed back packed (start in the high 32 bits, end in the low) as v2.TextFieldValues.of takes it.
package q2

import androidx.compose.ui.text.TextRange

object d0_2 {
    @JvmStatic
    fun b(start: Int, end: Int): Long = TextRange(start, end).let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xffffffffL) }
}
