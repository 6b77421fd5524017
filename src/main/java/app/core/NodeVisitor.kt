/*
 * Walks a tree of r9 nodes and provides a set of static helpers used across the app. Each visit
 * method descends into a node's children by default, so a subclass overrides only the node kinds
 * it cares about. Subclasses also supply a label, views, a launch intent, a SQL text and a binder
 * that writeTo uses to write one value. The companion object holds standalone helpers: byte-string
 * escaping, searches of composer group tables, reminder notifications and launch intents, text
 * trimming, starting a coroutine without dispatch, and packed-float conversions. It also holds the
 * composables for images and the update card, along with index checks and reflective view-model
 * creation.
 */
package app.core

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.graphics.painter.Painter

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.LocalContext
import app.reminder.NotificationChannels
import design.ButtonSize
import design.ButtonVariant
import design.Components
import design.Palette
import design.Spacing
import design.TextSpec
import design.Texts
import design.TypeScale
import errors.ErrorDetails
import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.net.URLEncoder
import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.regex.Matcher
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import l10n.Lang
import app.config2.ReleaseInfo
import text.TextSegment
import app.update.UpdateManager
import app.update.UpdateStatus
import update.UpdateUiState
import updateui.UpdateAction
import updateui.UpdateCardRestart
import xyz.obvinex.sayit.R

/**
 * The kind is fixed at construction and chooses between the name-based and identity-based forms of
 * hashCode and toString below.
 */
abstract class NodeVisitor(@JvmField val kind: Int) {

    abstract fun getLabel(): String

    abstract fun findViewById(id: Int): View

    abstract fun hasPendingWork(): Boolean

    abstract fun createLaunchIntentBase(): Intent

    abstract fun visitDeclaration(node: r9.d_2)

    abstract fun visitStatementNode(node: r9.z_2)

    abstract fun visitJumpNode(node: r9.j_2)

    /**
     * When kind is 8, hashCode hashes the simple class name that toString returns, so every
     * instance of one subclass gets the same hash. Other kinds keep the identity hash from Any.
     */
    override fun hashCode(): Int {
        when(kind) {
            8 -> {
                return this.toString().hashCode()
            }
            else -> {
                return super.hashCode()
            }
        }
    }

    override fun toString(): String {
        when(kind) {
            8 -> {
                val name = this::class.simpleName!!
                return name
            }
            else -> {
                return super.toString()
            }
        }
    }

    /**
     * Prepares the statement, binds [sql] to it and steps it once; a null
     * value writes nothing.
     */
    open fun writeTo(connection: b5.a_2, sql: Any?) {
        // A null value returns before anything is prepared, so no statement is opened and the
        // trailing x4.f_2.l call on the connection is skipped too.
        if (sql == null) return
        // The statement text comes from the subclass's getTableName, and bindValue below fills its
        // parameters, so the two must agree on how many placeholders there are and in what order.
        val statement = connection.G0(getTableName())
        // use closes the statement even if binding or stepping throws, and the exception then
        // propagates before the trailing call on the connection.
        statement.use {
            bindValue(it, sql)
            it.w0()
        }
        x4.f_2.l(connection)
    }

    /**
     * Unlike the other visit defaults, this one does nothing, so the walk never descends beneath
     * an r.p_2 node.
     */
    open fun visitUnknown(node: r.p_2) {
        return
    }

    /**
     * Returns the SQL that writeTo prepares for each write, not a bare table name.
     */
    abstract fun getTableName(): String

    /**
     * Called by writeTo with the freshly prepared statement and the non-null value. It must bind
     * every parameter that getTableName's SQL declares.
     */
    abstract fun bindValue(statement: b5.c_2, obj: Any?)

    abstract fun reset()

    /**
     * This and every visit method below only hands the node to visitChildren. An override that
     * does not call visitChildren (or super) stops the walk beneath that node.
     */
    open fun visitBlock(block: r9.b_2) {
        return visitChildren(block)
    }

    open fun visitCall(call: r9.c_2) {
        return visitChildren(call)
    }

    /**
     * Children form a singly linked list that starts at node.b and continues through each child's
     * e.
     */
    open fun visitChildren(node: r9.t_2) {
        var child = node.b
        while (child != null) {
            // The next sibling is read before the child is visited, so a visit that unlinks or
            // replaces the current child does not cut the walk short.
            val next = child.e
            // Double dispatch: the child calls back into the visit method that matches its own
            // type.
            child.a(this)
            child = next
        }
    }

    open fun visitGroup(group: r9.g_2) {
        return visitChildren(group)
    }

    open fun visitHeader(header: r9.h_2) {
        return visitChildren(header)
    }

    open fun visitIdentifier(node: r9.i_2) {
        return visitChildren(node)
    }

    open fun visitJump(jump: r9.s_2) {
        return visitChildren(jump)
    }

    open fun visitKey(n: r9.k_2) {
        return visitChildren(n)
    }

    open fun visitLiteral(node: r9.l_2) {
        return visitChildren(node)
    }

    open fun visitMember(node: r9.m_2) {
        return visitChildren(node)
    }

    open fun visitName(n: r9.n_2) {
        return visitChildren(n)
    }

    open fun visitOperator(operator: r9.o_2) {
        return visitChildren(operator)
    }

    open fun visitParam(parameter: r9.p_2) {
        return visitChildren(parameter)
    }

    open fun visitStatement(node: r9.a0_2) {
        return visitChildren(node)
    }

    open fun visitUnary(unary: r9.u_2) {
        return visitChildren(unary)
    }

    open fun visitValue(n: r9.v_2) {
        return visitChildren(n)
    }

    open fun visitYield(yield: r9.y_2) {
        return visitChildren(yield)
    }

