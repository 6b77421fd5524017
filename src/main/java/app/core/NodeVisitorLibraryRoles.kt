/*
 * The parts of app.core.NodeVisitor that R8 merged in from libraries and that nothing in the app
 * calls: the commonmark AbstractVisitor's visit methods over the r9 node tree, Room's insert
 * adapter write, and the companion's helpers from protobuf (byte escaping), the Compose runtime
 * (slot table searches, graphics layers, corner radii, rects, pointer waits), concurrent-futures'
 * callback adapter and WorkManager's traced execution, kotlinx.coroutines (undispatched start),
 * DataStore (file reads), lifecycle (reflective view-model creation) and a whitespace-trimmed text
 * range helper. The real libraries do this work, so this file stays out of the build (README).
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

abstract class NodeVisitorLibraryRoles {
    abstract fun visitDeclaration(node: r9.d_2)

    abstract fun visitStatementNode(node: r9.z_2)

    abstract fun visitJumpNode(node: r9.j_2)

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
    }
}
