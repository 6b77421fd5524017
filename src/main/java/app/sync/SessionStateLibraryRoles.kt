/*
 * The roles of app.sync.SessionState that R8 merged in from libraries and that nothing in the app
 * builds: Sentry's sampling decision and trace context (app.adapters.DispatchingCallback's
 * SessionState(2) is the fresh trace of Sentry's own callback), the saved-state handle's values,
 * Compose's multi-paragraph intrinsics and bidi cursor helpers, AppAuth's service configuration
 * and its JSON form, and OkHttp's request builder. The real libraries do this work, so this file
 * stays out of the build (README).
 */
package app.sync

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.CalendarContract
import android.text.Layout
import android.text.TextUtils
import app.adapters.DispatchingCallback
import app.auth.DiscoveryDocument
import app.auth.MissingDiscoveryField
import app.calendar.EventData
import app.callbacks.UnregisterAction
import app.checks.Requirements
import app.codecs.ListCodec
import app.codecs.MapCodec
import app.dispatch2.IntrinsicWidthProvider
import app.dispatch2.Measurable
import app.dispatch2.ParagraphSlice
import app.dispatch2.RangeComparator
import app.dispatch2.SpanRange
import app.dispatch2.SpanStyle2
import app.dispatch2.SpanUtils
import app.dispatch2.StyledText
import app.dispatch2.TextStyleSpec
import app.extract.FileContentReader
import app.extract.Localized
import app.flow.ObservableValue
import app.flow.ObservableValueImpl
import app.fonts.FontResolver
import app.headers.HeaderChecks
import app.http.HttpMethods
import app.json.JsonFields
import app.media.PlaybackUsage
import app.net.RequestPayload
import app.net.UrlBuilder
import app.paragraph.ParagraphMeasure
import app.recording.AudioInput as AudioInputDevice
import app.recording.AudioRouteManager
import app.recording.HeadersBuilder
import app.recording.InputKind as InputSource
import app.launch.Trigger as LaunchSource
import app.recording.PlaybackConfigCallback
import app.recording.RouteChoice
import app.recording.RouteDecision
import app.recording.RouteReason
import app.sayit.LineFile
import app.sayit.tasks.NoOpAction
import app.sayit.tasks.PlaybackChangeHandler
import app.sayit.tasks.RouteResult
import app.sayit.tasks.StateCollectBlock
import app.sayit.tasks.TaskRunner
import app.serial.JsonFormat
import app.snapshot.CapturedState
import app.sync.DataStore
import app.textlayout.LineLookup
import app.textlayout.UrlSpan
import app.ui.AnnotationFilter
import app.units.ScreenDensity
import io.sentry.SentryOptions
import io.sentry.a7_2
import io.sentry.n5_2
import io.sentry.r6_2
import java.io.File
import java.io.IOException
import java.text.Bidi
import java.time.ZoneId
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * SessionStateLibraryRoles reuses five untyped fields (primary, context, prefs, extra, payload),
 * and their meaning is fixed by the constructor used. Each method casts these fields, so it only
 * works on an instance built by the constructor whose layout it expects.
 */
class SessionStateLibraryRoles : Measurable {
    /**
     * Delegates with upper null, required false and value null.
     */
    constructor(
        enabled: Boolean?,
        lower: Double?
    ) : this(enabled, lower, null, false, null)

    constructor(
        enabled: Boolean?,
        lower: Double?,
        upper: Double?,
    ) : this(enabled, lower, upper, false, null)

    constructor(
        initialState: Map<String, Any?>
    ) {
        // toMutableMap gives this instance its own map, so setValue never writes into the caller's
        // map. prefs and extra start as empty maps that setValue searches by key for observers.
        this.primary = initialState.toMutableMap()
        this.context = LinkedHashMap<Any?, Any?>()
        this.prefs = LinkedHashMap<Any?, Any?>()
        this.extra = LinkedHashMap<Any?, Any?>()
        this.payload = DataStore(2, this)
    }

    /**
     * enabled must be non-null because extra uses enabled!!. required is read only when enabled is
     * true, since && short-circuits. The shorter constructors pass false, so they always leave
     * extra false.
     */
    constructor(
        enabled: Boolean?,
        lower: Double?,
        upper: Double?,
        required: Boolean?,
        value: Double?
    ) {
        this.primary = enabled
        this.context = lower
        this.prefs = upper
        this.extra = enabled!! && required!!
        this.payload = value
    }