    companion object {
        /**
         * Escapes the bytes as the body of a quoted string literal; bytes outside
         * the printable ASCII range become three-digit octal escapes.
         */
        @JvmStatic
        fun escapeBytes(bytes: com.google.crypto.tink.shaded.protobuf.j_2): String {
            // The builder starts at the byte count, which is exact when every byte prints as
            // itself.
            val builder = StringBuilder(bytes.size())
            for (index in 0 until bytes.size()) {
                // Bytes are signed, so values above 127 arrive here as negative ints and fall to
                // the octal branch.
                val b = bytes.a(index).toInt()
                when (b) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> if (b >= 32 && b <= 126) {
                        builder.append(b.toChar())
                    } else {
                        // The octal escape takes bits 7-6, 5-3 and 2-0. For a byte of -1 (0xFF)
                        // that gives 3, 7, 7, so the output is \377. Because of the masks, a
                        // negative int still yields three digits.
                        builder.append('\\')
                        builder.append(((b ushr 6 and 3) + 48).toChar())
                        builder.append(((b ushr 3 and 7) + 48).toChar())
                        builder.append(((b and 7) + 48).toChar())
                    }
                }
            }
            return builder.toString()
        }

        /**
         * Searches the groups in [start, end) and their children for a group with
         * key 206 whose first slot holds a value pointing at [target].
         */
        @JvmStatic
        fun indexOfTarget(codeAttr: u0.v1_2, target: u0.t_2, start: Int, end: Int): Int? {
            // Each group takes five ints in this array. The int at offset 3 is added to a group's
            // index to reach the next sibling.
            val ints = codeAttr.b
            var index = start
            while (index < end) {
                // Example: if group 10 stores 4 at offset 3, its descendants are 11 to 13 and the
                // next sibling is 14.
                val nextInstructionIdx = ints[index * 5 + 3] + index
                if (codeAttr.j(index) && codeAttr.i(index) == 206 && codeAttr.p(ints, index) == u0.r_2.e) {
                    val op = codeAttr.h(index, 0) as? u0.o_2
                    if (op != null && op.e == target) {
                        return index
                    }
                }
                // Only groups that pass codeAttr.d are searched recursively, over the range from
                // the group's first child up to its next sibling. The first match found in
                // depth-first order is returned.
                if (codeAttr.d(index)) {
                    indexOfTarget(codeAttr, target, index + 1, nextInstructionIdx)?.let { return it }
                }
                // The scan always jumps by the stored span, so a span of zero or less would keep
                // the index from advancing.
                index = nextInstructionIdx
            }
            return null
        }

        @JvmStatic
        fun describeCallback(callback: KeyEvent.Callback?): String? = when {
            // Java returns no canonical name for anonymous and local classes, so the simple name
            // is used for them.
            callback == null -> null
            else -> callback.javaClass.canonicalName ?: callback.javaClass.simpleName
        }

        @JvmStatic
        fun executeRequest(request: h3.k_2): h3.m_2 {
            // The builder starts with a fresh h3.o_2, is linked to the response, and records the
            // request's class in a. A non-null result from request.c replaces that entry.
            val builder = h3.i_2()
            builder.c = h3.o_2()
            val response = h3.m_2(builder)
            builder.b = response
            builder.a = request.javaClass
            // An exception from request.c is never thrown to the caller. It is handed to
            // response.f.i, and the same response object is returned either way.
            try {
                val o = request.c(builder)
                if (o != null) {
                    builder.a = o
                }
            } catch (e: Exception) {
                response.f.i(e)
            }
            return response
        }

        @JvmStatic
        fun isWhitespace(c: Char): Boolean = c == '\t' || c == '\n' || c == '\u000b' || c == '\u000c' || c == '\r' ||
            c == ' ' || c == '\u00a0' || c == '\u1680' || '\u2000' <= c && c < '\u200b' || c == '\u2028' ||
            c == '\u2029' || c == '\u202f' || c == '\u205f' || c == '\u3000' || c == '\ufeff'

        @JvmStatic
        fun traceExecution(
            tracer: k5.j_2,
            label: String,
            executor: Executor,
            callback: () -> Unit,
        ): k5.j_2 {
            // The callback runs inside a k5.y_2 request that carries the executor, tracer and
            // label. The value returned afterwards is a new k5.j_2, not the tracer that was passed
            // in.
            val creator = androidx.lifecycle.e0_2(0)
            executeRequest(k5.y_2(executor, tracer, label, callback, creator))
            return k5.j_2()
        }

        @JvmStatic
        fun readFully(reader: java.io.Reader): String {
            val buffer = java.io.StringWriter()
            // The text is read in chunks of 8192 chars until read returns -1. A zero-length read
            // just loops again, so the method blocks until the reader reaches end of input.
            val temp = CharArray(8192)
            var count = reader.read(temp)
            while (count >= 0) {
                buffer.write(temp, 0, count)
                count = reader.read(temp)
            }
            return buffer.toString()
        }

