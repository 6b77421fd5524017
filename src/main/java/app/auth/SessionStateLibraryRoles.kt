/*
 * The roles of app.auth.SessionState that R8 merged in from libraries and that nothing in the app
 * creates: AppAuth's service configuration (with its discovery document and JSON form), Sentry's
 * trace context and sampling decision, Compose's multi-paragraph intrinsics and bidi run helper,
 * the saved-state handle's map of values, and OkHttp's request builder. The real libraries do this
 * work, so this file stays out of the build (README).
 */
package app.auth

import app.sayit.jobs.c3_2
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.PowerManager
import android.os.RemoteException
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import android.text.Layout
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import app.media2.y1_2
import app.recording.p1_2
import app.launch.Trigger as t1_2
import app.recording.v1_2
import io.sentry.SentryOptions
import io.sentry.b7_2
import io.sentry.c7_2
import io.sentry.o5_2
import io.sentry.protocol.x_2
import io.sentry.s6_2
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.text.Bidi
import java.time.ZoneId
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import app.remote.h2
import net.openid.appauth.AuthorizationManagementActivity
import org.json.JSONException
import org.json.JSONObject
import q2.s_2

class SessionStateLibraryRoles : s_2 {
    /**
     * Shorthand that passes option as false, so flags ends up false whenever enabled is non-null.
     */
    constructor(enabled: Boolean?, value: Double?) : this(enabled, value, null, false, null)

    constructor(enabled: Boolean?, value: Double?, limit: Double?) : this(enabled, value, limit, false, null)

    /**
     * flags is enabled && option. Because of short-circuiting, option is only unwrapped when
     * enabled is true, so a null option is accepted when enabled is false. A null enabled throws
     * NullPointerException.
     */
    constructor(enabled: Boolean?, value: Double?, limit: Double?, option: Boolean?, extraValue: Double?) {
        this.primary = enabled
        this.secondary = value
        this.tertiary = limit
        this.flags = enabled!! && option!!
        this.extra = extraValue
    }

    /**
     * The incoming map is copied, so putValue writes never reach the caller's map. tertiary and
     * flags start as empty maps from key to MutableStateFlow, which putValue pushes new values
     * into.
     */
    constructor(initialState: Map<String, Any?>) {
        this.primary = initialState.toMutableMap()
        this.secondary = LinkedHashMap<Any?, Any?>()
        this.tertiary = LinkedHashMap<Any?, Any?>()
        this.flags = LinkedHashMap<Any?, Any?>()
        this.extra = d.h_2(2, this)
    }