    // Splits the text into paragraphs with non-overlapping paragraph styles.
    constructor(
        text: StyledText,
        style: TextStyleSpec,
        placeholders: List<*>,
        density: ScreenDensity,
        fontResolver: FontResolver
    ) {
        this.primary = text
        this.extra = placeholders
        // context and prefs hold lazily computed widths, read by getMinWidth and getMaxWidth
        // respectively. LazyThreadSafetyMode.NONE does no locking, so the first read must not race
        // with another thread.
        this.context = lazy(LazyThreadSafetyMode.NONE, IntrinsicWidthProvider(this, 0))
        this.prefs = lazy(LazyThreadSafetyMode.NONE, IntrinsicWidthProvider(this, 1))
        val paragraphStyle: SpanStyle2 = style.paragraphStyle
        val paragraphStyles = text.paragraphStyles
        val content: String = text.text
        // Paragraph style ranges are taken in the order RangeComparator(1) gives. Each range's
        // item is merged onto the default paragraphStyle before it is placed.
        val sorted: List<SpanRange> = if (paragraphStyles != null) {
            paragraphStyles.sortedWith(RangeComparator(1))
        } else {
            emptyList()
        }
        val normalized = ArrayList<SpanRange>()
        // stack holds the ranges still open at position, innermost last. position is the offset up
        // to which normalized already covers the text.
        val stack = ArrayDeque<SpanRange>()
        var position = 0
        for (index in 0 until sorted.size) {
            val range = sorted[index]
            val merged = range.copy(item = paragraphStyle.merge(range.item as SpanStyle2))
            val item = merged.item
            val end = merged.end
            val start = merged.start
            // Before a new range starts, covered text is flushed up to its start. If the innermost
            // open range reaches past start, it is emitted up to start and the loop stops.
            // Otherwise it is emitted to its end, every range ending there is popped, and the next
            // outer range is tried.
            while (position < start && !stack.isEmpty()) {
                val top = stack.last()
                val topEnd = top.end
                val topItem = top.item
                if (start < topEnd) {
                    normalized.add(SpanRange(position, start, topItem))
                    position = start
                    continue
                }
                normalized.add(SpanRange(position, topEnd, topItem))
                position = top.end
                while (!stack.isEmpty() && position == stack.last().end) {
                    stack.removeLast()
                }
            }
            // Text covered by no paragraph style gets the default paragraphStyle.
            if (position < start) {
                normalized.add(SpanRange(position, start, paragraphStyle))
                position = start
            }
            val top = stack.lastOrNull()
            if (top != null) {
                val topEnd = top.end
                val topItem = top.item
                val topStart = top.start
                // A range with the same bounds as the top is merged into it, and a zero-length top
                // is emitted as it is and replaced. Otherwise the new range must nest inside the
                // top, and its style is the top's merged with its own. A range that ends past the
                // top throws IllegalArgumentException.
                if (topStart == start && topEnd == end) {
                    stack.removeLast()
                    val combined = (topItem as SpanStyle2).merge(item as SpanStyle2)
                    stack.addLast(SpanRange(start, end, combined))
                } else if (topStart == topEnd) {
                    normalized.add(SpanRange(topStart, topEnd, topItem))
                    stack.removeLast()
                    stack.addLast(SpanRange(start, end, item))
                } else {
                    if (topEnd < end) {
                        throw IllegalArgumentException()
                    }
                    val combined = (topItem as SpanStyle2).merge(item as SpanStyle2)
                    stack.addLast(SpanRange(start, end, combined))
                }
            } else {
                stack.addLast(SpanRange(start, end, item))
            }
        }
        // After the last range, open ranges are emitted from the innermost outward, popping every
        // range that ends at the same offset. Example: for text of length 10, with A [2,5) taken
        // before B [3,4), the output is [0,2) default, [2,3) A, [3,4) A merged with B, [4,5) A and
        // [5,10) default.
        while (position <= content.length && !stack.isEmpty()) {
            val top = stack.last()
            val topItem = top.item
            val topEnd = top.end
            normalized.add(SpanRange(position, topEnd, topItem))
            while (!stack.isEmpty() && topEnd == stack.last().end) {
                stack.removeLast()
            }
            position = topEnd
        }
        if (position < content.length) {
            normalized.add(SpanRange(position, content.length, paragraphStyle))
        }
        // Empty text gets a single [0,0) default range, so there is always at least one paragraph.
        if (normalized.isEmpty()) {
            normalized.add(SpanRange(0, 0, paragraphStyle))
        }
        val paragraphs = ArrayList<ParagraphSlice>(normalized.size)
        for (index in 0 until normalized.size) {
            val range = normalized[index]
            val start = range.start
            val end = range.end
            val paragraphText: String = if (start != end) content.substring(start, end) else ""
            // Annotations within [start,end) are selected with AnnotationFilter(11), and a null
            // result becomes an empty list.
            var annotations: List<*>? = SpanUtils.annotationsInRange(text, start, end, AnnotationFilter(11))
            if (annotations == null) {
                annotations = emptyList<Any?>()
            }
            val paragraphStyledText = StyledText(paragraphText, annotations)
            var rangeStyle = range.item as SpanStyle2
            // A textDirection of Int.MIN_VALUE is treated as unset. It is replaced by the default
            // paragraphStyle's direction, and all other fields are copied.
            if (rangeStyle.textDirection == Int.MIN_VALUE) {
                rangeStyle = SpanStyle2(
                    rangeStyle.textAlign,
                    paragraphStyle.textDirection,
                    rangeStyle.lineHeight,
                    rangeStyle.textIndent,
                    rangeStyle.platformStyle,
                    rangeStyle.lineHeightStyle,
                    rangeStyle.lineBreak,
                    rangeStyle.hyphens,
                    rangeStyle.textMotion
                )
            }
            val paragraphTextStyle = TextStyleSpec(style.spanStyle, paragraphStyle.merge(rangeStyle))
            val spanStyles: List<*> = paragraphStyledText.spanStyles ?: emptyList<Any?>()
            val allPlaceholders = this.extra as List<*>
            val localPlaceholders = ArrayList<SpanRange>(allPlaceholders.size)
            // A placeholder that SpanUtils.intersects reports as overlapping the paragraph must
            // lie wholly inside it, or Requirements.illegalArgument is called. Kept placeholders
            // are shifted to paragraph-local offsets, so [6,8) in paragraph [5,10) becomes [1,3).
            for (p in 0 until allPlaceholders.size) {
                val placeholder = allPlaceholders[p] as SpanRange
                val placeholderStart = placeholder.start
                val placeholderEnd = placeholder.end
                if (SpanUtils.intersects(start, end, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > end) {
                        Requirements.illegalArgument("placeholder can not overlap with paragraph.")
                    }
                    localPlaceholders.add(SpanRange(placeholderStart - start, placeholderEnd - start, placeholder.item))
                }
            }
            val measure = ParagraphMeasure(
                paragraphText,
                paragraphTextStyle,
                spanStyles,
                localPlaceholders,
                fontResolver,
                density
            )
            // Each slice keeps its global start and end. payload ends up as the list of slices
            // that anyItemFlagged scans.
            paragraphs.add(ParagraphSlice(measure, start, end))
        }
        this.payload = paragraphs
    }