        /**
         * Clears array elements in the given range to `null`.
         */
        @JvmStatic
        fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
            // Elements from fromIndex up to, but not including, toIndex are cleared. An empty or
            // reversed range clears nothing, and out-of-range indices throw.
            for (i in fromIndex until toIndex) {
                array[i] = null
            }
        }

        @JvmStatic
        fun addTrimmedRange(rangeStart: Int, rangeEnd: Int, builder: String, output: ArrayList<Any?>) {
            var rangeStart = rangeStart
            var rangeEnd = rangeEnd
            // Whitespace is trimmed from both ends using isWhitespace. The segment keeps offsets
            // into the original string, so callers can map it back. For example, "  hi " with
            // range 0 to 5 becomes start 2, end 4, text "hi".
            while (rangeStart < rangeEnd && isWhitespace(builder.get(rangeStart))) {
                rangeStart += 1
            }
            while (rangeEnd > rangeStart && isWhitespace(builder.get(rangeEnd - 1))) {
                rangeEnd -= 1
            }
            // A range that is empty or all whitespace adds nothing to output.
            if (rangeEnd > rangeStart) {
                output.add(TextSegment(builder.substring(rangeStart, rangeEnd), rangeStart, rangeEnd))
            }
        }

        /**
         * Runs [result] on [ownerName] without dispatching and completes
         * [foundResult] with its outcome, or returns COROUTINE_SUSPENDED.
         */
        @JvmStatic
        fun runCoroutine(foundResult: kotlinx.coroutines.internal.ScopeCoroutine, paramName: Boolean, ownerName: kotlinx.coroutines.internal.ScopeCoroutine, result: suspend kotlinx.coroutines.internal.ScopeCoroutine.() -> Any?): Any? {
            val outcome: Any? = try {
                // The block starts on ownerName without going through a dispatcher, and
                // foundResult is its continuation.
                result.startCoroutineUninterceptedOrReturn(ownerName, foundResult)
            } catch (e: kotlinx.coroutines.DispatchException) {
                val cause = e.e
                foundResult.P(kotlinx.coroutines.CompletedExceptionally(cause, false))
                throw cause
            } catch (e: Throwable) {
                kotlinx.coroutines.CompletedExceptionally(e, false)
            }
            // If the block suspended, the caller gets the suspension marker and foundResult is
            // completed later through the continuation.
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            val stateResult = xyz.obvinex.sayit.R(outcome)
            // Even a finished outcome can yield the y_2.e marker from the R call. In that case the
            // caller is also told the block suspended.
            if (stateResult === v7.y_2.e) {
                return COROUTINE_SUSPENDED
            }
            foundResult.h0()
            // A failure is normally rethrown. The exception is when paramName is false and the
            // failure wraps a v7.u1_2 whose e is foundResult itself; then the raw outcome is
            // returned, or thrown if it is a failure.
            if (stateResult is kotlinx.coroutines.CompletedExceptionally) {
                if (!paramName) {
                    val expectedValue = stateResult.a
                    if (expectedValue is kotlinx.coroutines.TimeoutCancellationException && expectedValue.e === foundResult) {
                        if (outcome is kotlinx.coroutines.CompletedExceptionally) {
                            throw outcome.a
                        }
                        return outcome
                    }
                }
                throw stateResult.a
            }
            // A successful state is unwrapped through v7.y_2.F before it is returned.
            return v7.y_2.F(stateResult)
        }

        /**
         * Turns a packed pair of ints into a packed pair of the same values as floats.
         */
        @JvmStatic
        fun swapFloatHalves(value: Long): Long {
            // Each half is read as a signed int and converted numerically to a float, not
            // reinterpreted. For example, 0x0000000300000004 becomes 3.0f and 4.0f, packed as
            // 0x4040000040800000.
            val high = (value shr 32).toInt().toFloat().toRawBits().toLong()
            val low = (value and 0xffffffffL).toInt().toFloat().toRawBits().toLong()
            // The low half is masked so that the sign extension of its float bits cannot spill
            // into the high 32 bits.
            return (high shl 32) or (low and 0xffffffffL)
        }

        @JvmStatic
        fun cornerRadiusToString(packedValue: Long): String {
            // Unlike swapFloatHalves, each half here is already a float's raw bits and is
            // reinterpreted directly.
            val radiusX = Float.fromBits((packedValue shr 32).toInt())
            val radiusY = Float.fromBits((packedValue and 0xffffffffL).toInt())
            // Equal radii print in the single-value circular form, and anything else prints both
            // radii as elliptical.
            if (radiusX == radiusY) {
                return "CornerRadius.circular(${b9.g_2.S(radiusX)})"
            }
            return "CornerRadius.elliptical(${b9.g_2.S(radiusX)}, ${b9.g_2.S(radiusY)})"
        }

        /**
         * Records the group at [currentPC] and each of its parents, pairing every
         * group with the anchor of the child below it.
         */
        @JvmStatic
        fun collectPath(reader: u0.v1_2, currentPC: Int, defaultPC: Int?): ArrayList<Any?> {
            // The path is collected in target, and its a list is returned.
            val target = f1.i_2(reader)
            var group = currentPC
            var data: Any? = defaultPC
            var parent = reader.q(group)
            var anchor = reader.a(group)
            // The first group is paired with defaultPC. Each parent is then paired with the anchor
            // of the group below it, and the walk stops once the parent index goes negative.
            while (group >= 0) {
                target.b(reader.a.g(group), data)
                data = anchor
                group = parent
                // New parent and anchor values are read only while a parent exists, so the walk
                // never looks up index -1.
                if (parent >= 0) {
                    anchor = reader.a(parent)
                    parent = reader.q(parent)
                }
            }
            return target.a
        }

        @JvmStatic
        fun toRect(r: d2.v_2): m1.c_2 {
            // The two corners are mapped through r.g as packed points, with x in the high 32 bits
            // and y in the low. The four floats of the result are unpacked in the order left-top
            // x, left-top y, right-bottom x, right-bottom y.
            val bounds = d2.j1_2.f(r)
            val tl = r.g(bounds.c())
            val br = r.g((bounds.c.toRawBits().toLong() shl 32) or (bounds.d.toRawBits().toLong() and 0xffffffffL))
            return m1.c_2(
                Float.fromBits((tl shr 32).toInt()),
                Float.fromBits((tl and 0xffffffffL).toInt()),
                Float.fromBits((br shr 32).toInt()),
                Float.fromBits((br and 0xffffffffL).toInt()),
            )
        }

        @JvmStatic
        fun drawAsyncImage(
            painter: Painter,
            description: String?,
            modifier: androidx.compose.ui.Modifier,
            alignment: Alignment?,
            contentScale: ContentScale?,
            alpha: Float,
            colorFilter: n1.l_2?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(1142754848)
            // Each parameter owns a three-bit group in dirty: 2 means unchanged and 4 means
            // changed for the painter, and later groups use the same values shifted up by 3 bits
            // each. Bits the caller already set in changed are kept.
            var dirty = (if (composer.changedInstance(painter)) 4 else 2) or changed
            // If the caller already set the description group, the composer is not asked about
            // description again.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(description)) 32 else 16)
            }
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            val alignmentDefault = defaults and 8
            var resolvedAlignment = alignment
            // A parameter left at its default sets both bits of its group (0xc00, 0x6000, 0x30000,
            // 0x180000) and is never compared.
            dirty = if (alignmentDefault != 0) {
                dirty or 0xc00
            } else {
                dirty or (if (composer.changed(alignment)) 2048 else 1024)
            }
            val scaleDefault = defaults and 0x10
            var resolvedScale = contentScale
            if (scaleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(contentScale)) 16384 else 8192)
            }
            val alphaDefault = defaults and 0x20
            var resolvedAlpha = alpha
            dirty = if (alphaDefault != 0) {
                dirty or 0x30000
            } else {
                dirty or (if (composer.changed(alpha)) 131072 else 65536)
            }
            val filterDefault = defaults and 0x40
            var resolvedFilter = colorFilter
            dirty = if (filterDefault != 0) {
                dirty or 0x180000
            } else {
                dirty or (if (composer.changed(colorFilter)) 1048576 else 524288)
            }
            // The second argument is false only when bit 0 is clear and the low bit of every group
            // (2, 16, 128, 1024, 8192, 65536, 524288) is set. In that case the body is skipped and
            // composer.U is called instead.
            if (xyz.obvinex.sayit.R(dirty and 1, (0x92493 and dirty) != 599186)) {
                // Defaults are resolved only in this branch: centered alignment g1.c_2.i, scale
                // d2.i_2.b, alpha 1 and no color filter. The restart lambda below receives
                // whichever values are current.
                if (alignmentDefault != 0) {
                    resolvedAlignment = g1.c_2.i
                }
                if (scaleDefault != 0) {
                    resolvedScale = d2.i_2.b
                }
                if (alphaDefault != 0) {
                    resolvedAlpha = 1.0f
                }
                if (filterDefault != 0) {
                    resolvedFilter = null
                }
                var semantics: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
                val empty = Composer.Empty
                if (description != null) {
                    composer.startReplaceGroup(1899234820)
                    // The cached semantics lambda is rebuilt when the description group reads 32,
                    // meaning changed, or when nothing has been stored yet. Otherwise the stored
                    // lambda is reused.
                    val invalid = (dirty and 0x70) == 32
                    var cached = composer.rememberedValue()
                    if (invalid || cached === empty) {
                        cached = fa.s1_2(description, 24)
                        composer.updateRememberedValue(cached)
                    }
                    semantics = n2.n_2.b(semantics, false, cached as (Any?) -> Unit)
                    composer.endReplaceGroup()
                } else {
                    // Both branches open and close a group with a different key, so a description
                    // that appears or disappears does not shift the slots that follow.
                    composer.startReplaceGroup(1899393602)
                    composer.endReplaceGroup()
                }
                // The semantics are applied to the caller's modifier before the default graphics
                // layer, and the painter draws on top of that chain.
                val painted = androidx.compose.ui.draw.a_2.d(
                    applyDefaultGraphicsLayer(modifier.e(semantics)),
                    painter,
                    resolvedAlignment,
                    resolvedScale,
                    resolvedAlpha,
                    resolvedFilter,
                    2,
                )
                // The measure policy is created once and stored in the slot table for later
                // compositions.
                var policy = composer.rememberedValue()
                if (policy === empty) {
                    policy = y.g0_2.a
                    composer.updateRememberedValue(policy)
                }
                val measurePolicy = policy as MeasurePolicy
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val combinedModifier = g1.a_2.c(painted, composer)
                val currentDensity = composer.currentCompositionLocalMap
                val factory = f2.k_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                u0.x_2.z(f2.k_2.f, measurePolicy, composer)
                u0.x_2.z(f2.k_2.e, currentDensity, composer)
                u0.x_2.z(f2.k_2.d, combinedModifier, composer)
                // The hash is written when the node is new or when the stored hash differs from
                // the current one.
                if (composer.inserting || composer.rememberedValue() != hashCode) {
                    u0.a_2.l(hashCode, composer, hashCode, f2.k_2.g)
                }
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                // The restart lambda re-invokes this composable with the same changed and defaults
                // masks, so defaults are resolved the same way when it reruns.
                endRestartGroup.updateScope(y.f0_2(
                    painter,
                    description,
                    modifier,
                    resolvedAlignment,
                    resolvedScale,
                    resolvedAlpha,
                    resolvedFilter,
                    changed,
                    defaults,
                ))
            }
        }

        @JvmStatic
        fun drawBitmap(bitmap: ImageBitmap, objectOrName: String?, modifier: androidx.compose.ui.Modifier, palette: ContentScale, composer: Composer) {
            val resolvedAlignment = g1.c_2.i
            // A new painter is created only when the bitmap changes or the slot is empty, so
            // recomposing with the same bitmap reuses the cached painter.
            val changed = composer.changed(bitmap)
            var cached = composer.rememberedValue()
            if (changed || cached === Composer.Empty) {
                val image: Bitmap = bitmap.a
                // The bitmap's size is packed with width in the high 32 bits and height in the
                // low. For example, 640 by 480 becomes (640 shl 32) or 480.
                val size = (image.width.toLong() shl 32) or (image.height.toLong() and 0xffffffffL)
                val painter = s1.a_2(bitmap, size)
                painter.g = 1
                composer.updateRememberedValue(painter)
                cached = painter
            }
            // Passing 0x6000 as changed marks the content-scale group as already set, so
            // drawAsyncImage does not ask the composer about palette. Defaults 0 means alpha 1 and
            // a null filter are passed explicitly.
            drawAsyncImage(cached as s1.a_2, objectOrName, modifier, resolvedAlignment, palette, 1.0f, null, composer, 24576, 0)
        }

        @JvmStatic
        fun showUpdateStatus(u: UpdateUiState, onUpdate: () -> Unit, onAllow: () -> Unit, onLater: () -> Unit, composer: Composer, changed: Int) {
            val needsPermission = u.needsInstallPermission
            val progress = u.progress
            val status = u.status
            composer.startRestartGroup(-1865394872)
            // There are four parameter groups, one each for u, onUpdate, onAllow and onLater,
            // occupying bits 1-3, 4-6, 7-9 and 10-12.
            val dirty = changed or (if (composer.changedInstance(u)) 4 else 2) or (if (composer.changedInstance(onUpdate)) 32 else 16) or
                (if (composer.changedInstance(onAllow)) 256 else 128) or (if (composer.changedInstance(onLater)) 2048 else 1024)
            // The body is skipped only when bit 0 is clear and all four unchanged bits (2, 16,
            // 128, 1024) are set.
            if (xyz.obvinex.sayit.R(dirty and 1, (dirty and 0x493) != 1170)) {
                val release: ReleaseInfo? = u.release
                // Without a release there is nothing to show. A restart is registered so that a
                // later state with a release can draw the card, and the method returns before any
                // layout is emitted.
                if (release == null) {
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope(UpdateCardRestart(u, onUpdate, onAllow, onLater, changed, 0))
                    }
                    return
                }
                val gap = Spacing.gutter
                val base = androidx.compose.ui.Modifier
                val padded = androidx.compose.foundation.layout.a_2.j(base, gap, 0.0f, 2)
                val columnPolicy = d0.u_2.a(d0.h_2.g(gap), g1.c_2.q, composer, 0)
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = g1.a_2.c(padded, composer)
                val factory = f2.k_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                u0.x_2.z(f2.k_2.f, columnPolicy, composer)
                u0.x_2.z(f2.k_2.e, locals, composer)
                if (composer.inserting || composer.rememberedValue() != hashCode) {
                    u0.a_2.l(hashCode, composer, hashCode, f2.k_2.g)
                }
                u0.x_2.z(f2.k_2.d, materialized, composer)
                if (u.unsupported) {
                    composer.startReplaceGroup(1213096922)
                    // Lang.pick chooses between the two language variants of each label.
                    val message = Lang.pick(
                        "\u8fd9\u4e00\u7248\u4e0d\u518d\u652f\u6301\uff0c\u66f4\u65b0\u540e\u624d\u80fd\u63a5\u7740\u4e0a\u4f20\u3002",
                        "This version is no longer supported; update to keep uploading.",
                    )
                    Texts.text(message, TextSpec(TypeScale.body, 1.47f), null, Color(Palette.warning), 0, 0, 0, null, composer, 0, 500)
                } else {
                    composer.startReplaceGroup(-1053361744)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1213101478)
                // At most the first two release notes are shown.
                for (note in release.notes.take(2)) {
                    Texts.text(note, TextSpec(TypeScale.caption, 1.6f, color = Palette.muted), null, null, 0, 0, 0, null, composer, 0, 508)
                }
                composer.endReplaceGroup()
                composer.endNode()
                // The progress bar appears only while downloading or installing. Other statuses
                // open and close an empty group to keep slot positions stable.
                if (status != UpdateStatus.DOWNLOADING && status != UpdateStatus.INSTALLING) {
                    composer.startReplaceGroup(598823578)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1643093031)
                    val barModifier = androidx.compose.foundation.layout.a_2.i(base, Spacing.gutter, Spacing.tight)
                    val boxedProgress: Float? = progress
                    val sizeBytes = release.sizeBytes
                    val percent = (b9.g_2.r(progress, 0.0f, 1.0f) * 100).toInt()
                    // With an unknown size (zero or less) only the percent is shown, for example
                    // "42%". Otherwise the label also gives the done and total sizes in MB, both
                    // formatted by the same sb.b0_2 formatter.
                    val label = if (sizeBytes <= 0L) {
                        "$percent%"
                    } else {
                        val megabytes = sb.b0_2(11)
                        val total = sizeBytes.toDouble()
                        val done = megabytes(b9.g_2.r(progress, 0.0f, 1.0f) * total)
                        val all = megabytes(total)
                        "$percent% \u00b7 $done / $all MB"
                    }
                    Components.progressBar(null, barModifier, boxedProgress, label, Lang.pick("\u6b63\u5728\u4e0b\u8f7d", "Downloading"), composer, 6, 16)
                    composer.endReplaceGroup()
                }
                val error = u.error
                // An error is hidden while install permission is needed, so the Allow button
                // stands alone. With a detail it goes through ErrorDetails; without one it is
                // shown as a danger-colored text.
                if (error != null && !needsPermission) {
                    composer.startReplaceGroup(604061648)
                    val detail = u.errorDetail
                    if (detail != null) {
                        composer.startReplaceGroup(-1643080652)
                        ErrorDetails.show(
                            Lang.pick("\u6ca1\u80fd\u66f4\u65b0\uff1a" + error, "Update failed: " + error),
                            detail,
                            "/",
                            androidx.compose.foundation.layout.a_2.j(base, Spacing.gutter, 0.0f, 2),
                            null,
                            composer,
                            384,
                            16,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1643076707)
                        val style = TextSpec(TypeScale.body, 1.47f)
                        val errorModifier = androidx.compose.foundation.layout.a_2.j(base, Spacing.gutter, 0.0f, 2)
                        var semantics = composer.rememberedValue()
                        if (semantics === Composer.Empty) {
                            semantics = sb.b0_2(10)
                            composer.updateRememberedValue(semantics)
                        }
                        val withSemantics = n2.n_2.b(errorModifier, false, semantics as (Any?) -> Unit)
                        Texts.text(error, style, withSemantics, Color(Palette.danger), 0, 0, 0, null, composer, 0, 496)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(598823578)
                    composer.endReplaceGroup()
                }
                // The action priority is: while downloading or installing, Later; otherwise Allow
                // when permission is needed, then Retry on ERROR, then Update.
                val action = if (status != UpdateStatus.DOWNLOADING && status != UpdateStatus.INSTALLING) {
                    if (needsPermission) {
                        UpdateAction.Allow
                    } else if (status == UpdateStatus.ERROR) {
                        UpdateAction.Retry
                    } else {
                        UpdateAction.Update
                    }
                } else {
                    UpdateAction.Later
                }
                when (action) {
                    UpdateAction.Later -> {
                        composer.startReplaceGroup(-1643069312)
                        // ((dirty shr 6) and 0x70) moves onLater's group from bits 10-12 into the
                        // onClick slot at bits 4-6 of the button's mask. The Allow branch does the
                        // same for onAllow with shr 3, and the Retry and Update branches reuse
                        // onUpdate's group where it already sits.
                        Components.button(
                            Lang.pick("\u7a0d\u540e", "Later"), onLater, null, null, ButtonSize.Lg, false, true, false, true, false,
                            null, null, composer, ((dirty shr 6) and 0x70) or 0x6186000, 0, 16044,
                        )
                        composer.endReplaceGroup()
                    }
                    UpdateAction.Allow -> {
                        composer.startReplaceGroup(-1643065181)
                        Components.button(
                            Lang.pick("\u53bb\u5141\u8bb8\u5b89\u88c5", "Allow installing"), onAllow, null, ButtonVariant.Primary, ButtonSize.Lg,
                            false, true, false, false, false, null, null, composer, ((dirty shr 3) and 0x70) or 0x186c00, 0, 16292,
                        )
                        composer.endReplaceGroup()
                    }
                    UpdateAction.Retry -> {
                        composer.startReplaceGroup(-1643059972)
                        Components.button(
                            Lang.pick("\u518d\u8bd5\u4e00\u6b21", "Try again"), onUpdate, null, ButtonVariant.Primary, ButtonSize.Lg, false,
                            true, false, false, false, null, null, composer, (dirty and 0x70) or 0x186c00, 0, 16292,
                        )
                        composer.endReplaceGroup()
                    }
                    UpdateAction.Update -> {
                        composer.startReplaceGroup(-1643054947)
                        Components.button(
                            Lang.pick("\u73b0\u5728\u66f4\u65b0", "Update now"), onUpdate, null, ButtonVariant.Primary, ButtonSize.Lg, false,
                            true, false, false, false, null, null, composer, (dirty and 0x70) or 0x186c00, 0, 16292,
                        )
                        composer.endReplaceGroup()
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope == null) {
                return
            }
            // The early return for a missing release passes 0 as the last argument, and the normal
            // end passes 1.
            scope.updateScope(UpdateCardRestart(u, onUpdate, onAllow, onLater, changed, 1))
        }

        @JvmStatic
        fun updatesContent(updates: UpdateManager, composer: Composer, changed: Int) {
            composer.startRestartGroup(-16227966)
            val dirty = (if (composer.changedInstance(updates)) 4 else 2) or changed
            if (xyz.obvinex.sayit.R(dirty and 1, (dirty and 3) != 2)) {
                // The update state and the install intent are read as composer state, so a change
                // to either recomposes this content.
                val state = u0.x_2.l(updates.state, composer, 0)
                val installIntent = u0.x_2.l(updates.installIntent, composer, 0)
                val context = composer.consume(LocalContext) as Context
                var cachedScope = composer.rememberedValue()
                val empty = Composer.Empty
                if (cachedScope === empty) {
                    // The coroutine scope is created once and cached, so the callbacks built below
                    // stay tied to one composition.
                    cachedScope = u0.x_2.m(composer)
                    composer.updateRememberedValue(cachedScope)
                }
                val scope = cachedScope as kotlinx.coroutines.CoroutineScope
                val intent = installIntent.value as Intent?
                val intentChanged = composer.changed(installIntent) or composer.changedInstance(context) or composer.changedInstance(updates)
                var intentEffect = composer.rememberedValue()
                if (intentChanged || intentEffect === empty) {
                    intentEffect = i0.j0_2(updates, installIntent, context, null, 4)
                    composer.updateRememberedValue(intentEffect)
                }
                // This effect is keyed on the install intent. It restarts whenever a new intent
                // arrives and is rebuilt if the intent holder, context or manager changes.
                u0.x_2.e(intentEffect as suspend kotlinx.coroutines.CoroutineScope.() -> Unit, intent, composer)
                val permissionKey: Boolean = (state.value as UpdateUiState).needsInstallPermission
                val permissionChanged = composer.changed(state) or composer.changedInstance(scope) or composer.changedInstance(updates)
                var permissionEffect = composer.rememberedValue()
                if (permissionChanged || permissionEffect === empty) {
                    permissionEffect = a0.k_2(scope, state, updates, 21)
                    composer.updateRememberedValue(permissionEffect)
                }
                // The permission effect is keyed on needsInstallPermission, so it runs again each
                // time that flag flips.
                k5.d0_2.e(permissionKey, null, permissionEffect as (Any?) -> Any?, composer, 0)
                val current = state.value as UpdateUiState
                val updateChanged = composer.changedInstance(scope) or composer.changedInstance(updates)
                var updateAction = composer.rememberedValue()
                if (updateChanged || updateAction === empty) {
                    updateAction = sb.t_2(6, scope, updates)
                    composer.updateRememberedValue(updateAction)
                }
                val onUpdate = updateAction as () -> Unit
                val allowChanged = composer.changedInstance(updates) or composer.changedInstance(context)
                var allowAction = composer.rememberedValue()
                if (allowChanged || allowAction === empty) {
                    allowAction = sb.t_2(7, updates, context)
                    composer.updateRememberedValue(allowAction)
                }
                val onAllow = allowAction as () -> Unit
                val dismissChanged = composer.changedInstance(updates)
                var dismissAction = composer.rememberedValue()
                if (dismissChanged || dismissAction === empty) {
                    // Dismiss is a bound reference to the manager's dismiss method, cached until
                    // the manager changes.
                    val reference = d.f0_2(0, updates, UpdateManager::class.java, "dismiss", "dismiss()V", 0, 0, 12)
                    composer.updateRememberedValue(reference)
                    dismissAction = reference
                }
                // visible is passed as false with changed 0. showUpdatePrompt then computes
                // visibility itself from the state.
                showUpdatePrompt(current, onUpdate, onAllow, (dismissAction as k7.h_2) as () -> Unit, false, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                restart.updateScope(a0.x1_2(changed, 25, updates))
            }
        }

        @JvmStatic
        fun showUpdatePrompt(
            u: UpdateUiState,
            onUpdate: () -> Unit,
            onAllow: () -> Unit,
            onLater: () -> Unit,
            visible: Boolean,
            composer: Composer,
            changed: Int,
        ) {
            var shown = visible
            composer.startRestartGroup(1549181075)
            // 0x2000 always marks the visible group as unchanged, so the skip test depends only on
            // the four callbacks and the state.
            val dirty = changed or (if (composer.changedInstance(u)) 4 else 2) or (if (composer.changedInstance(onUpdate)) 32 else 16) or
                (if (composer.changedInstance(onAllow)) 256 else 128) or (if (composer.changedInstance(onLater)) 2048 else 1024) or 0x2000
            var sheetVisible = false
            if (xyz.obvinex.sayit.R(dirty and 1, (dirty and 0x2493) != 9362)) {
                composer.startDefaults()
                val flags: Int
                // When the composer reports a skip of default computation, the caller's visible is
                // kept. Otherwise it is recomputed.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    flags = dirty and 0xe000.inv()
                } else {
                    // The prompt is shown only for a release that has not been dismissed and whose
                    // status is AVAILABLE, DOWNLOADING, INSTALLING or ERROR.
                    shown = if (u.release != null && !u.dismissed) {
                        val status = u.status
                        status == UpdateStatus.AVAILABLE || status == UpdateStatus.DOWNLOADING ||
                            status == UpdateStatus.INSTALLING || status == UpdateStatus.ERROR
                    } else {
                        false
                    }
                    flags = dirty and 0xe000.inv()
                }
                composer.endDefaults()
                val release = u.release
                // The sheet opens only when it should be shown and a release exists. A missing
                // version leaves the title with an empty suffix.
                if (shown && release != null) {
                    sheetVisible = true
                }
                val version = release?.version
                val zhTitle = "\u65b0\u7248\u672c " + (version ?: "")
                val enVersion = release?.version
                // Dismissing the sheet calls onLater. ((flags shr 6) and 0x70) hands onLater's
                // group to the sheet's second-parameter slot.
                Components.sheet(
                    sheetVisible,
                    onLater,
                    Lang.pick(zhTitle, "New version " + (enVersion ?: "")),
                    false,
                    null,
                    false,
                    c1.l_2.d(-1394424632, ob.d0_2(release, u, onUpdate, onAllow, onLater, 7), composer),
                    composer,
                    ((flags shr 6) and 0x70) or 0x180000,
                    56,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ob.o0_2(u, onUpdate, onAllow, onLater, shown, changed))
            }
        }

        @JvmStatic
        fun findMatch(matcher: Matcher, from: Int, input: CharSequence): s7.h_2? = if (matcher.find(from)) s7.h_2(matcher, input) else null

        /**
         * Runs [block]; an I/O failure other than corruption is rethrown as an
         * exception describing [file], corruption as a corruption error naming it.
         */
        @JvmStatic
        suspend fun <T> readFileSuspending(file: File, block: suspend () -> T): T {
            try {
                return block()
            } catch (e: IOException) {
                // A d4.b_2 skips this branch and is wrapped again below with the file named. Every
                // other IOException is replaced by what x1.c_2.h builds from file and e.
                if (e !is d4.b_2) {
                    throw if (file.exists()) {
                        if (file.isFile()) {
                            if (file.canRead()) {
                                if (file.canWrite()) x1.c_2.h(file, e) else x1.c_2.h(file, e)
                            } else {
                                if (file.canWrite()) x1.c_2.h(file, e) else x1.c_2.h(file, e)
                            }
                        } else {
                            if (file.canRead()) {
                                if (file.canWrite()) x1.c_2.h(file, e) else x1.c_2.h(file, e)
                            } else {
                                if (file.canWrite()) x1.c_2.h(file, e) else x1.c_2.h(file, e)
                            }
                        }
                    } else {
                        x1.c_2.h(file, e)
                    }
                }
                throw d4.b_2("Corruption in file $file", e)
            }
        }

        @JvmStatic
        fun arrayToString(array: Array<Any?>, fromIndex: Int, size: Int, context: Collection<*>): String {
            // The capacity assumes about three chars per element plus the brackets. A builder
            // grows past that if needed.
            val sb = StringBuilder(size * 3 + 2)
            sb.append("[")
            for (i in 0 until size) {
                if (i > 0) sb.append(", ")
                val element = array[fromIndex + i]
                // An element that is the collection itself prints as "(this Collection)", so a
                // self-containing collection does not recurse forever. For example, two elements 1
                // and 2 print as [1, 2].
                if (element === context) sb.append("(this Collection)") else sb.append(element)
            }
            sb.append("]")
            return sb.toString()
        }

        /**
         * Suspends until none of the pointers in the current event is pressed.
         */
        @JvmStatic
        suspend fun awaitFirstEnabled(tab: z1.f0_2, pager: z1.m_2) {
            // It starts from the changes already held in the current event, so an empty list, or
            // one with nothing pressed, returns without suspending.
            var changes = tab.j.w.a
            while (true) {
                var pressed = false
                for (index in 0 until changes.size) {
                    if ((changes[index] as z1.t_2).d) {
                        pressed = true
                        break
                    }
                }
                if (!pressed) {
                    return
                }
                // While any pointer is still pressed, it suspends for the next event through
                // tab.a(pager) and checks again.
                changes = tab.a(pager).a
            }
        }

        @JvmStatic
        suspend fun runWithScope(scope: z1.x_2, block: suspend Any?.() -> Unit) {
            val context = coroutineContext
            // The block is wrapped in a0.t0_2 together with the caller's coroutine context and
            // then handed to the scope's E0.
            val scopedParent = a0.t0_2(context, block, null)
            (scope as z1.g0_2).E0(scopedParent)
        }

        /**
         * Records the group at [group] and each of its parents, pairing every
         * group with the data of the child below it.
         */
        @JvmStatic
        fun collectIndices(writer: u0.z1_2, currentPC: Int?, group: Int, defaultPC: Int?): List<Any?> {
            // An empty list is returned when writer.w is set or writer.p() is zero.
            if (writer.w || writer.p() == 0) return emptyList()
            val target = f1.i_2(writer)
            // Without an explicit defaultPC, the writer's v is used when it is not negative.
            // Otherwise the value comes from writer.D for the group.
            var defaultPC = defaultPC ?: run {
                val fallback = writer.v
                if (fallback >= 0) fallback else writer.D(writer.b, group)
            }
            var data: Any? = currentPC
            // Without currentPC, the first entry's data is computed as writer.i minus the result
            // of writer.M, plus the b of any t.h0_2 stored for the group in writer.s (zero if
            // there is none).
            if (currentPC == null) {
                val offset = writer.i - writer.M(writer.b, writer.r(group))
                val slots = writer.s
                val extra = if (slots != null) (slots.b(group) as t.h0_2?)?.b ?: 0 else 0
                data = offset + extra
            }
            var i = group
            // Each group is paired with data. The data then becomes writer.b of that group, and
            // the walk moves to defaultPC until that index goes negative.
            while (i >= 0) {
                target.b(writer.N(i), data)
                data = writer.b(i)
                if (defaultPC >= 0) {
                    val next = writer.D(writer.b, defaultPC)
                    i = defaultPC
                    defaultPC = next
                } else {
                    i = defaultPC
                }
            }
            return target.a
        }

        @JvmStatic
        fun checkStartEndIndices(startIndex: Int, endIndex: Int, size: Int) {
            // Bounds are checked before order. For example, start -1 with end 0 throws
            // IndexOutOfBoundsException, while start 5 with end 3 in size 10 throws
            // IllegalArgumentException. Equal indices are allowed and denote an empty range.
            if (startIndex < 0 || endIndex > size) {
                throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
            }
            if (startIndex > endIndex) {
                throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
            }
        }

        @JvmStatic
        fun checkFromToIndices(fromIndex: Int, toIndex: Int, size: Int) {
            // This follows the same rules as checkStartEndIndices, with messages that use the
            // from/to names instead.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun applyGraphicsLayer(factory: androidx.compose.ui.Modifier, shape: n1.h0_2?): androidx.compose.ui.Modifier {
            // Both layer helpers pass alpha 0 to androidx.compose.ui.graphics.a_2.b. They differ
            // only in the shape argument and the flag value passed with it.
            return androidx.compose.ui.graphics.a_2.b(factory, 0.0f, shape, 518143)
        }

        @JvmStatic
        fun applyDefaultGraphicsLayer(factory: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier {
            return androidx.compose.ui.graphics.a_2.b(factory, 0.0f, null, 520191)
        }

        @JvmStatic
        fun rectContains(rect: m1.c_2, x: Float, y: Float): Boolean =
            x <= rect.c && rect.a <= x && y <= rect.d && rect.b <= y

        @JvmStatic
        fun createViewModel(modelClass: Class<*>): androidx.lifecycle.x0_2 {
            val ctor: Constructor<*>
            try {
                // getDeclaredConstructor finds non-public constructors too, so the public check
                // below is what requires a public no-argument constructor.
                ctor = modelClass.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
            if (!Modifier.isPublic(ctor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $modelClass")
            }
            try {
                // Every failure is reported as a RuntimeException naming the class. An exception
                // thrown by the constructor itself is not caught here.
                return ctor.newInstance()!! as androidx.lifecycle.x0_2
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        @JvmStatic
        fun areLongsEqual(left: Long, right: Long): Boolean = left == right
    }
}