    /**
     * Splits styled text into non-overlapping paragraphs and measures each one. The paragraph list
     * goes into extra, and a() and c() read two lazily computed floats.
     */
    constructor(
        text: q2.g_2,
        style: q2.m0_2,
        placeholders: List<*>,
        density: c3.c_2,
        fontResolver: u2.i_2,
    ) {
        this.primary = text
        this.secondary = placeholders
        // LazyThreadSafetyMode.NONE skips locking, so the lazies in tertiary and flags assume
        // access from a single thread. a() and c() read them.
        @Suppress("UNCHECKED_CAST")
        this.tertiary = lazy(LazyThreadSafetyMode.NONE, q2.p_2(this, 0) as () -> Any?)
        @Suppress("UNCHECKED_CAST")
        this.flags = lazy(LazyThreadSafetyMode.NONE, q2.p_2(this, 1) as () -> Any?)
        val defaultStyle = style.b
        val styles = text.h
        val fullText = text.f
        // Paragraph ranges are ordered by the q2.f_2(1) comparator. With no paragraph styles, the
        // whole text becomes one default-styled range further down.
        @Suppress("UNCHECKED_CAST")
        val sorted: List<Any?> = if (styles != null) {
            (styles as List<Any?>).sortedWith(q2.f_2(1) as Comparator<Any?>)
        } else {
            emptyList()
        }
        // 把重叠的段落样式拆成互不重叠、首尾相接的区间
        val merged = ArrayList<Any?>()
        // The stack holds the currently open, nested ranges. Example for text of length 10 with
        // default D, given [2,8) A and then [4,6) B: the output is [0,2) D, [2,4) A, [4,6) A+B,
        // [6,8) A and [8,10) D.
        val stack = ArrayDeque<Any?>()
        var cursor = 0
        for (i in 0 until sorted.size) {
            val range = sorted[i] as q2.e_2
            // Before merging, each range's style is first layered onto the default paragraph
            // style, so unspecified attributes come from the default.
            val current = q2.e_2.a(range, defaultStyle.a(range.a as q2.t_2), 0, 14)
            val item = current.a
            val end = current.c
            val start = current.b
            // Emits the parts of enclosing ranges that lie before the new range's start. It then
            // pops every range that ends exactly where the output has reached.
            while (cursor < start && stack.isNotEmpty()) {
                val top = stack.last() as q2.e_2
                val topEnd = top.c
                val topItem = top.a
                // The enclosing range continues past the new start. Only the part up to the start
                // is emitted, and the range stays open.
                if (start < topEnd) {
                    merged.add(q2.e_2(cursor, start, topItem))
                    cursor = start
                    continue
                }
                merged.add(q2.e_2(cursor, topEnd, topItem))
                cursor = top.c
                // Nested ranges that share an end offset are all closed together.
                while (stack.isNotEmpty() && cursor == (stack.last() as q2.e_2).c) {
                    stack.removeLast()
                }
            }
            // A gap with no open range is filled with the default style, so the output covers the
            // text without holes.
            if (cursor < start) {
                merged.add(q2.e_2(cursor, start, defaultStyle))
                cursor = start
            }
            val top = stack.lastOrNull() as q2.e_2?
            if (top != null) {
                val topEnd = top.c
                val topItem = top.a
                val topStart = top.b
                // Identical ranges are collapsed into one entry whose style is the enclosing style
                // combined with the new one.
                if (topStart == start && topEnd == end) {
                    stack.removeLast()
                    val combined = (topItem as q2.t_2).a(item as q2.t_2)
                    stack.addLast(q2.e_2(start, end, combined))
                } else if (topStart == topEnd) {
                    // A zero-length enclosing range is emitted as is and replaced, so it is not
                    // treated as containing the new range.
                    merged.add(q2.e_2(topStart, topEnd, topItem))
                    stack.removeLast()
                    stack.addLast(q2.e_2(start, end, item))
                } else {
                    // A new range must end inside the range that encloses it. Partial overlap such
                    // as [0,5) followed by [3,8) throws IllegalArgumentException.
                    if (topEnd < end) {
                        throw IllegalArgumentException()
                    }
                    // A nested range inherits the enclosing style through combination, as in the
                    // A+B entry of the example above.
                    val combined = (topItem as q2.t_2).a(item as q2.t_2)
                    stack.addLast(q2.e_2(start, end, combined))
                }
            } else {
                stack.addLast(q2.e_2(start, end, item))
            }
        }
        // Closes the remaining open ranges in order of their end offsets, after all starts have
        // been processed.
        while (cursor <= fullText.length && stack.isNotEmpty()) {
            val top = stack.last() as q2.e_2
            val topItem = top.a
            val topEnd = top.c
            merged.add(q2.e_2(cursor, topEnd, topItem))
            while (stack.isNotEmpty() && topEnd == (stack.last() as q2.e_2).c) {
                stack.removeLast()
            }
            cursor = topEnd
        }
        // Any tail after the last styled range gets the default style.
        if (cursor < fullText.length) {
            merged.add(q2.e_2(cursor, fullText.length, defaultStyle))
        }
        // Empty input still yields a single empty paragraph [0,0) so there is always at least one
        // paragraph to measure.
        if (merged.isEmpty()) {
            merged.add(q2.e_2(0, 0, defaultStyle))
        }
        val infos = ArrayList<Any?>(merged.size)
        for (i in 0 until merged.size) {
            val range = merged[i] as q2.e_2
            val start = range.b
            val end = range.c
            // Each paragraph gets its own substring, and h_2.a supplies the spans for that range,
            // or an empty list.
            val paragraphText = if (start != end) fullText.substring(start, end) else ""
            val spans = q2.h_2.a(text, start, end, y1_2(27)) ?: emptyList<Any?>()
            val paragraph = q2.g_2(paragraphText, spans)
            var paragraphStyle = range.a as q2.t_2
            // A paragraph style whose b is Int.MIN_VALUE takes b from the default style. All its
            // other attributes are kept.
            if (paragraphStyle.b == Int.MIN_VALUE) {
                paragraphStyle = q2.t_2(
                    paragraphStyle.a,
                    defaultStyle.b,
                    paragraphStyle.c,
                    paragraphStyle.d,
                    paragraphStyle.e,
                    paragraphStyle.f,
                    paragraphStyle.g,
                    paragraphStyle.h,
                    paragraphStyle.i,
                )
            }
            val paragraphTextStyle = q2.m0_2(style.a, defaultStyle.a(paragraphStyle))
            val spanStyles = paragraph.e ?: emptyList<Any?>()
            // Only placeholders that h_2.b reports as intersecting this paragraph are kept. Their
            // offsets are rebased to the paragraph: a placeholder at [12,13) in a paragraph
            // starting at 10 becomes [2,3).
            val allPlaceholders = this.secondary as List<*>
            val paragraphPlaceholders = ArrayList<Any?>(allPlaceholders.size)
            for (j in 0 until allPlaceholders.size) {
                val placeholder = allPlaceholders[j] as q2.e_2
                val placeholderStart = placeholder.b
                val placeholderEnd = placeholder.c
                if (q2.h_2.b(start, end, placeholderStart, placeholderEnd)) {
                    // A placeholder that crosses a paragraph edge is reported through w2.a_2.a
                    // before it is rebased.
                    if (start > placeholderStart || placeholderEnd > end) {
                        w2.a_2.a("placeholder can not overlap with paragraph.")
                    }
                    paragraphPlaceholders.add(
                        q2.e_2(placeholderStart - start, placeholderEnd - start, placeholder.a)
                    )
                }
            }
            val intrinsics = y2.c_2(
                paragraphText,
                paragraphTextStyle,
                spanStyles,
                paragraphPlaceholders,
                fontResolver,
                density,
            )
            // The measurement is stored with the paragraph's absolute start and end so callers can
            // map offsets back to the full text.
            infos.add(q2.r_2(intrinsics, start, end))
        }
        this.extra = infos
    }