    constructor(
        selector: Int
    ) {
        // Selector 8 sets up request defaults. Any other value starts a new trace through
        // initTrace.
        initVariant(selector)
    }

    constructor(
        traceId: io.sentry.protocol.x_2?,
        id: a7_2?,
        parentId: a7_2?,
        entries: io.sentry.c_2?,
        flag: Boolean?
    ) {
        initTrace(traceId, id, parentId, entries, flag)
    }

    /**
     * Copies another SessionState's trace fields. That object's payload is passed in as entries,
     * so initTrace derives payload anew from it and the flag.
     */
    constructor(
        other: SessionState
    ) : this(
        other.primary as io.sentry.protocol.x_2?,
        other.context as a7_2?,
        other.prefs as a7_2?,
        other.payload as io.sentry.c_2?,
        other.extra as Boolean?
    )

    constructor(
        authorizationEndpoint: Uri,
        tokenEndpoint: Uri,
        registrationEndpoint: Uri?,
        endSessionEndpoint: Uri?
    ) {
        // This is the endpoint layout that toJson reads: primary is the authorization endpoint,
        // context the token endpoint, extra the registration endpoint, prefs the end-session
        // endpoint and payload the discovery document or null.
        this.primary = authorizationEndpoint
        this.context = tokenEndpoint
        this.extra = registrationEndpoint
        this.prefs = endSessionEndpoint
        this.payload = null
    }

