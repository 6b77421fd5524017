/*
 * The kinds of app.ui3.ExportContext that no file creates (0 and 2 to 26 and the final branch),
 * moved here verbatim with the kind 17 constructor; out of the build.
 */
/*
 * Dispatches on an integer kind to one of many unrelated one-argument callbacks, each of which
 * casts the captured value and the input to the types its branch expects. The kind is fixed at
 * construction. The secondary constructor always selects kind 17 and drops its second argument.
 * Most branches change the captured object and return Unit, while others return a formatted
 * string, a computed number, a new callback object or a cached draw result. Nothing is kept
 * between calls except what the captured object holds. Pairing a kind with the wrong types fails
 * at the first cast with a ClassCastException.
 */
package app.ui3

import android.content.Intent
import android.graphics.Path
import android.graphics.RectF
import app.effect.EffectHandle
import app.launch.ExportLambda
import app.notes.reorganize.Formats
import app.config2.SessionSummary
import app.notes.ui.AudioPlayer
import app.sayit.picker.SignInViewModel
import prilalio.ContentConverter2
import prilalio.TextUtils2
import java.util.concurrent.CancellationException
import kotlin.math.ceil

/**
 * Single-argument callback whose behaviour is selected by [kind]; [captured] holds the
 * value the chosen callback works on.
 */