    /**
     * Kind 9 sets up request-builder defaults: method "GET", an empty map in extra and a header
     * container in tertiary. Any other kind starts a new trace with fresh ids and no parent,
     * baggage or sampling decision.
     */
    constructor(kind: Int) {
        when (kind) {
            9 -> {
                this.extra = emptyMap<String, Any?>()
                this.secondary = "GET"
                this.tertiary = p1_2(6)
            }
            else -> initFull(x_2(), b7_2(), null, null, null)
        }
    }

    /**
     * Builds a trace context. The baggage and sampling decision are combined through
     * io.sentry.util.b_2.h, and the result goes into extra.
     */
    constructor(traceId: x_2, spanId: b7_2, parentSpanId: b7_2?, baggage: io.sentry.c_2?, sampled: Boolean?) {
        initFull(traceId, spanId, parentSpanId, baggage, sampled)
    }

    /**
     * Copies a trace context field by field. The stored extra is passed back in as baggage and
     * runs through initFull again.
     */
    constructor(other: SessionState) : this(
        other.primary as x_2,
        other.secondary as b7_2,
        other.tertiary as b7_2?,
        other.extra as io.sentry.c_2?,
        other.flags as Boolean?,
    )

    /**
     * Endpoint order differs from the field order: the registration endpoint goes into flags and
     * the end-session endpoint into tertiary. toJson and buildAuthIntent rely on this layout.
     */
    constructor(authUrl: Uri, tokenUrl: Uri, reg: Uri?, end: Uri?) {
        this.primary = authUrl
        this.secondary = tokenUrl
        this.flags = reg
        this.tertiary = end
        this.extra = null
    }

    /**
     * Keeps the discovery document in extra so toJson writes it back as "discoveryDoc". The four
     * endpoints are read from it, and the last two may be null.
     */
    constructor(doc: m8.i_2) {
        this.extra = doc
        this.primary = doc.a(m8.i_2.b) as Uri
        this.secondary = doc.a(m8.i_2.c) as Uri
        this.flags = doc.a(m8.i_2.e) as Uri?
        this.tertiary = doc.a(m8.i_2.d) as Uri?
    }