    constructor(
        discoveryDoc: DiscoveryDocument
    ) {
        // The document is kept in payload so that toJson can write it back out.
        this.payload = discoveryDoc
        this.primary = discoveryDoc.get(DiscoveryDocument.AUTHORIZATION_ENDPOINT) as Uri?
        this.context = discoveryDoc.get(DiscoveryDocument.TOKEN_ENDPOINT) as Uri?
        this.extra = discoveryDoc.get(DiscoveryDocument.REGISTRATION_ENDPOINT) as Uri?
        this.prefs = discoveryDoc.get(DiscoveryDocument.END_SESSION_ENDPOINT) as Uri?
    }

    constructor(
        options: io.sentry.android.core.b0_2
    ) {
        // Only primary is set, and every other field stays null.
        this.primary = options
        this.context = null
        this.extra = null
        this.prefs = null
        this.payload = null
    }

    private fun initVariant(selector: Int) {
        when (selector) {
            8 -> {
                // Request layout: context holds the method, prefs holds the HeadersBuilder that
                // putPreference edits, and extra holds the body once setMethod has run.
                this.payload = emptyMap<Any?, Any?>()
                this.context = "GET"
                this.prefs = HeadersBuilder(7)
            }
            else -> initTrace(io.sentry.protocol.x_2(), a7_2(), null, null, null)
        }
    }

    private fun initTrace(
        traceId: io.sentry.protocol.x_2?,
        id: a7_2?,
        parentId: a7_2?,
        entries: io.sentry.c_2?,
        flag: Boolean?
    ) {
        this.primary = traceId
        this.context = id
        this.prefs = parentId
        // payload is derived from entries and flag by the library call, while extra keeps the raw
        // flag.
        this.payload = io.sentry.util.b_2.h(entries, flag, null, null)
        this.extra = flag
    }

    /**
     * Writes both required endpoints, each optional endpoint only when it is non-null, and the
     * discovery document's JSON when one is present. fromJson reads this layout back. primary and
     * context must be non-null Uris, or the casts fail.
     */
    fun toJson(): JSONObject {
        val json = JSONObject()
        JsonFields.put(json, "authorizationEndpoint", (this.primary as Uri).toString())
        JsonFields.put(json, "tokenEndpoint", (this.context as Uri).toString())
        val registrationEndpoint: Uri? = this.extra as Uri?
        if (registrationEndpoint != null) {
            JsonFields.put(json, "registrationEndpoint", registrationEndpoint.toString())
        }
        val endSessionEndpoint: Uri? = this.prefs as Uri?
        if (endSessionEndpoint != null) {
            JsonFields.put(json, "endSessionEndpoint", endSessionEndpoint.toString())
        }
        val discoveryDoc: DiscoveryDocument? = this.payload as DiscoveryDocument?
        if (discoveryDoc != null) {
            JsonFields.putJson(json, "discoveryDoc", discoveryDoc.json)
        }
        return json
    }

    fun setEndpoint(url: String) {
        var httpUrl = url
        if (httpUrl.startsWith("ws:", ignoreCase = true)) {
            httpUrl = "http:" + httpUrl.substring(3)
        } else if (httpUrl.startsWith("wss:", ignoreCase = true)) {
            httpUrl = "https:" + httpUrl.substring(4)
        }
        val builder = UrlBuilder()
        builder.parse(null, httpUrl)
        this.primary = builder.build()
    }

    override fun getMinWidth(): Float {
        // Reading the lazy value runs its computation the first time.
        return ((this.context as Lazy<*>).value as Number).toFloat()
    }

    override fun anyItemFlagged(): Boolean {
        // Returns true as soon as any paragraph's measure reports needsRemeasure. An empty list
        // gives false.
        val paragraphs = this.payload as ArrayList<*>
        val size = paragraphs.size
        for (index in 0 until size) {
            if ((paragraphs[index] as ParagraphSlice).measure.needsRemeasure()) return true
        }
        return false
    }

    override fun getMaxWidth(): Float {
        return ((this.prefs as Lazy<*>).value as Number).toFloat()
    }

