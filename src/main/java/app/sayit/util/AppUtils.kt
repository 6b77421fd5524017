/*
 * Bundles database insert helpers with a companion of standalone utilities for search text, key
 * and handwriting input, Compose UI, modifier-node lookup, reflection, cryptographic parameter
 * bytes and TLS sessions. Subclasses supply the statement text through getTargetTable and the row
 * binding through bindValues, and the insert methods run these against a SQLiteConnection the
 * caller owns. Search text flows through normalizeFullWidth, then segmentText, then
 * extractSearchTerms and uniqueSearchTerms. ComposeBar turns the input view model's state into
 * arguments for InputBar on each recomposition. The four reflection cache fields in the companion
 * are shared by every dispatchKeyEventCompat call, and each lookup is attempted at most once.
 */
package app.sayit.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.HandwritingGesture
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.unit.toSize
import androidx.core.view.KeyEventDispatcher
import androidx.core.view.ViewCompat
import androidx.customview.poolingcontainer.PoolingContainerListenerHolder
import androidx.lifecycle.ViewModel
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.action.LabeledAction
import app.attach.AttachmentPickers
import app.attach.launchCapture
import app.attach.launchPicker
import app.attach.onCaptureResult
import app.attach.onPickResult
import app.config.AppConfig
import app.config.ConfigNotice
import app.config.UpdateLine
import app.i18n.Lang
import app.media.Attachment
import app.model.ProjectSummary
import app.config2.SessionSummary
import app.sayit.input.InputMode
import app.sayit.input.InputViewModel
import app.sayit.input.Suggestions
import app.sayit.input.TrailingActions
import app.sayit.input.TranscribedVoice
import app.sayit.record.RecordController
import sayit.text.ScriptKind
import sayit.text.Span
import sayit.text.Token
import app.ui3.IconType
import app.ui.InputBar
import app.ui3.LeadItem
import app.ui.LocalViewFeedback
import app.ui3.RemovableItem
import app.ui3.SearchTarget
import app.ui.ViewFeedback
import com.google.crypto.tink.Parameters
import com.google.crypto.tink.internal.LegacyProtoParameters
import com.google.crypto.tink.internal.MutableSerializationRegistry
import com.google.crypto.tink.internal.ProtoParametersSerialization
import com.google.crypto.tink.proto.KeyTemplate
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigInteger
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.GeneralSecurityException
import java.security.cert.Certificate
import java.util.Collections
import java.util.Locale
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.collections.builders.SetBuilder
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.math.pow
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion
import okhttp3.internal.immutableListOf
import xyz.obvinex.sayit.R

/**
 * Of the abstract members, only getTargetTable and bindValues are called by the code defined here;
 * the others are not called within this class.
 */
abstract class AppUtils {

    abstract fun isDropAllowed(future: h3.h_2, expect: h3.d_2?, update: h3.d_2?): Boolean

    abstract fun isMoveAllowed(future: h3.h_2, expect: Any?, update: Any?): Boolean

    abstract fun isSwapAllowed(future: h3.h_2, expect: h3.g_2?, update: h3.g_2?): Boolean

    abstract fun onItemChanged(data: h3.g_2, flags: h3.g_2?)

    abstract fun onItemThread(data: h3.g_2, thread: Thread?)

    abstract fun getTableName(): String

    abstract fun getTargetTable(): String

    abstract fun createIntent(): Intent

    abstract fun queryTerms(query: String, terms: List<*>): List<*>

    /**
     * Receives each non-null row from insertAll, and the single row from insertOne and
     * insertAndGetId, and binds it onto the statement already prepared from getTargetTable;
     * insertAndGetId passes its argument on even when it is null.
     */
    abstract fun bindValues(statement: SQLiteStatement, values: Any?)

    /**
     * A null iterable does nothing and null elements are skipped. One statement is prepared for
     * the whole batch, and the use block closes it even when a bind or step throws, so a failure
     * partway leaves the earlier rows already stepped.
     */
    fun insertAll(connection: SQLiteConnection, iterable: Iterable<*>?) {
        if (iterable == null) return
        connection.prepare(getTargetTable()).use { statement ->
            for (value in iterable) {
                if (value != null) {
                    bindValues(statement, value)
                    statement.step()
                    // Resetting returns the statement to its start, so the next element's bind and
                    // step reuse it instead of preparing the SQL again for each row.
                    statement.reset()
                }
            }
        }
    }

    /**
     * Works like one pass of insertAll: a null row returns before anything is prepared.
     */
    fun insertOne(connection: SQLiteConnection, o: Any?) {
        if (o == null) return
        connection.prepare(getTargetTable()).use { statement ->
            bindValues(statement, o)
            statement.step()
        }
    }

    /**
     * Returns the rowid that SQLite assigned to the inserted row, or -1 when the step changed no
     * rows.
     */
    fun insertAndGetId(connection: SQLiteConnection, o: Any?): Long {
        connection.prepare(getTargetTable()).use { statement ->
            bindValues(statement, o)
            statement.step()
        }
        // getTotalChangedRows reports the rows changed by the most recent statement on this
        // connection, so it must run before any other write on it; a zero result skips the rowid
        // query.
        if (getTotalChangedRows(connection) == 0) {
            return -1L
        }
        // last_insert_rowid is tracked per connection, which is why the same connection is queried
        // right after the insert; column 0 of the single result row holds the id.
        return connection.prepare("SELECT last_insert_rowid()").use { statement ->
            statement.step()
            statement.getLong(0)
        }
    }

    companion object {

        /**
         * Holds the action bar's onMenuKeyEvent method once dispatchKeyEventCompat has looked it
         * up; it stays null when the method is absent.
         */
        var onMenuKeyEventMethod: Method? = null

        /**
         * Set after the first lookup attempt, so a missing method is not searched for again on
         * later key events.
         */
        var menuKeyChecked: Boolean = false

        /**
         * Holds Dialog's private key-listener field, made accessible once by
         * dispatchKeyEventCompat; it stays null when the field can't be found.
         */
        var dialogKeyListenerField: Field? = null

        /**
         * Guards the one-time field lookup in the same way that menuKeyChecked guards the method
         * lookup.
         */
        var dialogKeyListenerChecked: Boolean = false

        /**
         * Gives each view one holder kept in its tag slot. The first call creates and stores it,
         * and later calls return that same instance, so listeners added through it accumulate on
         * the view.
         */
        fun getPoolingContainerListenerHolder(view: View): PoolingContainerListenerHolder {
            var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerListenerHolder?
            if (holder == null) {
                holder = PoolingContainerListenerHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, holder)
            }
            return holder
        }

