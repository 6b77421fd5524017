// Forwarder: androidx.compose.foundation.layout.a_2 holds statics of SizeKt, PaddingKt and OffsetKt
// (dp arguments as floats); hands on to them. Members whose meaning the callers leave open are named in the helper report.
@file:JvmName("a_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Modifier.fillMaxWidth() */
@JvmField val a: Modifier = Modifier.fillMaxWidth()
/** Modifier.fillMaxHeight() */
@JvmField val b: Modifier = Modifier.fillMaxHeight()
/** Modifier.fillMaxSize() */
@JvmField val c: Modifier = Modifier.fillMaxSize()

/** fillMaxWidth(fraction) */
fun d(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
/** fillMaxSize(fraction) */
fun c(m: Modifier, fraction: Float): Modifier = m.fillMaxSize(fraction)
/** height(dp) */
fun b(m: Modifier, height: Float): Modifier = m.height(Dp(height))
/** width(dp) */
fun v(m: Modifier, width: Float): Modifier = m.width(Dp(width))
/** size(dp) */
fun n(m: Modifier, size: Float): Modifier = m.size(Dp(size))
/** size(width, height) */
fun o(m: Modifier, width: Float, height: Float): Modifier = m.size(Dp(width), Dp(height))
/** padding(all) */
fun l(m: Modifier, all: Float): Modifier = m.padding(Dp(all))
/** padding(horizontal, vertical) */
fun i(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(Dp(horizontal), Dp(vertical))
/** padding(start, top, end, bottom) */
fun k(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
/** padding(start, top, end, bottom) with the default mask (bit n: parameter n left at 0.dp) */
fun p(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    m.padding(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))
/** padding(horizontal, vertical) with the default mask */
fun j(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    m.padding(dp(horizontal, mask, 1), dp(vertical, mask, 2))
/** padding(horizontal, vertical) with the default mask */
fun h(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = j(m, horizontal, vertical, mask)
/** padding(horizontal, vertical) with the default mask */
fun n(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = j(m, horizontal, vertical, mask)
/** heightIn(min, max) with the default mask (bit set: Dp.Unspecified) */
fun f(m: Modifier, min: Float, max: Float, mask: Int): Modifier = m.heightIn(un(min, mask, 1), un(max, mask, 2))
/** widthIn(min, max) with the default mask */
fun x(m: Modifier, min: Float, max: Float, mask: Int): Modifier = m.widthIn(un(min, mask, 1), un(max, mask, 2))
/** widthIn(min, max) with the default mask */
fun t(m: Modifier, min: Float, max: Float, mask: Int): Modifier = x(m, min, max, mask)
/** widthIn(min, max) */
fun w(m: Modifier, min: Float, max: Float): Modifier = m.widthIn(Dp(min), Dp(max))
/** offset(x, y) */
fun m(m: Modifier, x: Float, y: Float): Modifier = m.offset(Dp(x), Dp(y))

private fun dp(v: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp(0f) else Dp(v)
private fun un(v: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else Dp(v)
