package app.store

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.logic.L10n
import app.model.DocSection
import app.model.SerializerFactory

/** Several one-argument functions in one class; [index] selects which one runs. */
internal class MappingFunction(val index: Int) : (Any?) -> Any? {

    /**
     * The index picks one branch, and every index not listed, including a negative one, runs the
     * last branch. Input of the wrong type for the chosen branch throws ClassCastException.
     */
    override operator fun invoke(input: Any?): Any? {
        val o = input
        return when (this.index) {
            0 -> {
                val `_connection` = o as SQLiteConnection
                // WHERE 1 matches every row, so one step empties the table.
                val _stmt = `_connection`.prepare("DELETE FROM session_part WHERE 1")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }

            1 -> {
                val `_connection` = o as SQLiteConnection
                val _stmt = `_connection`.prepare("DELETE FROM session WHERE 1")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }

            2 -> {
                val `_connection` = o as SQLiteConnection
                val _stmt = `_connection`.prepare("DELETE FROM session_project WHERE 1")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                Unit
            }

            3 -> {
                val `_connection` = o as SQLiteConnection
                // Rows come back in ascending seq order; an empty table gives an empty list.
                val _stmt = `_connection`.prepare("SELECT * FROM write_op ORDER BY seq")
                try {
                    // Column positions are looked up by name once, before the loop. This throws if
                    // the result lacks any of the columns.
                    val _columnIndexOfSeq = getColumnIndexOrThrow(_stmt, "seq")
                    val _columnIndexOfOwnerSub = getColumnIndexOrThrow(_stmt,
                        "ownerSub")
                    val _columnIndexOfKind = getColumnIndexOrThrow(_stmt,
                        "kind")
                    val _columnIndexOfTargetId = getColumnIndexOrThrow(_stmt,
                        "targetId")
                    val _columnIndexOfPayloadJson = getColumnIndexOrThrow(_stmt,
                        "payloadJson")
                    val _columnIndexOfIdempotencyKey = getColumnIndexOrThrow(_stmt,
                        "idempotencyKey")
                    val _columnIndexOfAttempts = getColumnIndexOrThrow(_stmt,
                        "attempts")
                    val _columnIndexOfNextAttemptAt = getColumnIndexOrThrow(_stmt,
                        "nextAttemptAt")
                    val _columnIndexOfCreatedAt = getColumnIndexOrThrow(_stmt,
                        "createdAt")
                    val _result = mutableListOf<WriteOpRow>()
                    while (_stmt.step()) {
                        val _item: WriteOpRow
                        val _tmpSeq: Long
                        _tmpSeq = _stmt.getLong(_columnIndexOfSeq)
                        val _tmpOwnerSub: String
                        _tmpOwnerSub = _stmt.getText(_columnIndexOfOwnerSub)
                        val _tmpKind: String
                        _tmpKind = _stmt.getText(_columnIndexOfKind)
                        val _tmpTargetId: String
                        _tmpTargetId = _stmt.getText(_columnIndexOfTargetId)
                        val _tmpPayloadJson: String
                        _tmpPayloadJson = _stmt.getText(_columnIndexOfPayloadJson)
                        val _tmpIdempotencyKey: String
                        _tmpIdempotencyKey = _stmt.getText(_columnIndexOfIdempotencyKey)
                        val _tmpAttempts: Int
                        // The stored integer is read as a Long and narrowed, so values outside the
                        // Int range wrap.
                        _tmpAttempts = _stmt.getLong(_columnIndexOfAttempts).toInt()
                        val _tmpNextAttemptAt: Long
                        _tmpNextAttemptAt = _stmt.getLong(_columnIndexOfNextAttemptAt)
                        val _tmpCreatedAt: Long
                        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                        _item = WriteOpRow(_tmpSeq, _tmpOwnerSub, _tmpKind, _tmpTargetId,
                            _tmpPayloadJson, _tmpIdempotencyKey, _tmpAttempts, _tmpNextAttemptAt,
                            _tmpCreatedAt)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }

            4 -> {
                val builder = o as kotlinx.serialization.json.JsonBuilder
                builder.c = true
                Unit
            }

            5 -> {
                val builder = o as kotlinx.serialization.json.JsonBuilder
                builder.e = true
                builder.a = true
                builder.b = true
                Unit
            }

            6 -> {
                val line = o as String
                "- $line"
            }

            7 -> {
                val receiver = o as n2.j_2
                receiver.d(n2.t_2.e, Unit)
                Unit
            }

            8 -> {
                val section = o as DocSection
                val body = section.markdown
                val title = section.title
                // A null or empty title yields the body alone. Title "Setup" yields "### Setup", a
                // blank line, then the body.
                if (title.isNullOrEmpty()) {
                    s7.l_2.Q0(body).toString()
                } else {
                    "### $title\n\n" + s7.l_2.Q0(body).toString()
                }
            }

            11 -> {
                val builder = o as kotlinx.serialization.json.JsonBuilder
                builder.c = true
                builder.b = false
                builder.a = false
                builder.g = true
                Unit
            }

            // Indices 12 and 13 do nothing and return Unit.
            12 -> Unit

            13 -> Unit

            14 -> {
                val s = o as t0.i0_2
                val tc = s.g
                val text = tc.f
                // Only the low 32 bits of s.f are kept. For example, 0x0000000500000003 gives 3.
                val t = (s.f and 0xffffffffL).toInt()
                var b = if (t > 0) {
                    val bi2 = i0.t0_2.s()
                    if (bi2 == null) {
                        // Falls back to the start of the previous code point, so a surrogate pair
                        // counts as one step.
                        if (t > 0) text.offsetByCodePoints(t, -1) else -1
                    } else {
                        var cr2 = bi2.b(t - 1, text)
                        // A negative result from b falls back to the previous code point.
                        if (cr2 < 0) {
                            cr2 = if (t > 0) text.offsetByCodePoints(t, -1) else -1
                        }
                        cr2
                    }
                } else {
                    -1
                }
                if (b == -1) null else {
                    // Turns the found index into a distance back from t. With t = 5 and an index
                    // of 3, the distance is 2.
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
                if (b == -1) null else {
                    // Turns the found index into a distance forward from t. With t = 2 and an
                    // index of 6, the distance is 4.
                    b = b - (s.f and 0xffffffffL).toInt()
                    v2.e_2(0, b)
                }
            }

            16 -> {
                val s = o as t0.i0_2
                // A null from e makes the whole call return null.
                val t2 = s.e() ?: return null
                val n = t2
                val t = (s.f and 0xffffffffL).toInt()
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
                val list = o as List<*>
                // list[1] must be the Boolean direction and list[0] the Float offset. A shorter
                // list throws.
                val dir = if (list[1] as Boolean) a0.k1_2.Vertical else a0.k1_2.Horizontal
                val offset = list[0] as Float
                i0.t1_2(dir, offset)
            }

            21 -> {
                val t = o as AnnotatedString.Range<*>
                val tag = t.item
                // Non-link ranges and links with no style set pass through alone. Other links gain
                // a second range over the same span, which uses an empty SpanStyle when only the
                // focused, hovered or pressed style is set.
                if (tag !is LinkAnnotation) listOf(t) else {
                    val p = tag.styles
                    if (p == null || (p.style == null && p.focusedStyle == null && p.hoveredStyle == null && p.pressedStyle == null)) listOf(t) else {
                        val a = t.item
                        val styles = (a as LinkAnnotation).styles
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
                // Each element name is paired with its own SerializerFactory index, 24 through 28.
                g8.a_2.a(builder, "JsonPrimitive", j8.p_2(SerializerFactory(24)))
                g8.a_2.a(builder, "JsonNull", j8.p_2(SerializerFactory(25)))
                g8.a_2.a(builder, "JsonLiteral", j8.p_2(SerializerFactory(26)))
                g8.a_2.a(builder, "JsonObject", j8.p_2(SerializerFactory(27)))
                g8.a_2.a(builder, "JsonArray", j8.p_2(SerializerFactory(28)))
                Unit
            }

            25 -> {
                val (key, value) = o as Map.Entry<*, *>
                val string = key as String
                val sb = StringBuilder()
                k8.d0_2.a(sb, string)
                // The output is the key, a colon, then the value's string form; a null value
                // appends "null".
                sb.append(':').append(value)
                sb.toString()
            }

            26 -> {
                val n = o as Long
                // 1572864 bytes gives 1.5, shown as "1.5 MB". format uses the default locale, so
                // the decimal mark can vary.
                val mb = n.toDouble() / 1024.0 / 1024.0
                "%.1f MB".format(mb)
            }

            27 -> {
                val row = o as OutboxCaptureRow
                // The error text is one of the two strings passed to L10n.pick.
                row.copy(
                    status = "rejected",
                    error = L10n.pick(
                        "\u8fd9\u53f0\u8bbe\u5907\u4e0a\u7684\u539f\u4ef6\u4e0d\u89c1\u4e86\uff0c\u5220\u6389\u540e\u91cd\u8bb0\u3002",
                        "The original on this device is gone. Delete it and save again.",
                    ),
                )
            }

            28 -> {
                val this1 = o as OutboxCaptureRow
                // Resets the retry counter and the next-attempt time along with the status.
                this1.copy(status = "waiting", attempts = 0, nextAttemptAt = 0L)
            }

            else -> {
                val this2 = o as OutboxCaptureRow
                // Only preparing or uploading rows go back to waiting; every other row is returned
                // as the same instance.
                if (this2.status == "preparing" || this2.status == "uploading") {
                    this2.copy(status = "waiting", attempts = 0, nextAttemptAt = 0L)
                } else {
                    this2
                }
            }
        }
    }
}