        /**
         * Maps key-down to 2, key-up to 1 and any other action to 0.
         */
        fun keyActionType(event: KeyEvent): Int {
            return when (event.action) {
                KeyEvent.ACTION_DOWN -> 2
                KeyEvent.ACTION_UP -> 1
                else -> 0
            }
        }

        /**
         * Returns true for the two code points tested first and for any code point whose Unicode
         * script is Han, Hiragana, Katakana or Hangul; segmentText uses it to choose the pairing
         * rule.
         */
        fun isCjkCodePoint(cp: Int): Boolean {
            if (cp == 0x30FC || cp == 0x3005) return true
            val script = Character.UnicodeScript.of(cp)
            return when (script) {
                Character.UnicodeScript.HAN,
                Character.UnicodeScript.HIRAGANA,
                Character.UnicodeScript.KATAKANA,
                Character.UnicodeScript.HANGUL -> true
                else -> false
            }
        }

        /**
         * True only when the whole string is one code point, whether one or two chars long, and
         * that code point passes isCjkCodePoint. The string must be non-empty, because codePointAt
         * reads index 0.
         */
        fun isSingleCjkToken(token: String): Boolean {
            val cp = Character.codePointAt(token, 0)
            return token.length == Character.charCount(cp) && isCjkCodePoint(cp)
        }

        /**
         * Works one UTF-16 char at a time and emits exactly one char per input char, so indexes
         * into the result line up with indexes into the input; segmentText relies on that for its
         * token offsets.
         */
        fun normalizeFullWidth(text: String): String {
            val builder = StringBuilder(text.length)
            var i = 0
            while (i < text.length) {
                val c = text[i].code
                // Full-width forms U+FF01..U+FF5E map to ASCII 0x21..0x7E by a fixed shift, and a
                // mapped capital is lowered as well: U+FF21 becomes 0x41 and then 'a'.
                if (c in 0xFF01..0xFF5E) {
                    val ascii = c - 0xFF01 + 0x21
                    builder.append(if (ascii in 0x41..0x5A) (ascii + 0x20).toChar() else ascii.toChar())
                } else if (c in 0x41..0x5A) {
                    builder.append((c + 0x20).toChar())
                } else {
                    builder.append(c.toChar())
                }
                i++
            }
            return builder.toString()
        }

        // Widens a handwriting delete range over the adjacent spaces, then deletes it.
        fun adjustSelectionWordBoundary(
            selection: TextRange,
            text: AnnotatedString,
            leftward: Boolean,
            selector: (EditCommand) -> Unit,
        ) {
            // Only a leftward gesture can widen the range; otherwise the selection is deleted
            // exactly as given. The text edges read as a newline code point, so a range at index 0
            // or at the end still has a neighbour to test.
            var range = selection
            if (leftward) {
                var start = selection.start
                var end = selection.end
                var cpBefore = if (start > 0) Character.codePointBefore(text, start) else '\n'.code
                var cpAt = if (end < text.text.length) Character.codePointAt(text, end) else '\n'.code
                // Widens to the left when the code point before start passes X and the one at end
                // passes W or U. The mirror test below runs only when this one fails, so at most
                // one side grows.
                if (a.a_2.X(cpBefore) && (a.a_2.W(cpAt) || a.a_2.U(cpAt))) {
                    do {
                        // Steps back one code point at a time, using charCount so that surrogate
                        // pairs move as a unit, and stops at index 0 or at the first code point
                        // that fails X. With X passing at indexes 2 and 3 and a selection of 4..6,
                        // start walks to 2 and the range becomes 2..6.
                        start -= Character.charCount(cpBefore)
                        if (start == 0) break
                        cpBefore = Character.codePointBefore(text, start)
                    } while (a.a_2.X(cpBefore))
                    range = TextRange(start, end)
                } else if (a.a_2.X(cpAt) && (a.a_2.W(cpBefore) || a.a_2.U(cpBefore))) {
                    // Extends end to the right over consecutive X code points, stopping at the end
                    // of the text, and keeps the original start.
                    while (true) {
                        end += Character.charCount(cpAt)
                        if (end != text.text.length) {
                            cpAt = Character.codePointAt(text, end)
                            if (a.a_2.X(cpAt)) continue
                        }
                        range = TextRange(start, end)
                        break
                    }
                }
            }
            // The cursor is moved to the range end first, because the delete command removes
            // range.length chars before the cursor. Both commands go to selector together, in one
            // r0.h_2 built from the two-command array.
            val cursor = range.end
            selector(
                r0.h_2(
                    arrayOf<EditCommand>(
                        SetSelectionCommand(cursor, cursor),
                        DeleteSurroundingTextCommand(range.length, 0),
                    )
                )
            )
        }

        /**
         * A null value is stored as a JSON null entry rather than leaving the key out, because
         * JsonPrimitive of a null Boolean gives JsonNull; an existing entry under the same key is
         * replaced.
         */
        fun putBooleanValue(values: JsonObjectBuilder, key: String, value: Boolean?) {
            values.put(key, JsonPrimitive(value))
        }

        /**
         * Handles null the same way as putBooleanValue: a null string becomes JsonNull, not the
         * text null.
         */
        fun putStringValue(values: JsonObjectBuilder, key: String, value: String?) {
            values.put(key, JsonPrimitive(value))
        }

        /**
         * Lays the bytes out in dashed UUID text form, reading the first three groups as
         * little-endian. It returns null when the input is not hex or when too few bytes remain to
         * read.
         */
        fun uuidFromHex(s: String): String? {
            return try {
                // The 10 prefix keeps any leading zero digits of s as real bytes and makes the
                // number positive. As a result, toByteArray starts with a single 0x10 byte and
                // adds no sign byte; with 32 digits that gives 17 bytes.
                val bytes = BigInteger("10$s", 16).toByteArray()
                val buffer = ByteBuffer.wrap(bytes)
                // Skips the 0x10 marker byte.
                buffer.get()
                // The byte order set on the buffer persists, so the int and the next two shorts
                // are all read as little-endian: bytes 01 02 03 04 read as 0x04030201.
                val a = buffer.order(ByteOrder.LITTLE_ENDIAN).int
                val b = buffer.short
                val c = buffer.short
                // The last three groups switch back to big-endian, so they keep the byte order in
                // which they appear in s.
                val d = buffer.order(ByteOrder.BIG_ENDIAN).short
                val e = buffer.short
                val f = buffer.int
                // Any bytes beyond the first 16 after the marker are ignored, since nothing reads
                // past the final int.
                java.lang.String.format("%08x-%04x-%04x-%04x-%04x%08x", a, b, c, d, e, f)
            } catch (ex: NumberFormatException) {
                null
            } catch (ex: BufferUnderflowException) {
                null
            }
        }