    /**
     * Holds only the given Sentry source. The other four fields stay null.
     */
    constructor(source: io.sentry.android.core.b0_2) {
        this.primary = source
        this.secondary = null
        this.tertiary = null
        this.flags = null
        this.extra = null
    }

    private fun initFull(k: x_2, spanId: b7_2, parentSpanId: b7_2?, cr: io.sentry.c_2?, sampled: Boolean?) {
        this.primary = k
        this.secondary = spanId
        this.tertiary = parentSpanId
        // Sampled is also passed into the baggage processing, so extra and flags are set from the
        // same decision.
        this.extra = io.sentry.util.b_2.h(cr, sampled, null, null)
        this.flags = sampled
    }

    fun toJson(): JSONObject {
        val json = JSONObject()
        io.sentry.config.a_2.T(json, "authorizationEndpoint", (primary as Uri).toString())
        io.sentry.config.a_2.T(json, "tokenEndpoint", (secondary as Uri).toString())
        // Registration and end-session endpoints are optional and their keys are left out when
        // null. fromJson reads them back as nullable.
        val registration = flags as Uri?
        if (registration != null) {
            io.sentry.config.a_2.T(json, "registrationEndpoint", registration.toString())
        }
        val endSession = tertiary as Uri?
        if (endSession != null) {
            io.sentry.config.a_2.T(json, "endSessionEndpoint", endSession.toString())
        }
        val doc = extra as m8.i_2?
        if (doc != null) {
            // The discovery document's JSON is written whole, so fromJson can restore from it
            // instead of from the single endpoint keys.
            io.sentry.config.a_2.U(json, "discoveryDoc", doc.a)
        }
        return json
    }

    // ws/wss 地址按 http/https 解析
    fun setBaseUrl(url: String) {
        var input = url
        if (input.startsWith("ws:", ignoreCase = true)) {
            input = "http:" + input.substring(3)
        } else if (input.startsWith("wss:", ignoreCase = true)) {
            input = "https:" + input.substring(4)
        }
        val builder = q8.p_2()
        // The result of the q8.p_2 builder replaces primary. Any earlier URL is discarded.
        builder.c(null, input)
        this.primary = builder.a()
    }

    /**
     * Reads the first lazy set by the paragraph constructor. It is computed on first use and
     * cached afterwards.
     */
    override fun a(): Float = ((tertiary as Lazy<*>).value as Number).toFloat()

    /**
     * Returns true as soon as any paragraph's measurement reports true through a.b(). Text with no
     * paragraphs would return false, but the constructor always creates at least one.
     */
    override fun b(): Boolean {
        val infos = extra as ArrayList<*>
        val count = infos.size
        for (index in 0 until count) {
            if ((infos[index] as q2.r_2).a.b()) return true
        }
        return false
    }

    /**
     * Reads the second lazy set by the paragraph constructor, computed on first call.
     */
    override fun c(): Float = ((flags as Lazy<*>).value as Number).toFloat()

    /**
     * Gets the `Bidi` object for the paragraph at the given index, creating and storing it
     * if it is the first access for that paragraph.
     *
     * For single-direction paragraphs (which is the common case), returns `null`.
     * For mixed-direction paragraphs, returns a `Bidi` with the bidi analysis already performed.
     */
    fun getBidiForRun(runIndex: Int): Bidi? {
        val layout = primary as Layout
        // secondary holds exclusive run end offsets. With ends [5,12], run 0 covers [0,5) and run
        // 1 covers [5,12).
        val runEnds = secondary as ArrayList<*>
        @Suppress("UNCHECKED_CAST")
        val computed = tertiary as ArrayList<Bidi?>
        // A separate boolean mark tells a cached null (single-direction run) apart from a run that
        // was never computed.
        val accessed = flags as BooleanArray
        if (accessed[runIndex]) {
            // Already computed.
            return computed[runIndex]
        }
        val runStart = if (runIndex == 0) 0 else (runEnds[runIndex - 1] as Number).toInt()
        val runEnd = (runEnds[runIndex] as Number).toInt() // exclusive
        val runLength = runEnd - runStart
        // extra holds a scratch buffer kept from earlier calls. It is reused only if it is long
        // enough for this run.
        val candidate = extra as CharArray?
        val chars = if (candidate == null || candidate.size < runLength) {
            CharArray(runLength)
        } else {
            candidate
        }
        TextUtils.getChars(layout.text, runStart, runEnd, chars, 0)

        // Runs that need bidi analysis use the paragraph direction of the line holding the run
        // start as base level.
        val bidi = if (Bidi.requiresBidi(chars, 0, runLength)) {
            val line = layout.getLineForOffset(getRunStart(runIndex))
            val paraLevel = if (layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT) {
                Bidi.DIRECTION_RIGHT_TO_LEFT
            } else {
                Bidi.DIRECTION_LEFT_TO_RIGHT
            }
            val result = Bidi(chars, 0, null, 0, runLength, paraLevel)
            // A result with one run is stored as null, so callers treat the run as
            // single-direction.
            if (result.runCount == 1) null else result
        } else {
            null
        }

        computed[runIndex] = bidi
        accessed[runIndex] = true
        // A Bidi object keeps a reference to its chars, so that buffer must not be reused.
        val next = if (bidi != null) {
            if (chars === candidate) null else candidate
        } else {
            chars
        }
        extra = next
        return bidi
    }

