/*
 * The roles of app.store.MappingFunction that R8 merged in from libraries: Compose text's
 * selection steps by character, word and line (14 to 19), a scroll-axis pair (20), the link
 * styling of AnnotatedString ranges (21), a Compose semantics key (22), the text toolbar's
 * PROCESS_TEXT activity query (23), and kotlinx.serialization's JsonElement descriptor and JsonObject
 * entry printer (24, 25). The real libraries do this work and the app creates none of these roles,
 * so this file stays out of the build (README); MappingFunction.kt keeps the app's roles.
 */
package app.store

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import app.model.SerializerFactory

/**
 * Each instance keeps one role index, and invoke casts its input to the type that role expects;
 * any index outside 14 to 25 throws IllegalArgumentException.
 */
internal class MappingFunctionLibraryRoles(val index: Int) : (Any?) -> Any? {

    override operator fun invoke(input: Any?): Any? {
        val o = input
        return when (this.index) {
            14 -> {
                val s = o as t0.i0_2
                val tc = s.g
                val text = tc.f
                // The mask keeps only the low 32 bits of s.f as the offset t.
                val t = (s.f and 0xffffffffL).toInt()
                // A t of 0 gives -1 and so a null result. Otherwise, when i0.t0_2.s() is null or
                // its b call returns a negative number, b falls back to the offset one code point
                // before t.
                var b = if (t > 0) {
                    val bi2 = i0.t0_2.s()
                    if (bi2 == null) {
                        if (t > 0) text.offsetByCodePoints(t, -1) else -1
                    } else {
                        var cr2 = bi2.b(t - 1, text)
                        if (cr2 < 0) {
                            cr2 = if (t > 0) text.offsetByCodePoints(t, -1) else -1
                        }
                        cr2
                    }
                } else {
                    -1
                }
                if (b == -1) null else {
                    // b becomes the backward distance from t. For example, t = 5 with a previous
                    // offset of 3 (a surrogate pair) gives 2.
                    b = (s.f and 0xffffffffL).toInt() - b
                    v2.e_2(b, 0)
                }
            }

            15 -> {
                val s = o as t0.i0_2
                val tc = s.g
                val text = tc.f
                val t = (s.f and 0xffffffffL).toInt()
                var b = i0.t0_2.o(t, text)
                // -1 from i0.t0_2.o means there is no next position, so the role yields null.
                // Otherwise the distance b - t goes in the second slot.
                if (b == -1) null else {
                    b = b - (s.f and 0xffffffffL).toInt()
                    v2.e_2(0, b)
                }
            }

            16 -> {
                val s = o as t0.i0_2
                // The return exits invoke itself, so a null from s.e() makes the whole call return
                // null. Roles 17 to 19 do the same with d, c and b.
                val t2 = s.e() ?: return null
                val n = t2
                val t = (s.f and 0xffffffffL).toInt()
                // Backward roles (16, 18) put t - n first and 0 second. Forward roles (17, 19) put
                // 0 first and n - t second. For example, t = 10 and n = 4 give (6, 0).
                val backward = t - n
                v2.e_2(backward, 0)
            }

            17 -> {
                val s = o as t0.i0_2
                val t2 = s.d() ?: return null
                val n = t2
                val t = (s.f and 0xffffffffL).toInt()
                val forward = n - t
                v2.e_2(0, forward)
            }

            18 -> {
                val s = o as t0.i0_2
                val t2 = s.c() ?: return null
                val n = t2
                val t = (s.f and 0xffffffffL).toInt()
                val backward = t - n
                v2.e_2(backward, 0)
            }

            19 -> {
                val s = o as t0.i0_2
                val t2 = s.b() ?: return null
                val l = t2
                val t = (s.f and 0xffffffffL).toInt()
                val forward = l - t
                v2.e_2(0, forward)
            }

            20 -> {
                // The list needs at least two elements: a Float offset at index 0 and a Boolean at
                // index 1, where true selects Vertical.
                val list = o as List<*>
                val dir = if (list[1] as Boolean) a0.k1_2.Vertical else a0.k1_2.Horizontal
                val offset = list[0] as Float
                i0.t1_2(dir, offset)
            }

            21 -> {
                val t = o as AnnotatedString.Range<*>
                val tag = t.item
                // The output is a one-element list unless the item is a LinkAnnotation with at
                // least one non-null style.
                if (tag !is LinkAnnotation) listOf(t) else {
                    val p = tag.styles
                    if (p == null || (p.style == null && p.focusedStyle == null && p.hoveredStyle == null && p.pressedStyle == null)) listOf(t) else {
                        val a = t.item
                        val styles = (a as LinkAnnotation).styles
                        // When only the focused, hovered or pressed style is set, the added range
                        // carries an empty SpanStyle. It always spans the same start and end as
                        // the original range.
                        val link = styles?.style ?: SpanStyle()
                        listOf(t, AnnotatedString.Range(link, t.start, t.end))
                    }
                }
            }

            22 -> {
                val receiver = o as n2.j_2
                receiver.d(n2.t_2.y, Unit)
                Unit
            }

            23 -> {
                val ctx = o as Context
                val pm = ctx.packageManager
                val intent = Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                // Activities from this app's own package are always kept. Activities from other
                // packages must be exported, and must either require no permission or require one
                // this app has been granted.
                pm.queryIntentActivities(intent, 0).filter { info ->
                    if (ctx.packageName == info.activityInfo.packageName) true else when {
                        !info.activityInfo.exported -> false
                        info.activityInfo.permission == null -> true
                        ctx.checkSelfPermission(info.activityInfo.permission) == PackageManager.PERMISSION_GRANTED -> true
                        else -> false
                    }
                }
            }

            24 -> {
                val builder = o as g8.a_2
                // Five names are registered in order, each paired with a SerializerFactory whose
                // index runs from 24 to 28.
                g8.a_2.a(builder, "JsonPrimitive", j8.p_2(SerializerFactory(24)))
                g8.a_2.a(builder, "JsonNull", j8.p_2(SerializerFactory(25)))
                g8.a_2.a(builder, "JsonLiteral", j8.p_2(SerializerFactory(26)))
                g8.a_2.a(builder, "JsonObject", j8.p_2(SerializerFactory(27)))
                g8.a_2.a(builder, "JsonArray", j8.p_2(SerializerFactory(28)))
                Unit
            }

            25 -> {
                // The key must be a String, or the cast fails. The result is the key as written by
                // k8.d0_2.a, then a colon, then the value's toString.
                val (key, value) = o as Map.Entry<*, *>
                val string = key as String
                val sb = StringBuilder()
                k8.d0_2.a(sb, string)
                sb.append(':').append(value)
                sb.toString()
            }

            else -> throw IllegalArgumentException("Unknown role index: ${this.index}")
        }
    }
}