        /**
         * Treats the high and low 32 bits as two float bit patterns, rounds each with Math.round
         * and packs the two resulting ints back together. For example, 1.6f and -2.5f give 2 and
         * -2, since Math.round rounds halves upward.
         */
        fun roundPackedFloatPair(a: Long): Long {
            val hi = Float.fromBits(((a shr 32).toInt()))
            val lo = Float.fromBits(a.toInt())
            val hiRounded = Math.round(hi)
            val loRounded = Math.round(lo)
            // Masking the low int stops a negative value's sign extension from overwriting the
            // high half.
            return (hiRounded.toLong() shl 32) or (loRounded.toLong() and 0xFFFFFFFFL)
        }

        /**
         * The returned set is immutable and holds exactly one element, which may be null.
         */
        fun singletonSet(element: Any?): Set<Any?> {
            return Collections.singleton(element)
        }

        /**
         * Formats n as unsigned hex, taking one entry of the h9.b_2.a table per 4-bit nibble, then
         * drops leading '0' chars. Zero is answered early because trimming all eight chars would
         * leave an empty string.
         */
        fun toHexString8(n: Int): String {
            if (n == 0) return "0"
            val digits = h9.b_2.a
            val chars = CharArray(8)
            // ushr shifts in zeros, so a negative n still yields a top nibble in 0..15 and eight
            // digits with no sign.
            chars[0] = digits[n ushr 28 and 15]
            chars[1] = digits[n ushr 24 and 15]
            chars[2] = digits[n ushr 20 and 15]
            chars[3] = digits[n ushr 16 and 15]
            chars[4] = digits[n ushr 12 and 15]
            chars[5] = digits[n ushr 8 and 15]
            chars[6] = digits[n ushr 4 and 15]
            chars[7] = digits[n and 15]
            var offset = 0
            while (offset < 8 && chars[offset] == '0') offset++
            return chars.concatToString(offset, 8)
        }

        /**
         * Wraps the raw Android key code without translating it; the rest of the event is not
         * used.
         */
        fun keyEventToKeyId(event: KeyEvent): Key {
            return Key(event.keyCode)
        }

        /**
         * Rounds to one decimal place, since places is always 1, with halves rounded away from
         * zero: 1.26 scales to 12.6, rounds to 13 and prints 1.3, while -1.26 gives -13 and -1.3.
         * NaN and the infinities are answered by name before any scaling.
         */
        fun formatFloatRounded(value: Float): String {
            if (value.isNaN()) return "NaN"
            if (value.isInfinite()) return if (value < 0f) "-Infinity" else "Infinity"
            val places = maxOf(1, 0)
            val multiplier = 10.0.pow(places.toDouble()).toFloat()
            val scaled = value * multiplier
            // toInt truncates toward zero, so the fraction keeps the sign of scaled, and the two
            // comparisons below handle positive and negative halves separately. A scaled value
            // outside the Int range is clamped by toInt.
            val truncated = scaled.toInt()
            val frac = scaled - truncated
            val rounded = if (frac >= 0.5f) truncated + 1 else if (frac <= -0.5f) truncated - 1 else truncated
            val result = rounded.toFloat() / multiplier
            return if (places > 0) result.toString() else result.toInt().toString()
        }