    // ── Calendar helpers ──

    fun computeHorizontalOffset(offset: Int, upstream: Boolean): Float {
        val layout = primary as Layout
        val line = layout.getLineForOffset(offset)
        val paragraphEnd = layout.getLineEnd(line)
        // Offsets past the end of their line are clamped to the line end before measuring.
        val clampedOffset = if (offset > paragraphEnd) paragraphEnd else offset
        // upstream picks the primary horizontal position, otherwise the secondary one.
        return if (upstream) {
            layout.getPrimaryHorizontal(clampedOffset)
        } else {
            layout.getSecondaryHorizontal(clampedOffset)
        }
    }

    fun getBidiOffset(offset: Int, isLeft: Boolean, rtl: Boolean): Float {
        val layout = primary as Layout
        // Non-RTL requests and offsets strictly inside a line use the plain primary or secondary
        // position.
        if (!rtl) {
            return computeHorizontalOffset(offset, isLeft)
        }
        val line = r2.o_2.d(layout, offset, rtl)
        val lineStart = layout.getLineStart(line)
        val paragraphEnd = layout.getLineEnd(line)
        if (offset != lineStart && offset != paragraphEnd) {
            return computeHorizontalOffset(offset, isLeft)
        }
        // The very start and end of the text also use the plain lookup.
        if (offset == 0 || offset == layout.text.length) {
            return computeHorizontalOffset(offset, isLeft)
        }

        // With rtl as preferTrailing, an offset on a run boundary is assigned to the run that ends
        // there.
        val runIdx = findRunIndex(offset, rtl)

        val line2 = layout.getLineForOffset(getRunStart(runIdx))
        var flightRTL = layout.getParagraphDirection(line2) == Layout.DIR_RIGHT_TO_LEFT

        // At a line boundary the position depends on the visual order of the line's runs.
        val effectiveLineEnd = skipWhitespaceBackward(paragraphEnd, lineStart)

        val runStart = getRunStart(runIdx)
        val relStart = lineStart - runStart
        val relEnd = effectiveLineEnd - runStart

        val bidi = getBidiForRun(runIdx)
        // The line Bidi is built relative to the run start, so lineStart and the trimmed end are
        // shifted by runStart.
        val lineBidi: Bidi? = bidi?.createLineBidi(relStart, relEnd)

        // With no bidi object or a single run on the line, the answer is the line's left or right
        // edge. The direction flag is flipped when isLeft is set or when it matches the direction
        // of the first character.
        if (lineBidi == null || lineBidi.runCount == 1) {
            val lineDir = layout.isRtlCharAt(lineStart)
            if (isLeft || flightRTL == lineDir) {
                flightRTL = !flightRTL
            }
            val atLineStart = offset == lineStart
            val isLeftEdge = if (atLineStart) flightRTL else !flightRTL
            return if (isLeftEdge) {
                layout.getLineLeft(line)
            } else {
                layout.getLineRight(line)
            }
        }

        // Resolve visual (left-to-right) order of runs
        val nRuns = lineBidi.runCount
        // Visual runs hold absolute start, limit and an RTL flag from the odd bidi level.
        // reorderVisually then sorts them from left to right.
        val visualRuns = Array(nRuns) { i ->
            r2.k_2(
                lineBidi.getRunStart(i) + lineStart,
                lineBidi.getRunLimit(i) + lineStart,
                lineBidi.getRunLevel(i) % 2 == 1, // isRtl
            )
        }
        val runLevels = ByteArray(lineBidi.runCount) { i -> lineBidi.getRunLevel(i).toByte() }
        Bidi.reorderVisually(runLevels, 0, visualRuns, 0, nRuns)

        // At the line start the run beginning at the offset is found. Its visual neighbour, or the
        // line edge when it is outermost, gives the position.
        if (offset == lineStart) {
            val index = visualRuns.indexOfFirst { it.a == offset }
            val areaRtb = visualRuns[index]

            if (isLeft || flightRTL == areaRtb.c) {
                flightRTL = !flightRTL
            }

            if (index == 0 && flightRTL) return layout.getLineLeft(line)
            if (index == nRuns - 1 && !flightRTL) return layout.getLineRight(line)
            if (flightRTL) {
                return layout.getPrimaryHorizontal(visualRuns[index - 1].a)
            } else {
                return layout.getPrimaryHorizontal(visualRuns[index + 1].a)
            }
        } else {
            // An offset inside trailing whitespace is moved back to the last visible character so
            // it matches a run end.
            val target = if (offset > effectiveLineEnd) {
                skipWhitespaceBackward(offset, lineStart)
            } else {
                offset
            }

            val idx = visualRuns.indexOfFirst { it.b == target }
            val v = visualRuns[idx]

            // At a line end the direction flag is only flipped when isLeft is false and the flag
            // differs from the run's direction.
            if (!isLeft && flightRTL != v.c) {
                flightRTL = !flightRTL
            }

            if (idx == 0 && flightRTL) return layout.getLineLeft(line)
            if (idx == nRuns - 1 && !flightRTL) return layout.getLineRight(line)
            if (flightRTL) {
                return layout.getPrimaryHorizontal(visualRuns[idx - 1].b)
            } else {
                return layout.getPrimaryHorizontal(visualRuns[idx + 1].b)
            }
        }
    }