class ExportContextAppRoles(val kind: Int, val captured: Any?) :
    (Any?) -> Any? {

    /**
     * Keeps the command as the reference that later commands are compared against by identity in
     * kind 17; the marker argument is not stored anywhere.
     */
    constructor(command: v2.g_2, marker: io.sentry.internal.debugmeta.c_2?) : this(17, command)

    /**
     * Any kind outside 0 to 26 falls through to the final branch, which expects a regex as the
     * captured value and a match as the input.
     */
    override operator fun invoke(
        input: Any?,
    ): Any? = when (this.kind) {
        0 -> {
            val state = captured as SelectionState
            val receiver = input as n2.j_2
            // Only a selected state triggers the call; an unselected state leaves the receiver
            // untouched.
            if (state.selected) {
                n2.v_2.g(receiver, true)
            }
            Unit
        }


        2 -> {
            val status = captured as InputStatus
            val receiver = input as n2.j_2
            // Error maps to 1 and every other status maps to 0.
            n2.v_2.d(receiver, if (status == InputStatus.Error) 1 else 0)
            Unit
        }

        3 -> {
            val entry = captured as MenuEntry
            val d = input as p1.d_2
            // The same pixel value both insets and strokes the Back detail, so the two stay
            // consistent.
            val strokeWidthPx = d.D(Dimens2.strokeWidth)
            when (entry) {
                MenuEntry.Gate -> {
                    p1.d_2.P(
                        d, MenuIcons.gate, 0.0f, 0L, 0.0f, null,
                        126
                    )
                }

                MenuEntry.Back -> {
                    p1.d_2.P(d, MenuIcons.back, 0.0f, 0L, 0.0f, null, 126)
                    // The detail is offset by half of what remains after subtracting the stroke
                    // from m1.e_2.b of the size: for example, 24 and a 2 px stroke give (24 - 2) /
                    // 2 = 11.
                    p1.d_2.P(
                        d,
                        MenuIcons.backDetail,
                        (m1.e_2.b(
                            d.e()
                        ) - strokeWidthPx) / 2,
                        0L,
                        0.0f,
                        p1.g_2(
                            strokeWidthPx, 0.0f, 0, 0, 30
                        ),
                        108
                    )
                }

                MenuEntry.Forward -> {
                    p1.d_2.P(
                        d, MenuIcons.forward, 0.0f, 0L, 0.0f, null,
                        126
                    )
                }
            }
            Unit
        }
        4 -> {
            val player = captured as AudioPlayer
            // Returns a new EffectHandle of kind 9 that wraps the player, rather than acting on
            // the player now.
            EffectHandle(
                9,
                player
            )
        }
        5 -> {
            val summary = captured as SessionSummary
            val epochMs = (input as Long)
            // Inputs earlier than capturedAt, or 86,400,000 ms (one day) or more after it, are
            // shown as a clock time. Anything in between is shown as the elapsed duration. For
            // example, capturedAt 1,000 and input 61,000 give a 60,000 ms duration, while input
            // 500 formats as a clock time.
            val nowMillis = summary.capturedAt
            val diffMillis = epochMs - nowMillis
            if (epochMs < nowMillis || diffMillis >= 86400000L) Formats.formatClock(
                keyEpochMillis = epochMs
            ) else Formats.formatDuration(
                durationMillis = diffMillis
            )
        }
        6 -> {
            (captured as r0.o_2).a((input as v2.g_2))
            Unit
        }
        7 -> {
            val sink = captured as a0.b0_2
            // The input is ignored, and the result of b() becomes this call's result.
            sink.b()
        }
        8 -> {
            val body = captured as t5.r_2
            // The input is ignored; the captured callable runs and its return value is passed
            // back.
            body.call()
        }
        9 -> {
            val database = captured as s4.q_2
            val db = input as c5.a_2
            // Replaces whatever h held with the input on each call.
            database.h = db
            Unit
        }
        10 -> {
            val opener = captured as s4.t_2
            val config = input as s4.a_2
            // Returns whatever g produces for the config.
            opener.g(config)
        }
        11 -> {
            val groups = captured as s7.g_2
            // The input must be an Int, or the cast throws.
            groups.b((input as Int))
        }
        12 -> {
            val builder = captured as StringBuilder
            val text = input as String
            // Text is appended only while the builder holds fewer than 400,000 chars. A single
            // append can pass the cap: 399,990 chars plus a 100-char string gives 400,090, and
            // after that nothing more is added.
            if (builder.length < 400000) {
                builder.append(text)
            }
            Unit
        }
        13 -> {
            (captured as u0.v_2).y(input)
            Unit
        }
        14 -> {
            val recomposer = captured as u0.q1_2
            val cause = (input as Throwable)
            // The input throwable becomes the cause, so the original failure stays attached to the
            // cancellation.
            val cancellation = CancellationException("Recomposer effect job completed")
            cancellation.initCause(cause)
            // The null check on c and the state writes that follow all happen while holding the
            // lock in b.
            synchronized(recomposer.b) {
                val job = recomposer.c
                // With a job present, the state moves to ShuttingDown, the job is cancelled with
                // the wrapped exception, q is cleared, and an ActionLambda of kind 7 is handed to
                // z0 with the recomposer and the cause. Without a job, the exception is kept in d
                // and the state goes straight to ShutDown.
                if (job != null) {
                    val stateFlow = recomposer.t
                    val shuttingDown = u0.n1_2.ShuttingDown
                    stateFlow.k(null, shuttingDown)
                    job.j(cancellation)
                    recomposer.q = null
                    job.z0(ExportContextLambda(7, recomposer, cause))
                } else {
                    recomposer.d = cancellation
                    val stateFlow = recomposer.t
                    val shutDown = u0.n1_2.ShutDown
                    stateFlow.k(null, shutDown)
                }
            }
            Unit
        }
        15 -> {
            val target = captured as t.m0_2
            // Inputs of type e1.i0_2 get g(4) before being passed on; every other input goes
            // straight to the target.
            if (input is e1.i0_2) {
                input.g(4)
            }
            target.a(input)
            Unit
        }
        16 -> {
            val resolver = captured as u2.j_2
            val request = input as u2.z_2
            val weight = request.b
            val style = request.c
            val synthesis = request.d
            val cacheKey = request.e
            // The copy keeps every field of the request except the first, which is set to null;
            // the copy is then resolved and its value returned.
            val copy = u2.z_2(
                null,
                weight,
                style,
                synthesis,
                cacheKey
            )
            resolver.a(copy).value
        }
        17 -> {
            val prevState = captured as v2.g_2
            val curState = (input as v2.g_2)
            // " > " marks the command that is the same reference as the one captured at
            // construction. Others get three spaces so the lines stay aligned.
            val indicator = if (prevState === curState) " > " else "   "
            // Text commands report only the text length and cursor, never the text itself, and the
            // other listed types use their own toString.
            val description = when (curState) {
                is v2.a_2 -> {
                    "CommitTextCommand(text.length=${curState.a_3.f.length}, newCursorPosition=${curState.b})"
                }

                is v2.t_2 -> {
                    "SetComposingTextCommand(text.length=${curState.a_3.f.length}, newCursorPosition=${curState.b})"
                }

                is v2.s_2 -> curState.toString()

                is v2.e_2 -> curState.toString()

                is v2.f_2 -> curState.toString()

                is v2.u_2 -> curState.toString()

                is v2.i_2 -> {
                    "FinishComposingTextCommand()"
                }

                is v2.d_2 -> {
                    "DeleteAllCommand()"
                }

                else -> {
                    // simpleName is null for anonymous classes, which then get the fixed fallback
                    // text.
                    curState::class.simpleName?.let {
                        "Unknown EditCommand: $it"
                    } ?: "Unknown EditCommand: {anonymous EditCommand}"
                }
            }
            indicator + description
        }
        18 -> {
            // The identity check keeps a collection that contains itself from recursing when it is
            // rendered.
            if (input === captured) "(this Collection)" else
                input.toString()
        }
        19 -> {
            val map = captured
            val entry = input as Map.Entry<*, *>
            // The key and the value are each replaced by "(this Map)" when they are the captured
            // map itself. For example, key "a" with the map as its value renders as "a=(this
            // Map)".
            val key = entry.key
            "${if (key === map) "(this Map)" else key.toString()}=${entry.value.let {
                if (it === map) {
                    "(this Map)"
                } else {
                    it.toString()
                }
            }}"
        }
        20 -> {
            val state = captured as a0.k0_2
            val converter = w.c_2.j
            val animation = (input as w.g_2)
            // Passes e.value and converter.b applied to f to the state's h.
            state.h(animation.e.value, converter.b.invoke(animation.f))
            Unit
        }
        21 -> {
            val node = captured as y.q_2
            val cacheScope = (input as k1.c_2)
            val borderWidth = node.v
            val drawResult: a0.a_2
            // A border is built only when c() times the width is non-negative and m1.e_2.b of the
            // size is positive. Otherwise a t7.f_2 of 24 is cached.
            if (cacheScope.c() * borderWidth >= 0.0f && m1.e_2.b(cacheScope.e.e()) > 0.0f) {
                val strokeWidthPx: Float
                // A width that c3.f_2.a matches with 0 gives a 1 px stroke; any other width is c()
                // times the width rounded up, so 2.5 × 1.5 = 3.75 becomes 4.
                if (c3.f_2.a(node.v, 0.0f)) {
                    strokeWidthPx = 1.0f
                } else {
                    val width = node.v
                    strokeWidthPx = ceil(cacheScope.c() * width)
                }
                val minDimension = m1.e_2.b(cacheScope.e.e())
                val two = 2f
                // The stroke is capped at half of minDimension, rounded up: a minDimension of 5
                // and a stroke of 4 give a cap of ceil(2.5) = 3, so the stroke is 3.
                val strokeWidth = Math.min(strokeWidthPx, ceil(minDimension / two))
                val halfStroke = strokeWidth / two
                // Packs halfStroke into both 32-bit halves (first component in the high bits,
                // second in the low bits), giving an offset of (half, half).
                val topLeft = (java.lang.Float.floatToRawIntBits(halfStroke).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(halfStroke).toLong() and 4294967295L)
                // Each size component, unpacked from its own 32-bit half, shrinks by one full
                // stroke, so the stroke centred halfStroke in from the edge stays inside the
                // bounds.
                val innerWidth = java.lang.Float.intBitsToFloat((cacheScope.e.e() shr 32).toInt()) - strokeWidth
                val innerHeight = java.lang.Float.intBitsToFloat((cacheScope.e.e() and 4294967295L).toInt()) - strokeWidth
                val borderSize = (java.lang.Float.floatToRawIntBits(innerWidth).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(innerHeight).toLong() and 4294967295L)
                val doubleStroke = strokeWidth * two
                // When two strokes exceed minDimension, the border is filled instead of stroked.
                // For example, a stroke of 3 with minDimension 5 gives 6 > 5.
                val fillArea = doubleStroke > m1.e_2.b(cacheScope.e.e())
                val outline = node.x.a(cacheScope.e.e(), cacheScope.e.layoutDirection, cacheScope)
                if (outline is n1.z_2) {
                    val brush = node.w
                    val path = outline.e
                    if (fillArea) {
                        // A filled generic outline is cached as an ActionLambda of kind 17 over
                        // the outline and brush.
                        drawResult = cacheScope.a(ExportContextLambda(17, outline, brush))
                    } else {
                        val colorFilter: n1.j_2?
                        val config: Int
                        // A brush sets config to 1 and builds a color filter from 1.0 and brush.e;
                        // with no brush, config is 0 and there is no filter.
                        if (brush != null) {
                            val tint = n1.p_2.b(1.0f, brush.e)
                            colorFilter = n1.j_2(5, tint)
                            config = 1
                        } else {
                            colorFilter = null
                            config = 0
                        }
                        val bounds = path.b()
                        val top = bounds.b
                        val left = bounds.a
                        // The cache and its path are created on first use and then reused across
                        // calls. d() runs on the reused path before new content is added.
                        if (node.u == null) {
                            node.u = y.m_2()
                        }
                        val cache = node.u!!
                        var borderPath = cache.d
                        if (borderPath == null) {
                            borderPath = n1.i_2.a()
                            cache.d = borderPath
                        }
                        borderPath.d()
                        val rectLeft = bounds.a
                        val rectBottom = bounds.d
                        val rectRight = bounds.c
                        val rectTop = bounds.b
                        // A NaN in any bound triggers n1.i_2.b with the message before the
                        // rectangle is set.
                        if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                            n1.i_2.b("Invalid rectangle, make sure no value is NaN")
                        }
                        if (borderPath.b == null) {
                            borderPath.b = RectF()
                        }
                        val rect = borderPath.b!!
                        rect.set(rectLeft, rectTop, rectRight, rectBottom)
                        val androidPath = borderPath.a
                        val addedRect = borderPath.b!!
                        // The bounds rectangle is added counter-clockwise and then combined with
                        // the outline path through c with operation 0.
                        androidPath.addRect(addedRect, Path.Direction.CCW)
                        borderPath.c(borderPath, path, 0)
                        val imageRef = k7.t_2<Any?>()
                        // The bitmap size is the bounds width and height, each rounded up, with
                        // the width in the high 32 bits. For example, a width running from 0.5 to
                        // 10.2 gives ceil(9.7) = 10.
                        val imageSize = (ceil(bounds.c - left).toInt().toLong() shl 32) or
                            (ceil(bounds.d - top).toInt().toLong() and 4294967295L)
                        val bitmapCache = node.u!!
                        var imageBitmap = bitmapCache.a
                        var canvas = bitmapCache.b
                        val currentConfig: n1.v_2? = if (imageBitmap != null) n1.v_2(imageBitmap.a()) else null
                        val configMatches: Boolean
                        // A cached bitmap whose config value is 0 always matches; otherwise the
                        // cached config must equal config. With no bitmap, the result is false.
                        if (currentConfig == null || currentConfig.a != 0) {
                            val existingConfig: n1.v_2? = if (imageBitmap != null) n1.v_2(imageBitmap.a()) else null
                            configMatches = !(existingConfig == null || config != existingConfig.a)
                        } else {
                            configMatches = true
                        }
                        // Reuse the cached bitmap only when it is large enough and has the needed config.
                        if (imageBitmap == null || canvas == null ||
                            (imageSize shr 32).toInt() > imageBitmap.a.width ||
                            (imageSize and 4294967295L).toInt() > imageBitmap.a.height ||
                            !configMatches
                        ) {
                            // A new bitmap and canvas at imageSize with config replace the cached
                            // pair, which the cache then no longer holds.
                            imageBitmap = n1.l_2.e((imageSize shr 32).toInt(), (imageSize and 4294967295L).toInt(), config)
                            bitmapCache.a = imageBitmap
                            canvas = n1.l_2.a(imageBitmap)
                            bitmapCache.b = canvas
                        }
                        var drawScope = bitmapCache.c
                        if (drawScope == null) {
                            drawScope = p1.b_2()
                            bitmapCache.c = drawScope
                        }
                        val drawContext = drawScope.f
                        val drawParams = drawScope.e
                        val drawSize = b9.g_2.P(imageSize)
                        val layoutDirection = cacheScope.e.layoutDirection
                        // The shared draw scope's four parameters are saved here, pointed at this
                        // bitmap's canvas and size, and restored once drawing ends.
                        val previousDensity = drawParams.a
                        val scope: p1.d_2 = drawScope
                        val previousLayoutDirection = drawParams.b
                        val previousCanvas = drawParams.c
                        val previousSize = drawParams.d
                        drawParams.a = cacheScope
                        drawParams.b = layoutDirection
                        drawParams.c = canvas
                        drawParams.d = drawSize
                        canvas.l()
                        p1.d_2.l(scope, n1.p_2.b, 0L, drawSize, 58)
                        // Drawing is shifted by minus the bounds' top-left corner so the outline
                        // lands at the bitmap origin. The finally block undoes the shift even if
                        // drawing throws.
                        val translateLeft = -left
                        val translateTop = -top
                        (drawContext.b as l5.q_2).t(translateLeft, translateTop)
                        try {
                            // The outline is stroked at twice the stroke width before the border
                            // path is drawn on top.
                            p1.d_2.I(scope, outline.e, brush, 0.0f, p1.g_2(doubleStroke, 0.0f, 0, 0, 30), 52)
                            val scopeWidth = java.lang.Float.intBitsToFloat((scope.e() shr 32).toInt())
                            val one = 1f
                            // Each factor grows the drawing by one unit about the pivot: a width
                            // of 100 gives 101 / 100 = 1.01.
                            val scaleX = (scopeWidth + one) / java.lang.Float.intBitsToFloat((scope.e() shr 32).toInt())
                            val scaleY = (java.lang.Float.intBitsToFloat((scope.e() and 4294967295L).toInt()) + one) /
                                java.lang.Float.intBitsToFloat((scope.e() and 4294967295L).toInt())
                            val pivot = scope.V()
                            val savedSize = drawContext.t0()
                            // The m0().l() and k() calls bracket the scaled draw, and the finally
                            // block restores the value saved from t0() through Q0.
                            drawContext.m0().l()
                            try {
                                (drawContext.b as l5.q_2).r(scaleX, scaleY, pivot)
                                p1.d_2.I(scope, borderPath, brush, 0.0f, null, 28)
                            } finally {
                                drawContext.m0().k()
                                drawContext.Q0(savedSize)
                            }
                        } finally {
                            (drawContext.b as l5.q_2).t(-translateLeft, -translateTop)
                        }
                        canvas.k()
                        drawParams.a = previousDensity
                        drawParams.b = previousLayoutDirection
                        drawParams.c = previousCanvas
                        drawParams.d = previousSize
                        // Bitmap.prepareToDraw lets the platform prepare the bitmap before its
                        // first draw; the result is then cached from the bounds, the bitmap
                        // reference, the size and the filter.
                        imageBitmap.a.prepareToDraw()
                        imageRef.e = imageBitmap
                        drawResult = cacheScope.a(q2.n_2(bounds, imageRef, imageSize, colorFilter))
                    }
                } else if (outline is n1.b0_2) {
                    val brush = node.w
                    val roundRect = outline.e
                    // Round rects accepted by b9.g_2.A are drawn directly using only the first
                    // corner radius, while the others go through a path.
                    if (b9.g_2.A(roundRect)) {
                        val cornerRadius = roundRect.e
                        val stroke = p1.g_2(strokeWidth, 0.0f, 0, 0, 30)
                        drawResult = cacheScope.a(
                            y.p_2(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke)
                        )
                    } else {
                        if (node.u == null) {
                            node.u = y.m_2()
                        }
                        val cache = node.u!!
                        var borderPath = cache.d
                        if (borderPath == null) {
                            borderPath = n1.i_2.a()
                            cache.d = borderPath
                        }
                        borderPath.d()
                        n1.g_2.a(borderPath, roundRect)
                        // Unless the border is filled, an inset path is combined with the outer
                        // path. The inset starts at (stroke, stroke), ends at the outer b() and
                        // a() minus the stroke, and each radius is passed through y.o_2.e with the
                        // stroke.
                        if (!fillArea) {
                            val insetPath = n1.i_2.a()
                            val roundRight = roundRect.b() - strokeWidth
                            val roundBottom = roundRect.a() - strokeWidth
                            val topLeftRadius = y.o_2.e(strokeWidth, roundRect.e)
                            val topRightRadius = y.o_2.e(strokeWidth, roundRect.f)
                            val bottomLeftRadius = y.o_2.e(strokeWidth, roundRect.h)
                            val bottomRightRadius = y.o_2.e(strokeWidth, roundRect.g)
                            n1.g_2.a(
                                insetPath,
                                m1.d_2(
                                    strokeWidth,
                                    strokeWidth,
                                    roundRight,
                                    roundBottom,
                                    topLeftRadius,
                                    topRightRadius,
                                    bottomRightRadius,
                                    bottomLeftRadius
                                )
                            )
                            borderPath.c(borderPath, insetPath, 0)
                        }
                        // The finished path and brush are cached as an ActionLambda of kind 16.
                        drawResult = cacheScope.a(ExportContextLambda(16, borderPath, brush))
                    }
                } else {
                    // n1.a0_2 is the only remaining outline type accepted; any other type throws.
                    if (outline !is n1.a0_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    val brush = node.w
                    // A filled border starts at 0 with the full size and the fill style. A stroked
                    // one is inset by half a stroke and shrunk by a full stroke.
                    val offset = if (fillArea) 0L else topLeft
                    val size = if (fillArea) cacheScope.e.e() else borderSize
                    val style: p1.c_2 = if (fillArea) p1.f_2.b else p1.g_2(strokeWidth, 0.0f, 0, 0, 30)
                    drawResult = cacheScope.a(y.n_2(brush, offset, size, style))
                }
            } else {
                drawResult = cacheScope.a(t7.f_2(24))
            }
            drawResult
        }
        22 -> {
            val found = captured as k7.p_2
            val node = input as f2.g2_2
            var enabled = false
            // Once found.e is true it stays true; otherwise it takes the node's s. The branch
            // returns the negation of the new flag.
            if (!found.e) {
                if ((node as a0.p1_2).s) {
                    enabled = true
                }
            } else {
                enabled = true
            }
            found.e = enabled
            !enabled
        }
        23 -> {
            val emitter = captured as y.x_2
            // b() on A runs only while z is set.
            if (emitter.z) {
                emitter.A.b()
            }
            Unit
        }
        24 -> {
            val delta =
                (input as Float)
            val scrollState = captured as y.j1_2
            val update = scrollState.a
            // The fractional remainder e carried from the last call is added to the current value
            // and the delta before A is applied. Only the rounded part of the consumed amount is
            // stored, and the fraction goes back into e. For example, with value 10, delta 2.7,
            // remainder 0 and A returning 12.7, the consumed amount is 2.7, the value becomes 13
            // and the remainder becomes -0.3.
            val target = update.h() + delta + scrollState.e
            val maxValue =
                scrollState.d.h().toFloat()
            val clamped = a.a_2.A(target, 0.0f, maxValue)
            val changed = target != clamped
            val consumed = clamped - update.h()
            val rounded = Math.round(consumed)
            update.i(update.h() + rounded)
            scrollState.e = consumed - rounded
            // Returns the raw delta when A left the target unchanged; otherwise returns the
            // consumed amount.
            if (changed) consumed else delta
        }
        25 -> {
            val activityCallbacks =
                captured as Array<g.d_2?>
            val intent = (input as Intent)
            // Only the first array slot is used, and a null slot makes the call do nothing.
            val callback = activityCallbacks[0]
            if (callback != null) {
                callback.a(intent)
            }
            Unit
        }
        26 -> {
            val viewModel = captured as SignInViewModel
            val result =
                (input as g.b_2)
            val data = result.f
            // Hands an ExportLambda of kind 20, built with the view model and result.f, to
            // v7.y_2.x along with the view model's scope, then returns Unit straight after the
            // call.
            v7.y_2.x(
                viewModel.scope,
                null,
                null,
                ExportLambda(
                    viewModel,
                    data,
                    null,
                    20
                ),
                3
            )
            Unit
        }
        else -> {
            val regex = captured as s7.j_2
            val match = input as s7.h_2
            TextUtils2.pattern
            // The text that s7.j_2.c gives for the match's c() goes through r7.j_2.S with an empty
            // string and a ContentConverter2(0). The output then has its entities decoded.
            TextUtils2.decodeEntities(
                r7.j_2.S(
                    s7.j_2.c(
                        regex,
                        match.c()
                    ), "", ContentConverter2(
                        0
                    ), 30
                )
            )
        }
    }
}