        /**
         * Compares length bytes of a starting at start against b starting at offset, and stops at
         * the first difference; a length of 0 or less returns true. There is no bounds check, so
         * an index out of range throws ArrayIndexOutOfBoundsException from the array access.
         */
        fun regionMatches(start: Int, offset: Int, length: Int, a: ByteArray, b: ByteArray): Boolean {
            var i = 0
            while (i < length) {
                if (a[i + start] != b[i + offset]) return false
                i++
            }
            return true
        }

        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // Kotlin binds the infix or before the comparison, so offset or byteCount is negative
            // exactly when either value is. Checking size - offset < byteCount avoids the overflow
            // that offset + byteCount could hit. For example, size 10, offset 4 and byteCount 7
            // leave 6 < 7, which throws.
            if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        @Throws(IOException::class)
        fun readAllBytes(stream: InputStream): ByteArray {
            return ByteArrayOutputStream().use { output ->
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer, 0, 1024)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                }
                output.toByteArray()
            }
        }

        /**
         * Calls block directly in the caller's coroutine and returns whatever it returns, with no
         * dispatching or cancellation handling of its own.
         */
        suspend fun resumeCoroutine(block: suspend () -> Any?): Any? {
            return block()
        }

        /**
         * Requires scope to be the Job of the calling coroutine, which holds when it is called
         * from inside the producer's own block; anywhere else the check throws
         * IllegalStateException before suspending.
         */
        suspend fun awaitClose(scope: ProducerScope<*>, block: () -> Unit) {
            check(coroutineContext[Job] === scope) { "awaitClose() can only be invoked from the producer context" }
            try {
                // Suspends until the channel closes. invokeOnClose accepts only one handler per
                // channel, so a second registration on the same scope throws.
                suspendCancellableCoroutine<Unit> { continuation ->
                    scope.invokeOnClose { continuation.resume(Unit) }
                }
            } finally {
                // Running block in finally means it also runs when the waiting coroutine is
                // cancelled, not only after a normal close.
                block()
            }
        }

        /**
         * Builds the backing storage, then returns the builder itself when it has elements, or the
         * shared SetBuilder.Empty when it has none, so every empty result is the same instance.
         */
        fun finishSet(builder: SetBuilder<*>): Set<*> {
            val backing = builder.backing
            backing.build()
            return if (backing.size > 0) builder else SetBuilder.Empty
        }

        /**
         * Keeps only each token's text and drops its offsets; duplicates remain, and
         * uniqueSearchTerms removes them.
         */
        fun extractSearchTerms(text: String): List<String> {
            return segmentText(text).map { it.text }
        }

        /**
         * Scans the normalized text once to label each code point, then merges runs of equal
         * labels into tokens. Separator runs produce nothing, letter and digit runs produce one
         * token each, and CJK runs produce overlapping code-point pairs. For example, ab1 漢字語
         * yields ab1, 漢字 and 字語, with offsets that index the input as well.
         */
        fun segmentText(text: String): List<Token> {
            val normalized = normalizeFullWidth(text)
            val tokens = mutableListOf<Token>()
            val scanned = mutableListOf<Span>()
            var pos = 0
            while (pos < normalized.length) {
                val cp = Character.codePointAt(normalized, pos)
                val len = Character.charCount(cp)
                // CJK is tested first, so a code point that is both a CJK character and a letter
                // counts as CJK. Anything that is neither a letter nor a letter, other or decimal
                // number becomes SEP.
                val kind = when {
                    isCjkCodePoint(cp) -> ScriptKind.CJK
                    !(Character.isLetter(cp) || Character.getType(cp).toByte() == Character.LETTER_NUMBER || Character.getType(cp).toByte() == Character.OTHER_NUMBER || Character.getType(cp).toByte() == Character.DECIMAL_DIGIT_NUMBER) -> ScriptKind.SEP
                    else -> ScriptKind.WORD
                }
                scanned.add(Span(pos, len, kind))
                pos += len
            }
            var i = 0
            while (i < scanned.size) {
                val kind = scanned[i].kind
                if (kind == ScriptKind.SEP) {
                    i++
                    continue
                }
                val group = mutableListOf<Span>()
                // Collects the longest run of the same kind starting at i; i ends on the first
                // span of a different kind, so the outer loop resumes there.
                while (i < scanned.size && scanned[i].kind == kind) {
                    group.add(scanned[i])
                    i++
                }
                if (kind == ScriptKind.WORD) {
                    val first = group.first()
                    val last = group.last()
                    var termText = normalized.substring(first.start, last.start + last.length)
                    // Word tokens are capped at 32 chars. When char 31 is a high surrogate, the
                    // cut moves to 31 so that a surrogate pair is not split. A 40-letter ASCII run
                    // keeps its first 32 letters.
                    if (termText.length > 32) {
                        var cut = 32
                        val highSurrogate = termText.substring(31).isNotEmpty() && Character.isHighSurrogate(termText[31])
                        if (highSurrogate) cut = 31
                        termText = termText.substring(0, cut)
                    }
                    // The end offset uses the length of the possibly shortened text, so a
                    // truncated token's range covers only the chars that were kept.
                    tokens.add(Token(termText, first.start, first.start + termText.length))
                } else {
                    // A lone CJK code point becomes a one-code-point token, because it has no
                    // neighbour to pair with; runs of two or more produce only pairs.
                    if (group.size == 1) {
                        val codepoint = normalized.substring(group[0].start, group[0].start + group[0].length)
                        tokens.add(Token(codepoint, group[0].start, group[0].start + group[0].length))
                    }
                    var k = 0
                    // Each adjacent pair yields one token spanning both code points, so a run of n
                    // code points gives n - 1 overlapping tokens.
                    while (k < group.size - 1) {
                        val first = group[k]
                        val second = group[k + 1]
                        val gram = normalized.substring(first.start, first.start + first.length) +
                            normalized.substring(second.start, second.start + second.length)
                        tokens.add(Token(gram, first.start, second.start + second.length))
                        k++
                    }
                }
            }
            return tokens
        }

        /**
         * Removes repeated terms while keeping the order in which terms first appear, and stops
         * once 24 distinct terms are held; duplicates don't count toward that limit.
         */
        fun uniqueSearchTerms(query: String): List<String> {
            val out = linkedSetOf<String>()
            for (term in extractSearchTerms(query)) {
                if (!out.add(term)) continue
                if (out.size >= 24) break
            }
            return out.toList()
        }

        /**
         * Recomputes every label, lead and attachment row from the view model on each
         * recomposition and passes them, with the submit, action and keyboard callbacks, to
         * InputBar. Find mode shows search or ask wording and a cancel action. Note mode either
         * saves or, when nothing can be saved yet, turns the field into a hold-to-talk control.
         */
        @Composable
        fun ComposeBar(
            viewModel: InputViewModel,
            recorder: RecordController,
            project: ProjectSummary?,
            focus: FocusRequester,
            onNeedMic: (Boolean) -> Unit,
        ) {
            val projects by viewModel.projects.collectAsState()
            val askAvailable by viewModel.askAvailable.collectAsState()
            val config by viewModel.config.collectAsState()
            val view = LocalView.current
            // Uses the feedback provided by the composition when there is one; otherwise it uses
            // one remembered per view.
            val feedback = LocalViewFeedback.current ?: remember(view) { ViewFeedback(view) }
            val focusManager = LocalFocusManager.current
            val scope = rememberCoroutineScope()
            val onFailed: (String) -> Unit = { viewModel.onAttachmentFailed(it) }
            val onPicked: (Attachment) -> Unit = { viewModel.addAttachment(it) }

            // camera, video and file pickers for attachments
            val onFailedState = rememberUpdatedState(onFailed)
            val context = LocalContext.current
            // The picker lambdas are remembered only once, so they read the callbacks through
            // these updated states instead of keeping the lambdas from the first composition.
            val onPickedState = rememberUpdatedState(onPicked)
            // Each single-slot array is shared by launchCapture and onCaptureResult for the same
            // launcher, and remember keeps the same array across recompositions.
            val pendingPhoto = remember { arrayOfNulls<Pair<Any?, Any?>>(1) }
            val pendingVideo = remember { arrayOfNulls<Pair<Any?, Any?>>(1) }
            // The four launchers differ only in their h.b_2 argument and in the result handler
            // they call. Photo and video results each go through their own pending slot, while
            // image and file results go through onPickResult with the context.
            val photoLauncher = rememberLauncherForActivityResult(h.b_2(6)) { result ->
                onCaptureResult(pendingPhoto, onPickedState.value, result)
            }
            val videoLauncher = rememberLauncherForActivityResult(h.b_2(8)) { result ->
                onCaptureResult(pendingVideo, onPickedState.value, result)
            }
            val imageLauncher = rememberLauncherForActivityResult(h.b_2(1)) { result ->
                onPickResult(onPickedState.value, context, result)
            }
            val fileLauncher = rememberLauncherForActivityResult(h.b_2(0)) { result ->
                onPickResult(onPickedState.value, context, result)
            }
            // Created once; each entry launches through its matching launcher, and failures go to
            // whichever onFailed is current at the time.
            val pickers = remember {
                AttachmentPickers(
                    { launchCapture(onFailedState.value, context, pendingPhoto, photoLauncher) },
                    { launchCapture(onFailedState.value, context, pendingVideo, videoLauncher) },
                    { launchPicker(onFailedState.value, imageLauncher) },
                    { launchPicker(onFailedState.value, fileLauncher) },
                )
            }

            val sessions by viewModel.sessions.collectAsState()
            val sessionId = viewModel.continuingSessionId()
            val mode = viewModel.mode()
            val canSave = viewModel.canSave()
            val askMode = config.isEnabled("ask") && askAvailable
            // The bar counts as expanded in note mode when the view model's flag is set or there
            // is something to save. holdToTalk is true exactly when note mode has nothing to save,
            // so both are true only when the flag is set and nothing can be saved.
            val expanded = mode == InputMode.Note && (viewModel.expanded.value || canSave)
            val holdToTalk = mode == InputMode.Note && !canSave
            val voice = viewModel.voice.state()
            // True when the trimmed line equals the transcribed voice text; in that case no leads
            // are offered. A voice state that is not TranscribedVoice compares null with the text
            // and gives false.
            val lineIsTranscript = (voice as? TranscribedVoice)?.text == viewModel.textValue().text.trim()
            val onCancel = { viewModel.cancelSearch(voice, project, focusManager) }

            val leads = buildList {
                if (!lineIsTranscript) {
                    val query = viewModel.textValue().text.trim().lowercase(Locale.ROOT)
                    // A project lead needs at least two characters. An exact case-insensitive name
                    // match wins; failing that, the first project whose name contains the query,
                    // or whose alias equals it, is used. For example, typing tri can offer a
                    // project named Trip.
                    val found: ProjectSummary? = if (query.length >= 2) {
                        projects.firstOrNull { it.name.lowercase(Locale.ROOT) == query }
                            ?: projects.firstOrNull { candidate ->
                                candidate.name.lowercase(Locale.ROOT).contains(query) ||
                                    candidate.aliases.any { it.lowercase(Locale.ROOT) == query }
                            }
                    } else {
                        null
                    }
                    // No lead is offered when the match is the project already in view.
                    val matched = if (found == null || found.id == project?.id) null else found
                    if (matched != null) {
                        add(LeadItem("p", matched.name) { viewModel.moveToProject(matched) })
                    }
                    // A settings lead is added when Suggestions maps the raw, untrimmed text to a
                    // topic.
                    val topic = Suggestions.settingsTopicFor(viewModel.textValue().text)
                    if (topic != null) {
                        val label = Lang.pick(
                            "\u8bbe\u7f6e \u00b7 " + Suggestions.topicLabel(topic),
                            "Settings \u00b7 " + Suggestions.topicLabel(topic),
                        )
                        add(LeadItem("t", label) { viewModel.openSettings(topic) })
                    }
                }
            }

            // Looks the session up by id. It is null when no id is set or when the sessions list
            // does not contain that id, and the hint then falls back to the plain note label.
            val session: SessionSummary? = if (sessionId != null) {
                sessions.firstOrNull { it.id == sessionId }
            } else {
                null
            }

            // Placeholders are chosen in this order: find mode in a project, find mode anywhere, a
            // continuing session, note mode in a project, then the general note prompt. Ask
            // wording appears only when the ask config flag is on and askAvailable is true.
            val placeholder = if (mode == InputMode.Find && project != null) {
                val name = project.name
                if (askMode) {
                    Lang.pick("\u5728\u300c$name\u300d\u91cc\u641c\u7d22\u6216\u63d0\u95ee", "Search or ask in $name")
                } else {
                    Lang.pick("\u5728\u300c$name\u300d\u91cc\u641c\u7d22", "Search in $name")
                }
            } else if (mode == InputMode.Find) {
                if (askMode) {
                    Lang.pick("\u641c\u7d22\u6216\u63d0\u95ee", "Search or ask")
                } else {
                    Lang.pick("\u641c\u7d22", "Search")
                }
            } else if (sessionId != null) {
                Lang.pick("\u63a5\u7740\u8bf4", "Keep going")
            } else if (project != null) {
                val name = project.name
                Lang.pick("\u8bb0\u5230\u300c$name\u300d", "Note in $name")
            } else {
                Lang.pick("\u8bb0\u70b9\u4ec0\u4e48", "Write something down")
            }

            val isQuestion = if (mode == InputMode.Find && askMode) {
                // Matches either of two question-mark characters followed only by trailing
                // whitespace, so hello? followed by spaces counts and a? b does not.
                Regex("[?\uff1f]\\s*$").containsMatchIn(viewModel.textValue().text)
            } else {
                false
            }

            // The action label starts as search. Find mode switches it to ask for questions, while
            // note mode shows save when canSave is true and hold to talk otherwise.
            var actionZh = "\u641c\u7d22"
            var actionEn = "Search"
            if (mode == InputMode.Find) {
                if (isQuestion) {
                    actionZh = "\u95ee"
                    actionEn = "Ask"
                }
            } else if (canSave) {
                actionZh = "\u8bb0\u4e0b"
                actionEn = "Save"
            } else {
                actionZh = "\u6309\u4f4f\u8bf4"
                actionEn = "Hold to talk"
            }
            val actionLabel = Lang.pick(actionZh, actionEn)

            // Keyed on the text and the mode, so each change cancels the previous run of
            // onQueryChanged and starts a new one.
            LaunchedEffect(viewModel.textValue().text, mode) {
                viewModel.onQueryChanged(mode, project)
            }
            val onFocus = { viewModel.focusInput(focus) }
            val interactionSource = remember { MutableInteractionSource() }
            // Hold-to-talk gestures are attached only when holdToTalk is true. Keying pointerInput
            // on the project id restarts the gesture handler with the new project whenever the
            // project changes.
            val holdModifier: Modifier? = if (!holdToTalk) {
                null
            } else {
                Modifier.pointerInput(project?.id) {
                    viewModel.holdToTalk(this, interactionSource, scope, recorder, onFocus, onNeedMic, project, feedback)
                }
            }

            val target = if (mode == InputMode.Find) SearchTarget.Find else SearchTarget.Note
            // The hint mentions the continuing session's title only when that session was found.
            val hint = if (mode == InputMode.Find) {
                Lang.pick("\u641c\u7d22\u6216\u63d0\u95ee", "Search or ask")
            } else if (session != null) {
                Lang.pick(
                    "\u63a5\u7740\u8bf4\uff1a\u8ffd\u52a0\u5230\u300c" + Suggestions.sessionTitle(session) + "\u300d",
                    "Keep going: add to \u201c" + Suggestions.sessionTitle(session) + "\u201d",
                )
            } else {
                Lang.pick("\u8bb0\u4e00\u7b14", "Note")
            }
            val cancel = if (mode == InputMode.Find) {
                LabeledAction(Lang.pick("\u53d6\u6d88", "Cancel"), onCancel)
            } else {
                null
            }
            // In hold-to-talk mode the description explains pressing, releasing and tapping;
            // otherwise it repeats the action label.
            val description = if (holdToTalk) {
                Lang.pick(
                    "\u6309\u4f4f\u8bf4\u3002\u677e\u5f00\u8bb0\u4e0b\uff0c\u70b9\u4e00\u4e0b\u6253\u5b57",
                    "Hold to talk. Release to save; tap to type",
                )
            } else {
                actionLabel
            }
            val lineLabel = Lang.pick("\u8fd9\u4e00\u884c", "The line")

            // Each attachment becomes a removable row with an icon chosen by kind: audio shows the
            // mic, image and video show the camera, and anything else shows the attach icon.
            val attachments = viewModel.attachments().map { item ->
                val icon = when (item.kind) {
                    "audio" -> IconType.Mic
                    "image", "video" -> IconType.Camera
                    else -> IconType.Attach
                }
                RemovableItem(
                    item.id,
                    item.name,
                    icon,
                    Lang.pick("\u53bb\u6389 " + item.name, "Remove " + item.name),
                    { viewModel.removeAttachment(item) },
                )
            }
            // 3 searches from the keyboard, 1 is the default action
            val imeAction = if (mode == InputMode.Find) 3 else 1

            // The arguments are passed by position, so their order must match InputBar's parameter
            // list, including the null slot and the trailing-action lambda.
            InputBar(
                target,
                viewModel.textValue(),
                viewModel::onText,
                placeholder,
                hint,
                actionLabel,
                description,
                lineLabel,
                null,
                cancel,
                { viewModel.submit(project, mode, focusManager) },
                holdModifier,
                interactionSource,
                leads,
                attachments,
                expanded,
                { TrailingActions(pickers, recorder, project, viewModel, focusManager, onNeedMic, canSave) },
                { viewModel.onAction(project, focusManager) },
                { viewModel.onKeyboardAction(it) },
                focus,
                imeAction,
            )
        }

        @Composable
        fun PolicyLayout(modifier: Modifier, content: @Composable () -> Unit) {
            // The measure policy is remembered so that Layout receives the same instance on every
            // recomposition.
            val measurePolicy = remember { t0.g0_2.a }
            Layout(content, modifier, measurePolicy)
        }

        /**
         * Finds the nearest enclosing k2.a_2 node and calls its t0 with this node's coordinates
         * and a bounds lambda. It does nothing when the node is detached or when no such ancestor
         * exists. The lambda falls back to a rect at the origin covering the node's full size
         * whenever boundsProvider returns null.
         */
        suspend fun visitAncestors(node: DelegatableNode, boundsProvider: () -> Rect?) {
            if (!node.node.isAttached) return
            check(node.node.isAttached) { "visitAncestors called on an unattached node" }
            // nearest ancestor node of kind 0x80000 that is a bring-into-view parent
            var current: Modifier.Node? = node.node.parent
            // The walk starts at this node's parent within its own layout node, then continues
            // from the tail of each ancestor layout node's chain, so the nearest nodes are visited
            // first.
            var layout: LayoutNode? = node.requireLayoutNode()
            var found: k2.a_2? = null
            search@ while (layout != null) {
                // aggregateChildKindSet lets a whole layout node be skipped when no node in its
                // chain carries the 0x80000 bit.
                if (layout.nodes.head.aggregateChildKindSet and 0x80000 != 0) {
                    while (current != null) {
                        if (current.kindSet and 0x80000 != 0) {
                            var candidate: Modifier.Node? = current
                            var stack: MutableVector<Modifier.Node>? = null
                            // Inside a matching node, delegates are searched depth first. A node
                            // with exactly one matching delegate is replaced by that delegate in
                            // place. When there are two or more, they are pushed, together with
                            // the pending candidate, onto a stack that is popped whenever a branch
                            // ends.
                            while (candidate != null) {
                                if (candidate is k2.a_2) {
                                    found = candidate
                                    break@search
                                }
                                if (candidate.kindSet and 0x80000 != 0 && candidate is DelegatingNode) {
                                    var count = 0
                                    var delegate = candidate.delegate
                                    while (delegate != null) {
                                        if (delegate.kindSet and 0x80000 != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) stack = MutableVector(16)
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With exactly one matching delegate, candidate already points
                                    // at it, so the loop continues without popping the stack.
                                    if (count == 1) continue
                                }
                                candidate = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                            }
                        }
                        current = current.parent
                    }
                }
                layout = layout.parent
                // On moving up, current restarts at the tail of the parent layout node. Past the
                // root, layout becomes null and both loops end with found still null.
                current = layout?.nodes?.tail
            }
            val parent = found ?: return
            val coordinates = node.requireLayoutCoordinates()
            parent.t0(coordinates) { boundsProvider() ?: coordinates.size.toSize().toRect() }
        }

        /**
         * Appends o using the first rule that fits: the transform when one is given, a
         * CharSequence or null as is, a Char as one char, and anything else through toString. A
         * null with no transform appends the text null, as StringBuilder does for a null
         * CharSequence.
         */
        fun appendValue(builder: StringBuilder, o: Any?, transform: ((Any?) -> CharSequence)?) {
            if (transform != null) {
                builder.append(transform(o))
            } else if (o == null || o is CharSequence) {
                builder.append(o as? CharSequence)
            } else if (o is Char) {
                builder.append(o)
            } else {
                builder.append(o.toString())
            }
        }

        /**
         * Gathers components from every o0.c_2 ancestor reached by traverseAncestors into one
         * builder. It then copies them into the result, checking each non-separator item against
         * all the collected filters.
         */
        fun collectFilters(n: DelegatableNode): l0.c_2 {
            val builder = k0.a_2()
            val addComponent: (l0.b_2) -> Unit = { builder.a.add(it) }
            // Returning true keeps the traversal going through every ancestor.
            n.traverseAncestors(o0.c_2.a) { ancestor ->
                (ancestor as o0.c_2).collect(addComponent, builder::addFilter)
                true
            }
            val result = MutableObjectList<l0.b_2>()
            val items = builder.a
            val separator = l0.f_2.b
            // drops leading, doubled and trailing separators and items a filter rejects
            var atStart = true
            var last: l0.b_2? = null
            // Trace for the items sep, A, sep, sep, B, sep with every filter passing: the first
            // sep is skipped, then A and one sep are kept, the second sep is dropped as doubled,
            // and B is kept. The final sep is removed after the loop, giving A, sep, B.
            for (i in 0 until items.size) {
                val item = items[i]
                if (atStart && item === separator) continue
                if (item === separator && last === separator) {
                    atStart = false
                    continue
                }
                if (item !== separator) {
                    val filters = builder.b
                    var accepted = true
                    for (j in 0 until filters.size) {
                        // A single filter returning false rejects the item; with no filters, every
                        // item passes.
                        if (!filters[j](item)) {
                            accepted = false
                            break
                        }
                    }
                    // A rejected item does not update last, so the separators on either side of it
                    // still count as doubled.
                    if (!accepted) {
                        atStart = false
                        continue
                    }
                }
                result.add(item)
                atStart = false
                last = item
            }
            // The loop never keeps two separators in a row, so removing one trailing separator is
            // enough.
            if (result.isNotEmpty() && result[result.size - 1] === separator) {
                result.removeAt(result.size - 1)
            }
            return l0.c_2(result.asMutableList())
        }

        /**
         * Builds a font family resolver from the g4.n_2 loader and an interceptor. The
         * interceptor's weight adjustment comes from u2.t_2 on API 31 and newer, and is 0 below
         * that.
         */
        fun createNetworkStatus(context: Context): FontFamilyResolverImpl {
            val loader = g4.n_2(context, 5)
            val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) u2.t_2.a.a(context) else 0
            return FontFamilyResolverImpl(loader, AndroidFontResolveInterceptor(weightAdjustment))
        }

        /**
         * Requires a declared no-argument constructor that is public. When there is none, or when
         * instantiation or access fails, it throws RuntimeException naming the class. An exception
         * thrown by the constructor itself surfaces as InvocationTargetException, and a class that
         * is not a ViewModel fails at the cast.
         */
        fun instantiateClass(c: Class<*>): ViewModel {
            val constructor = try {
                c.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $c", e)
            }
            if (!java.lang.reflect.Modifier.isPublic(constructor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $c")
            }
            return try {
                constructor.newInstance() as ViewModel
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $c", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $c", e)
            }
        }

        /**
         * Does work only below API 28; from API 28 on it always returns false.
         */
        fun dispatchUnhandledKey(view: View, event: KeyEvent): Boolean {
            if (Build.VERSION.SDK_INT < 28) {
                // The manager lives in the view's tag and is created on first use, so capture
                // state persists per view across events.
                var manager = view.getTag(R.id.tag_unhandled_key_event_manager) as ViewCompat.UnhandledKeyEventManager?
                if (manager == null) {
                    manager = ViewCompat.UnhandledKeyEventManager()
                    view.setTag(R.id.tag_unhandled_key_event_manager, manager)
                }
                val current = manager.mLastDispatchedPreViewKeyEvent?.get()
                // The weak reference to the last event makes a second call with the same event
                // object fall through to false, so each event is handled only once.
                if (current == null || current !== event) {
                    manager.mLastDispatchedPreViewKeyEvent = WeakReference(event)
                    val listeners = manager.mCapturedKeys
                        ?: SparseArray<WeakReference<View>>().also { manager.mCapturedKeys = it }
                    var listener: WeakReference<View>? = null
                    // On key up the captured view is taken and removed, which ends the capture for
                    // that key code; on other actions it is only looked up.
                    if (event.action == KeyEvent.ACTION_UP) {
                        val index = listeners.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            listener = listeners.valueAt(index)
                            listeners.removeAt(index)
                        }
                    }
                    if (listener == null) {
                        listener = listeners.get(event.keyCode)
                    }
                    // A captured view claims the event, and true is returned even when that view
                    // is gone or detached.
                    if (listener != null) {
                        val target = listener.get()
                        if (target != null && target.isAttachedToWindow) {
                            val array = target.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                            if (array != null) {
                                val lastIndex = array.size - 1
                                if (lastIndex >= 0) {
                                    // no listener type is implemented here, so the entry never fits
                                    array[lastIndex]!!.javaClass
                                    throw ClassCastException()
                                }
                            }
                        }
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Tries several dispatch paths in turn and returns true as soon as one of them consumes
         * the event. A null helper returns false, and API 28 and newer go straight to
         * superDispatchKeyEvent.
         */
        fun dispatchKeyEventCompat(
            helper: KeyEventDispatcher.Component?,
            view: View?,
            callback: Window.Callback?,
            event: KeyEvent,
        ): Boolean {
            if (helper == null) return false
            if (Build.VERSION.SDK_INT >= 28) {
                return helper.superDispatchKeyEvent(event)
            }
            // For an activity, user interaction is reported first. The menu key may then go to the
            // action bar, then the event goes to the window, then to the unhandled-key listeners,
            // and finally to the activity's own key callbacks.
            if (callback is Activity) {
                callback.onUserInteraction()
                val window = callback.window
                // The menu-key branch runs only when the window has feature 8 and an action bar
                // exists.
                if (window.hasFeature(8)) {
                    val actionBar = callback.actionBar
                    if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                        // The reflective lookup runs once; a failed lookup is remembered, so later
                        // menu keys skip it.
                        if (!menuKeyChecked) {
                            try {
                                onMenuKeyEventMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                            } catch (e: NoSuchMethodException) {
                                onMenuKeyEventMethod = null
                            }
                            menuKeyChecked = true
                        }
                        var handled = false
                        if (onMenuKeyEventMethod != null) {
                            try {
                                val result = onMenuKeyEventMethod?.invoke(actionBar, event)
                                // A null result or a failed invocation counts as not handled, and
                                // dispatch continues with the window.
                                if (result != null) handled = result as Boolean
                            } catch (e: IllegalAccessException) {
                                // fall through
                            } catch (e: InvocationTargetException) {
                                // fall through
                            }
                        }
                        if (handled) return true
                    }
                }
                if (window.superDispatchKeyEvent(event)) return true
                val root = window.decorView
                return if (ViewCompat.dispatchUnhandledKeyEventBeforeHierarchy(root, event)) {
                    true
                } else {
                    // KeyEvent.dispatch makes the activity the KeyEvent.Callback receiver, using
                    // the decor view's dispatcher state.
                    event.dispatch(callback, root?.keyDispatcherState, callback)
                }
            }
            // For a dialog, its private key listener, read by reflection, gets the first chance.
            // After that, the window, the unhandled-key listeners and the dialog's own callbacks
            // follow, as for an activity.
            if (callback is Dialog) {
                if (!dialogKeyListenerChecked) {
                    try {
                        // The field is made accessible once and cached; if the lookup fails, it
                        // stays null and the listener step is skipped.
                        dialogKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                        dialogKeyListenerField?.isAccessible = true
                    } catch (e: NoSuchFieldException) {
                        dialogKeyListenerField = null
                    }
                    dialogKeyListenerChecked = true
                }
                val listener = dialogKeyListenerField?.let { field ->
                    try {
                        field.get(callback) as DialogInterface.OnKeyListener?
                    } catch (e: IllegalAccessException) {
                        null
                    }
                }
                if (listener != null && listener.onKey(callback, event.keyCode, event)) {
                    return true
                }
                // The non-null assertion throws when the dialog has no window.
                val window = callback.window!!
                if (window.superDispatchKeyEvent(event)) return true
                val root = window.decorView
                return if (ViewCompat.dispatchUnhandledKeyEventBeforeHierarchy(root, event)) {
                    true
                } else {
                    event.dispatch(callback, root?.keyDispatcherState, callback)
                }
            }
            // Any other callback type tries the view's unhandled-key listeners first, then the
            // helper's superDispatchKeyEvent.
            return (view != null && ViewCompat.dispatchUnhandledKeyEventBeforeHierarchy(view, event)) ||
                helper.superDispatchKeyEvent(event)
        }

        @Throws(GeneralSecurityException::class)
        fun decodeKeyset(bytes: ByteArray): Parameters {
            val template = try {
                KeyTemplate.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry())
            } catch (e: IOException) {
                throw GeneralSecurityException("Failed to parse proto", e)
            }
            val registry = MutableSerializationRegistry.globalInstance()
            val serialization = ProtoParametersSerialization.create(template)
            if (!registry.hasParserForParameters(serialization)) {
                return LegacyProtoParameters(serialization)
            }
            return registry.parseParameters(serialization)
        }

        @Throws(GeneralSecurityException::class)
        fun serializeParameters(parameters: Parameters): ByteArray {
            if (parameters is LegacyProtoParameters) {
                return parameters.serialization.keyTemplate.toByteArray()
            }
            return MutableSerializationRegistry.globalInstance()
                .serializeParameters(parameters, ProtoParametersSerialization::class.java)
                .keyTemplate
                .toByteArray()
        }

        /**
         * Returns 3 without editing when the gesture has no fallback text. Otherwise it commits
         * that text with newCursorPosition 1, which places the cursor right after it, and returns
         * 5.
         */
        fun handleHandwritingGesture(gesture: HandwritingGesture, n: (EditCommand) -> Unit): Int {
            val fallbackText = gesture.fallbackText ?: return 3
            n(CommitTextCommand(fallbackText, 1))
            return 5
        }

        /**
         * Maps a primitive Java class to its boxed class by name, with void mapped to Void.
         * Int::class gives Integer, while String::class passes through unchanged.
         */
        fun toJavaObjectClass(kc: KClass<*>): Class<*> {
            val jc = toJavaClass(kc)
            return if (!jc.isPrimitive) {
                jc
            } else {
                when (jc.name) {
                    "double" -> java.lang.Double::class.java
                    "int" -> Integer::class.java
                    "byte" -> java.lang.Byte::class.java
                    "char" -> Character::class.java
                    "long" -> java.lang.Long::class.java
                    "void" -> Void::class.java
                    "boolean" -> java.lang.Boolean::class.java
                    "float" -> java.lang.Float::class.java
                    "short" -> java.lang.Short::class.java
                    else -> jc
                }
            }
        }

        fun toJavaClass(kc: KClass<*>): Class<*> {
            // Works only for KClass instances that implement ClassBasedDeclarationContainer;
            // anything else fails the cast with ClassCastException.
            return (kc as ClassBasedDeclarationContainer).jClass
        }

        @Throws(IOException::class)
        fun handshakeInfo(session: SSLSession): Handshake {
            val cipherSuite = session.cipherSuite ?: throw IllegalStateException("cipherSuite == null")
            if (cipherSuite == "TLS_NULL_WITH_NULL_NULL" || cipherSuite == "SSL_NULL_WITH_NULL_NULL") {
                throw IOException("cipherSuite == $cipherSuite")
            }
            val suite = CipherSuite.forJavaName(cipherSuite)
            val tlsVersion = session.protocol ?: throw IllegalStateException("tlsVersion == null")
            if ("NONE" == tlsVersion) {
                throw IOException("tlsVersion == NONE")
            }
            // An unknown protocol name makes TlsVersion.forJavaName throw
            // IllegalArgumentException.
            val version = TlsVersion.forJavaName(tlsVersion)
            // The peer certificates are read from the session once, here, and the lambda returns
            // that list, so the Handshake never reads the session again.
            val peerCertificates: List<Certificate> = try {
                immutableListOf(*session.peerCertificates)
            } catch (_: SSLPeerUnverifiedException) {
                emptyList()
            }
            // A null local certificate array becomes an empty list.
            return Handshake(version, suite, session.localCertificates?.let { immutableListOf(*it) } ?: emptyList()) { peerCertificates }
        }
    }
}