    // Bidi data is computed once per paragraph and cached.
    fun getBidiRun(paragraphIndex: Int): Bidi? {
        // Cursor layout: primary is the Layout, context the paragraph end offsets that
        // findRunIndex binary-searches, prefs the cached Bidi per paragraph, extra the computed
        // flags and payload a reusable char buffer. The flags distinguish a cached null (no bidi
        // needed) from a paragraph not yet computed.
        val layout = this.primary as Layout
        val paragraphEnds = this.context as ArrayList<*>
        val bidis = this.prefs as ArrayList<Bidi?>
        val computed = this.extra as BooleanArray
        if (computed[paragraphIndex]) {
            return bidis[paragraphIndex]
        }
        // A paragraph starts at the previous paragraph's end. For example, ends [5,12] with index
        // 1 give characters 5 until 12, a length of 7.
        val start = if (paragraphIndex == 0) 0 else (paragraphEnds[paragraphIndex - 1] as Number).toInt()
        val end = (paragraphEnds[paragraphIndex] as Number).toInt()
        val length = end - start
        val buffer = this.payload as CharArray?
        val chars: CharArray = if (buffer == null || buffer.size < length) CharArray(length) else buffer
        TextUtils.getChars(layout.text, start, end, chars, 0)
        var bidi: Bidi?
        if (Bidi.requiresBidi(chars, 0, length)) {
            // A paragraph whose Layout direction is -1 is analysed with flags 1, and any other
            // paragraph with 0.
            val flags = if (layout.getParagraphDirection(layout.getLineForOffset(getRunStart(paragraphIndex))) == -1) 1 else 0
            bidi = Bidi(chars, 0, null, 0, length, flags)
            // A Bidi with a single run does no reordering, so null is cached instead.
            if (bidi.runCount == 1) {
                bidi = null
            }
        } else {
            bidi = null
        }
        bidis[paragraphIndex] = bidi
        computed[paragraphIndex] = true
        // Without a Bidi, the buffer just filled becomes the reusable one. With a Bidi, that
        // buffer is not kept: if it was the cached buffer the cache is cleared, and otherwise the
        // earlier cache stays.
        var reusable: CharArray? = chars
        if (bidi != null) {
            val current = this.payload as CharArray?
            reusable = if (chars === current) null else current
        }
        this.payload = reusable
        return bidi
    }

    fun requestGet() {
        setMethod("GET", null)
    }

    fun getLineOffsetX(offset: Int, usePrimary: Boolean): Float {
        val layout: Layout = this.primary as Layout
        val lineEnd: Int = layout.getLineEnd(layout.getLineForOffset(offset))
        // An offset beyond the end of its line is clamped to that end before the layout is asked
        // for a horizontal position.
        val clamped = if (offset > lineEnd) lineEnd else offset
        return if (usePrimary) layout.getPrimaryHorizontal(clamped) else layout.getSecondaryHorizontal(clamped)
    }