    fun findRunIndex(offset: Int, preferTrailing: Boolean): Int {
        val runEnds = secondary as ArrayList<*>
        // io.sentry.config.a_2.p searches the run ends. A negative result is decoded as
        // -(insertion point) - 1. With ends [5,12], offset 7 gives -2, which maps to run 1.
        val search = io.sentry.config.a_2.p(runEnds, offset)
        val runIndex = if (search < 0) -(search + 1) else search + 1
        // An exact hit on a run end normally belongs to the next run: offset 5 gives run 1. With
        // preferTrailing it stays in the run that ends there, run 0.
        if (preferTrailing && runIndex > 0 && offset == (runEnds[runIndex - 1] as Number).toInt()) {
            return runIndex - 1
        }
        return runIndex
    }

    fun getRunStart(runIndex: Int): Int {
        // Run 0 starts at 0, and every other run starts where the previous one ends. With ends
        // [5,12], run 1 starts at 5.
        return if (runIndex == 0) 0 else ((secondary as ArrayList<*>)[runIndex - 1] as Number).toInt()
    }

    fun skipWhitespaceBackward(offset: Int, stop: Int): Int {
        val layout = primary as Layout
        var end = offset
        // Moves back over spaces, newlines, U+1680, U+2000 to U+200A except the figure space
        // U+2007, U+205F and U+3000, never going below stop. With "ab  " and offset 4, the result
        // is 2.
        while (end > stop) {
            val ch = layout.text[end - 1]
            if (ch != ' ' && ch != '\n' && ch != '\u1680' &&
                (ch < '\u2000' || ch > '\u200A' || ch == '\u2007') &&
                ch != '\u205F' && ch != '\u3000'
            ) {
                break
            }
            end--
        }
        return end
    }

    fun setHeader(name: String, value: String) {
        // tertiary holds the p1_2 header container from the kind 9 constructor. Name and value go
        // through the x1.c_2 checks before the container changes.
        val map = tertiary as p1_2
        x1.c_2.A(name)
        x1.c_2.B(value, name)
        map.n(name)
        x1.c_2.p(map, name, value)
    }