    fun getCursorX(offset: Int, usePrimary: Boolean, upstream: Boolean): Float {
        val layout: Layout = this.primary as Layout
        // Only upstream offsets that fall at a line's start or end, and are not the first or last
        // offset of the text, need the bidi handling below. All others go straight to
        // getLineOffsetX.
        if (!upstream) return this.getLineOffsetX(offset, usePrimary)
        val lineForOffset: Int = LineLookup.lineForOffset(layout, offset, upstream)
        val lineStart: Int = layout.getLineStart(lineForOffset)
        val lineEnd: Int = layout.getLineEnd(lineForOffset)
        if (offset != lineStart && offset != lineEnd) return this.getLineOffsetX(offset, usePrimary)
        if (offset != 0 && offset != layout.text.length) {
            val index = this.findRunIndex(offset, upstream)
            var isRtl =
                layout.getParagraphDirection(layout.getLineForOffset(this.getRunStart(index))) == -1
            // Trailing whitespace is left out so the line Bidi covers only visible characters,
            // with offsets made relative to the paragraph start.
            val visibleEnd = this.findLastNonSpace(lineEnd, lineStart)
            val runStart = this.getRunStart(index)
            val localStart = lineStart - runStart
            val localEnd = visibleEnd - runStart
            val bidiRun = this.getBidiRun(index)
            val lineBidi = bidiRun?.createLineBidi(localStart, localEnd)
            if (lineBidi != null && lineBidi.runCount != 1) {
                val runCount = lineBidi.runCount
                // Logical runs become spans with absolute offsets, flagged RTL when their level is
                // odd. reorderVisually then puts the spans into visual order by level.
                val spans = Array(runCount) { i ->
                    UrlSpan(
                        lineBidi.getRunStart(i) + lineStart,
                        lineBidi.getRunLimit(i) + lineStart,
                        lineBidi.getRunLevel(i) % 2 == 1
                    )
                }
                val levels =
                    ByteArray(lineBidi.runCount) { i -> lineBidi.getRunLevel(i).toByte() }
                Bidi.reorderVisually(levels, 0, spans, 0, runCount)
                // At a line start, the span beginning at offset is located and the direction is
                // adjusted for primary versus secondary. The x is a line edge when that span is
                // outermost in that direction, and otherwise the start of its visual neighbour.
                if (offset == lineStart) {
                    val startIndex = spans.indexOfFirst { span -> span.start == offset }
                    val span = spans[startIndex]
                    if (usePrimary || isRtl == span.isRtl) {
                        isRtl = !isRtl
                    }
                    if (startIndex == 0 && isRtl) return layout.getLineLeft(lineForOffset)
                    if (startIndex == runCount - 1 && !isRtl) return layout.getLineRight(lineForOffset)
                    if (isRtl) return layout.getPrimaryHorizontal(spans[startIndex - 1].start)
                    return layout.getPrimaryHorizontal(spans[startIndex + 1].start)
                }
                // At a line end, the span is found by its end offset, after stepping back over
                // trailing spaces when offset lies past the visible end.
                val endOffset = if (offset > visibleEnd) this.findLastNonSpace(offset, lineStart) else offset
                val nearIndex = spans.indexOfFirst { span -> span.end == endOffset }
                val span = spans[nearIndex]
                if (!usePrimary && isRtl != span.isRtl) {
                    isRtl = !isRtl
                }
                if (nearIndex == 0 && isRtl) return layout.getLineLeft(lineForOffset)
                if (nearIndex == runCount - 1 && !isRtl) return layout.getLineRight(lineForOffset)
                if (isRtl) return layout.getPrimaryHorizontal(spans[nearIndex - 1].end)
                return layout.getPrimaryHorizontal(spans[nearIndex + 1].end)
            }
            // On a single-direction line, the x is the left or right line edge. The edge depends
            // on the paragraph direction, the direction at lineStart, primary versus secondary,
            // and whether offset is the line start or end.
            val rtlCharAt: Boolean = layout.isRtlCharAt(lineStart)
            if (usePrimary || isRtl == rtlCharAt) {
                isRtl = !isRtl
            }
            return if (if (offset == lineStart) isRtl else !isRtl) {
                layout.getLineLeft(lineForOffset)
            } else {
                layout.getLineRight(lineForOffset)
            }
        }
        return this.getLineOffsetX(offset, usePrimary)
    }

    fun findRunIndex(offset: Int, inclusiveEdges: Boolean): Int {
        val paragraphEnds = this.context as ArrayList<Int>
        // Finds the paragraph containing offset. A binary-search miss gives the insertion point,
        // and a hit on an end offset gives the next paragraph unless inclusiveEdges moves it back.
        // With ends [5,12], offset 7 gives 1, offset 5 gives 1 (or 0 with inclusiveEdges), and
        // offset 0 gives 0.
        val idx = paragraphEnds.binarySearch(offset)
        var pos = if (idx < 0) -(idx + 1) else idx + 1
        if (inclusiveEdges && pos > 0 && offset == paragraphEnds[pos - 1]) pos--
        return pos
    }

    fun getRunStart(run: Int): Int {
        return if (run == 0) 0 else ((this.context as ArrayList<*>)[run - 1] as Number).toInt()
    }

    fun putPreference(name: String, value: String) {
        val headers = this.prefs as HeadersBuilder
        HeaderChecks.checkName(name)
        HeaderChecks.checkValue(value, name)
        // Existing values under the name are removed first, so the call replaces the header rather
        // than appending to it.
        headers.removeAll(name)
        HeaderChecks.addLenient(headers, name, value)
    }