    fun setMethod(method: String, body: q8.a0_2?) {
        // An empty method throws IllegalArgumentException, for example "".
        require(method.isNotEmpty()) { "method.isEmpty() == true" }
        if (body == null) {
            // POST, PUT, PATCH, PROPPATCH, QUERY and REPORT need a body, so setMethod("POST",
            // null) throws. With a body, m7.a_2.j0 must accept the method.
            require(!(method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" ||
                method == "QUERY" || method == "REPORT")) { "method $method must have a request body." }
        } else {
            require(m7.a_2.j0(method)) { "method $method must not have a request body." }
        }
        // Method and body are only stored once both checks have passed.
        secondary = method
        flags = body
    }

    /**
     * The value is always stored in the backing map. Flows in tertiary and flags are only updated
     * for keys that already have a flow registered.
     */
    fun putValue(key: String, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (primary as LinkedHashMap<String, Any?>)[key] = value
        @Suppress("UNCHECKED_CAST")
        (tertiary as LinkedHashMap<*, *>)[key]?.let { (it as MutableStateFlow<Any?>).value = value }
        @Suppress("UNCHECKED_CAST")
        (flags as LinkedHashMap<*, *>)[key]?.let { (it as MutableStateFlow<Any?>).value = value }
    }
    companion object {
        // Starts a fresh trace when the baggage org ID fails validation.
        @JvmStatic
        fun continueTrace(sentryTrace: s6_2, baggage: io.sentry.c_2, options: SentryOptions?): SessionState {
            // Without options, the incoming trace is always continued.
            if (options != null) {
                val dsnOrgId = options.effectiveOrgId
                val baggageOrgIdStr = baggage.b("sentry-org_id")
                // An org id that is blank after trimming counts as absent.
                val baggageOrgId = if (baggageOrgIdStr != null && baggageOrgIdStr.trim { it <= ' ' }.isNotEmpty()) {
                    baggageOrgIdStr.trim { it <= ' ' }
                } else {
                    null
                }

                // Two different org ids always start a new trace, whatever the strict setting.
                if (dsnOrgId != null && baggageOrgId != null && dsnOrgId != baggageOrgId) {
                    options.logger.d(o5_2.DEBUG, "Not continuing trace due to strict org ID validation failure.")
                    return SessionState(3)
                }
                // In strict mode an org id on only one side also starts a new trace. For example,
                // DSN org "1" with no baggage org id gives a new trace, and in non-strict mode the
                // trace continues.
                if (options.isStrictTraceContinuation && (dsnOrgId != null || baggageOrgId != null) &&
                    (dsnOrgId != baggageOrgId)
                ) {
                    options.logger.d(o5_2.DEBUG, "Not continuing trace due to strict org ID validation failure.")
                    return SessionState(3)
                }
            }

            // Continuing keeps the incoming trace id and sampling decision, makes a new span id
            // and uses the incoming span as parent.
            return SessionState(
                sentryTrace.a,
                b7_2(),
                sentryTrace.b,
                baggage,
                sentryTrace.c,
            )
        }

        /**
         * 从 JSON 还原：优先使用 discovery 文档，否则读取显式给出的各端点。
         * @throws JSONException 文档畸形，或缺少必需字段
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun fromJson(json: JSONObject): SessionState {
            k5.d0_2.v("json object cannot be null", json)
            // The discovery document takes precedence, and the single endpoint keys are ignored
            // when it is present.
            if (json.has("discoveryDoc")) {
                try {
                    val doc = m8.i_2(json.optJSONObject("discoveryDoc"))
                    return SessionState(doc)
                } catch (ex: m8.h_2) {
                    // A missing field in the discovery document is reported as JSONException
                    // naming that field.
                    throw JSONException("Missing required field in discovery doc: " + ex.e)
                }
            } else {
                // Both required endpoint keys are checked first. The optional ones are read as
                // nullable.
                k5.d0_2.t("missing authorizationEndpoint", json.has("authorizationEndpoint"))
                k5.d0_2.t("missing tokenEndpoint", json.has("tokenEndpoint"))
                return SessionState(
                    io.sentry.config.a_2.F(json, "authorizationEndpoint"),
                    io.sentry.config.a_2.F(json, "tokenEndpoint"),
                    io.sentry.config.a_2.G(json, "registrationEndpoint"),
                    io.sentry.config.a_2.G(json, "endSessionEndpoint"),
                )
            }
        }
    }
}