    // Steps back over trailing whitespace; the figure space U+2007 counts as visible.
    fun findLastNonSpace(end: Int, start: Int): Int {
        // Returns the offset just past the last visible character in [start,end), or start if
        // everything there is whitespace. For example, text "ab  " with end 4 and start 0 gives 2.
        var index = end
        while (index > start) {
            val ch: Char = (this.primary as Layout).text[index - 1]
            if (ch != ' ' && ch != '\n' && ch != '\u1680'
                && (ch < '\u2000' || ch > '\u200a' || ch == '\u2007')
                && ch != '\u205f' && ch != '\u3000'
            ) {
                return index
            }
            index--
        }
        return index
    }

    fun setMethod(method: String, body: RequestPayload?) {
        // An empty method is rejected. A missing body is rejected for POST, PUT, PATCH, PROPPATCH,
        // QUERY and REPORT, and a body that is present must be allowed by
        // HttpMethods.permitsRequestBody. setMethod("POST", null) fails with "method POST must
        // have a request body.", while requestGet passes.
        require(method.length > 0) { "method.isEmpty() == true" }
        if (body == null) {
            require(
                !(method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" ||
                    method == "QUERY" || method == "REPORT")
            ) { "method $method must have a request body." }
        } else {
            require(HttpMethods.permitsRequestBody(method)) { "method $method must not have a request body." }
        }
        this.context = method
        this.extra = body
    }

    fun setValue(key: String, value: Any?) {
        (this.primary as LinkedHashMap<String, Any?>)[key] = value
        val observed = (this.prefs as LinkedHashMap<*, *>)[key] as ObservableValue?
        if (observed != null) {
            (observed as ObservableValueImpl).update(value)
        }
        val flowValue = (this.extra as LinkedHashMap<*, *>)[key] as ObservableValue?
        if (flowValue != null) {
            (flowValue as ObservableValueImpl).update(value)
        }
    }
    companion object {
        @JvmStatic
        fun fromTraceHeader(header: r6_2, entries: io.sentry.c_2, options: SentryOptions?): SessionState {
            if (options != null) {
                // The org ID check runs only when options are given. The header's org ID is
                // trimmed, and a blank one counts as absent.
                val effectiveOrgId: String? = options.effectiveOrgId
                val headerOrgId: String? = entries.b("sentry-org_id")
                val orgId: String? = if (headerOrgId != null && !headerOrgId.trim { it <= ' ' }.isEmpty()) {
                    headerOrgId.trim { it <= ' ' }
                } else {
                    null
                }
                // Without strict continuation, the trace is refused only when both IDs exist and
                // differ. Strict mode also refuses when exactly one of them exists. For example,
                // with effective "1" and no header ID, strict refuses and non-strict continues;
                // strict with both IDs absent continues.
                if (effectiveOrgId != null && orgId != null && effectiveOrgId != orgId
                    || options.isStrictTraceContinuation && (effectiveOrgId != null || orgId != null)
                    && (effectiveOrgId == null || effectiveOrgId != orgId)
                ) {
                    options.logger.d(n5_2.DEBUG, "Not continuing trace due to strict org ID validation failure.")
                    // On refusal, SessionState(2) is returned instead of continuing the header's
                    // trace.
                    return SessionState(2)
                }
            }
            val id = a7_2()
            // Continuing builds the state from the header's values, the entries and a newly
            // constructed a7_2.
            return SessionState(header.a, id, header.b, entries, header.c)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun fromJson(json: JSONObject): SessionState {
            io.sentry.config.a_2.k("json object cannot be null", json)
            // A stored discovery document takes precedence, and the endpoints come from it alone.
            // A missing field surfaces as a JSONException that names the field.
            if (json.has("discoveryDoc")) {
                try {
                    val discoveryDoc = DiscoveryDocument(json.optJSONObject("discoveryDoc"))
                    return SessionState(discoveryDoc)
                } catch (ex: MissingDiscoveryField) {
                    throw JSONException("Missing required field in discovery doc: " + ex.missingField)
                }
            }
            io.sentry.config.a_2.i("missing authorizationEndpoint", json.has("authorizationEndpoint"))
            io.sentry.config.a_2.i("missing tokenEndpoint", json.has("tokenEndpoint"))
            // Without a document, the required endpoints are read with getUri and the optional
            // ones with getUriIfDefined.
            return SessionState(
                JsonFields.getUri(json, "authorizationEndpoint"),
                JsonFields.getUri(json, "tokenEndpoint"),
                JsonFields.getUriIfDefined(json, "registrationEndpoint"),
                JsonFields.getUriIfDefined(json, "endSessionEndpoint")
            )
        }
    }
}
