/*
 * The roles of io.sentry.hints.j_2 that R8 merged in from libraries: Sentry's no-op client report
 * recorder, ANR stack-trace serializer, metrics and logger hooks; OkHttp's Conscrypt and Android
 * socket adapters, ALPN protocol lists and Okio's async-timeout watchdog; Tink's KeyAgreement and
 * KeyPairGenerator factories; ProfileInstaller's diagnostics; the Compose snapshot observers and
 * keyframe interpolation; the ViewModelProvider factory lookup; SQLite's open-helper factory; and
 * the package signature reader. The real libraries do this work and the app calls none of these
 * members, so this file stays out of the build (README); j_2.kt keeps the class the app creates.
 */
package io.sentry.hints

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Log

import androidx.lifecycle.a1_2
import androidx.lifecycle.c1_2
import androidx.lifecycle.e1_2
import androidx.lifecycle.q0_2

import com.dokar.quickjs.QuickJs

import concurrency.EngineThreadFactory

import e1.m0_2
import e1.n0_2
import e1.p_2

import io.sentry.android.core.SentryAndroidOptions
import io.sentry.c5_2

import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.IOException
import java.io.OutputStream
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import javax.crypto.KeyAgreement
import javax.net.ssl.SSLSocket

import kotlinx.coroutines.asCoroutineDispatcher

import n.m_2
import n.x_2

import q8.u_2

import app.gate.RuleScriptRunner as RuleEngine
import app.gate.RuleLoadException

/**
 * Field e is read only by c(), where it picks between the two Java security factories; the other
 * members ignore it.
 */
open class j_2LibraryRoles(@JvmField val e: Int) : b9.l_2, c5.d_2, y1.a_2,
    io.sentry.cache.tape.e_2<io.sentry.android.core.anr.f_2>, io.sentry.clientreport.f_2,
    io.sentry.metrics.a_2, x_2, r4.b_2, s6.h_2<Any> {

    /**
     * Does nothing with its arguments, like d, i, j and l below.
     */
    override fun a(
        m: m_2,
        z: Boolean,
    ) = Unit

    /**
     * True only for sockets whose runtime class sits under the
     * com.google.android.gms.org.conscrypt package; classes from any other package give false.
     */
    override fun b(socket: SSLSocket): Boolean = socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")

    /**
     * When e is 28 it returns a KeyAgreement and for any other value a KeyPairGenerator; a null
     * provider falls back to the platform's default lookup, and an unknown algorithm name throws
     * NoSuchAlgorithmException.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun c(name: String, provider: Provider?): Any = when (e) {
        28 -> if (provider == null) KeyAgreement.getInstance(name) else KeyAgreement.getInstance(name, provider)
        else -> if (provider == null) KeyPairGenerator.getInstance(name) else KeyPairGenerator.getInstance(name, provider)
    }

    override fun d(
        d: io.sentry.clientreport.d_2,
        m: io.sentry.m_2,
    ) = Unit

    /**
     * Writes the trace through trace.a onto a DataOutputStream wrapped around the caller's stream;
     * use closes that wrapper on exit, and closing a DataOutputStream closes the stream under it,
     * so the caller cannot write to stream afterwards.
     */
    @Throws(IOException::class)
    override fun e(
        comparable: io.sentry.android.core.anr.f_2,
        stream: OutputStream,
    ) {
        comparable.let { trace ->
            DataOutputStream(stream).use { output ->
                trace.a(output)
                output.flush()
                stream.flush()
            }
        }
    }

    /**
     * Hands back its argument unchanged.
     */
    override fun g(i: r0.i_2): r0.i_2 = i

    /**
     * Walks up from the socket's own class, testing the simple name at each step, so a socket
     * whose class is two levels below OpenSSLSocketImpl takes two superclass steps before the
     * match is wrapped in b9.e_2.
     */
    @Throws(NoSuchMethodException::class)
    override fun h(socket: SSLSocket): b9.n_2 {
        val socketClass: Class<*> = socket.javaClass
        var current: Class<*> = socketClass
        while (current.getSimpleName() != "OpenSSLSocketImpl") {
            val sup = current.superclass
            if (sup != null) {
                current = sup
            } else {
                // Reached once superclass returns null, that is, after passing the top of the
                // hierarchy without a match.
                throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
            }
        }
        return b9.e_2(current)
    }

    override fun i(
        d: io.sentry.clientreport.d_2,
        i: r0.i_2,
    ) = Unit

    override fun j(
        d: io.sentry.clientreport.d_2,
        m: io.sentry.m_2,
        l: Long,
    ) = Unit

    /**
     * Always reports false, whatever is passed.
     */
    override fun k(m: m_2): Boolean = false

    override fun l(
        d: io.sentry.clientreport.d_2,
        item: c5_2,
    ) = Unit

    /**
     * Each configuration field is cast before use, so a c that is not a Context or an e that is
     * not a c5.b_2 throws ClassCastException here.
     */
    override fun m(configuration: c5.c_2): c5.e_2 = d5.h_2(
        configuration.c as Context,
        configuration.d as String?,
        configuration.e as c5.b_2,
        configuration.a,
        configuration.b,
    )

    override fun n() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun o(
        resultCode: Int,
        id: Any?,
    ) {
        // Code 9 and any unlisted code map to the empty string, which is then logged at debug
        // level.
        val msg: String = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Codes 6 to 8 are failures and carry their cause as the data object.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", msg)
            return
        }
        // A non-null id that is not a Throwable makes this cast throw ClassCastException.
        Log.e("ProfileInstaller", msg, id as Throwable?)
    }

    /**
     * Builds a new instance per call, always passing the constant 1 as its third argument.
     */
    override fun p(options: SentryAndroidOptions, client: gb.v_2): io.sentry.logger.b_2 = io.sentry.logger.b_2(options, client, 1)

    // Layout: version, timestamp, frame count, then per frame class, method, file-name-missing flag, file name, line.
    override fun q(data: ByteArray): io.sentry.android.core.anr.f_2? = try {
        // Any version other than 1 yields null without reading further.
        DataInputStream(ByteArrayInputStream(data)).let { input ->
            val version = input.readShort()
            val CURRENT_VERSION = 1

            if (version == CURRENT_VERSION.toShort()) {
                val timestamp = input.readLong()
                val stackSize = input.readInt()
                // A negative count or one above 1000 is treated as corrupt and yields null rather
                // than allocating the array.
                if (stackSize < 0 || stackSize > 1000) {
                    null
                } else {
                    val stackTrace = arrayOfNulls<StackTraceElement>(stackSize)

                    for (i in 0 until stackSize) {
                        val declaringClass = input.readUTF()
                        val methodName = input.readUTF()
                        val fileNameMissing = input.readBoolean()
                        // The file name is read even when flagged missing so that the next frame
                        // starts at the right byte; only afterwards is it replaced with null.
                        val fileName = input.readUTF()
                        val lineNumber = input.readInt()

                        stackTrace[i] = StackTraceElement(
                            declaringClass,
                            methodName,
                            if (fileNameMissing) null else fileName,
                            lineNumber,
                        )
                    }

                    io.sentry.android.core.anr.f_2(timestamp, stackTrace)
                }
            } else {
                null
            }
        }
    } catch (e: EOFException) {
        // A buffer that ends mid-record yields null; other IOExceptions, such as malformed text
        // from readUTF, still propagate.
        null
    }

    /**
     * Throws NameNotFoundException when no package of that name is installed; the returned array
     * may be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun y(manager: PackageManager, packageName: String): Array<Signature>? = manager.getPackageInfo(packageName, 64).signatures

    companion object {
        @JvmField
        var f: j_2? = null

        /**
         * Reuses the snapshot when it is an m0_2 or n0_2 whose owner field matches c1.l_2.b(),
         * clearing its read observer; otherwise it makes a nested one through p_2.h and enters it
         * with j(). C must be given the same pair afterwards to undo this.
         */
        @JvmStatic
        fun A(snapshot: e1.h_2?): e1.h_2 {
            if (snapshot is m0_2 && snapshot.t == c1.l_2.b()) {
                snapshot.r = null
                return snapshot
            }
            if (snapshot is n0_2 && snapshot.i == c1.l_2.b()) {
                snapshot.h = null
                return snapshot
            }
            // Reached for null, for any other type, or for a matching type owned elsewhere.
            val nested = p_2.h(snapshot, null, false)
            nested.j()
            return nested
        }

        /**
         * Runs block with readObserver attached to reads, undoing every change before returning,
         * whether block returns or throws.
         */
        @JvmStatic
        fun B(block: () -> Any?, readObserver: ((Any) -> Unit)?): Any? {
            if (readObserver == null) {
                return block()
            }
            // Same lookup as x(): the snapshot active at the moment of the call.
            val current = p_2.b.k0() as e1.h_2?
            if (current is m0_2 && current.t == c1.l_2.b()) {
                // Temporarily chain the observer into the current transparent snapshot.
                val previousReadObserver = current.r
                val previousWriteObserver = current.s
                try {
                    // Chains the new observer with the previous one rather than replacing it, so
                    // both keep seeing reads; the finally block puts back the saved pair.
                    current.r = p_2.l(readObserver, previousReadObserver, true)
                    current.s = previousWriteObserver
                    return block()
                } finally {
                    current.r = previousReadObserver
                    current.s = previousWriteObserver
                }
            }
            val snapshot: e1.h_2
            // A current snapshot of any type but e1.d_2 derives a child through u(readObserver);
            // otherwise a fresh m0_2 is made, with current as parent when it is an e1.d_2 and null
            // when there is none.
            if (current != null && current !is e1.d_2) {
                if (readObserver == null) {
                    return block()
                }
                snapshot = current.u(readObserver)
            } else {
                snapshot = m0_2(current as? e1.d_2, readObserver, null, true, false)
            }
            try {
                // j() returns the snapshot that was active before, which the inner finally
                // restores before the outer finally calls c() on the new one.
                val previous = snapshot.j()
                try {
                    return block()
                } finally {
                    e1.h_2.q(previous)
                }
            } finally {
                snapshot.c()
            }
        }

        /**
         * Undoes A: when A reused the snapshot (same instance), the read observer field is set
         * back to readObserver; when A made a nested one, the previous snapshot is restored and
         * c() is called on the nested one.
         */
        @JvmStatic
        fun C(previous: e1.h_2?, snapshot: e1.h_2, readObserver: ((Any) -> Unit)?) {
            if (previous === snapshot) {
                if (previous is m0_2) {
                    previous.r = readObserver
                    return
                }
                if (previous !is n0_2) {
                    // Only m0_2 and n0_2 can come back from A as the same instance, so any other
                    // reused type is rejected.
                    throw IllegalStateException("Non-transparent snapshot was reused: $previous")
                }
                previous.h = readObserver
                return
            }
            e1.h_2.q(previous)
            snapshot.c()
        }

        /**
         * Sets the node's deadline g, pushes it into the shared array queue and wakes the waiter
         * in u() when needed; the static instance i and its thread are created only on the first
         * call.
         */
        @JvmStatic
        fun r(node: g9.c_2) {
            // Starts the watchdog thread on first use.
            if (g9.c_2.i == null) {
                g9.c_2.i = g9.c_2()
                val thread: Thread = g9.b_2("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }
            val now = System.nanoTime()
            val timeout = node.c
            val hasDeadline = node.a
            // With both a timeout and a deadline the earlier wins: a 5 s timeout against a
            // deadline 3 s away gives g = now + 3 s.
            if (timeout != 0L && hasDeadline) {
                node.g = Math.min(timeout, node.c() - now) + now
            } else if (timeout != 0L) {
                node.g = now + timeout
            } else {
                if (!hasDeadline) {
                    // A node with neither a timeout nor a deadline must not be queued.
                    throw AssertionError()
                }
                node.g = node.c()
            }
            // The queue is 1-based: the size is bumped first and used as the slot index, and u()
            // reads slot 1.
            val queue = g9.c_2.h
            val size = queue.f + 1
            queue.f = size
            @Suppress("UNCHECKED_CAST")
            val heap = queue.g as Array<g9.c_2?>
            // Doubles the array once the new size reaches its length, e.g. from 8 to 16 slots,
            // before l stores the node.
            if (size == heap.size) {
                val grown = arrayOfNulls<g9.c_2>(size * 2)
                heap.copyInto(grown)
                queue.g = grown
            }
            queue.l(size, node)
            // The condition k is signalled only when the node's f is 1 after insertion, waking a
            // thread awaiting in u().
            if (node.f == 1) {
                g9.c_2.k.signal()
            }
        }

        // Piecewise-linear lookup of |value| in the first table, mapped onto the second, keeping the sign.
        @JvmStatic
        fun s(value: Float, fromValues: FloatArray, toValues: FloatArray): Float {
            // fromValues must be sorted ascending for binarySearch, and toValues must be at least
            // as long.
            val abs = Math.abs(value)
            val sign = Math.signum(value)
            val index = Arrays.binarySearch(fromValues, abs)
            if (index >= 0) {
                return sign * toValues[index]
            }
            // A miss returns -(insertion point) - 1, so upper is the first larger entry and lower
            // the one before it.
            val upper = -(index + 1)
            val lower = upper - 1
            // Past the last entry the last pair's ratio is extended linearly: with from [1,2,4]
            // and to [10,20,40], 8 maps to 40 / 4 * 8 = 80.
            if (lower >= fromValues.size - 1) {
                val lastFrom = fromValues[fromValues.size - 1]
                val lastTo = toValues[fromValues.size - 1]
                if (lastFrom == 0.0f) {
                    return 0.0f
                }
                return lastTo / lastFrom * value
            }
            val startFrom: Float
            val endFrom: Float
            val startTo: Float
            val endTo: Float
            // Below the first entry the segment starts at (0, 0): with the same tables 0.5 maps to
            // 5.
            if (lower == -1) {
                endFrom = fromValues[0]
                endTo = toValues[0]
                startFrom = 0.0f
                startTo = 0.0f
            } else {
                startFrom = fromValues[lower]
                endFrom = fromValues[upper]
                startTo = toValues[lower]
                endTo = toValues[upper]
            }
            // Between entries it interpolates: -3 has abs 3 between 2 and 4, fraction 0.5, giving
            // (20 * 0.5 + 20) * -1 = -30.
            val fraction = if (startFrom == endFrom) 0.0f else (abs - startFrom) / (endFrom - startFrom)
            return ((endTo - startTo) * Math.max(0.0f, Math.min(1.0f, fraction)) + startTo) * sign
        }

        /**
         * HTTP_1_0 is dropped; the rest keep their order and are mapped to their e names.
         */
        @JvmStatic
        fun t(protocols: List<u_2>): List<String> =
            protocols.filter { it != u_2.HTTP_1_0 }.map { it.e }

        /**
         * Returns null when the caller should wait again, the static instance i when the queue
         * stayed empty for at least m nanoseconds, or the earliest node once its deadline has
         * passed.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun u(): g9.c_2? {
            val queue = g9.c_2.h
            @Suppress("UNCHECKED_CAST")
            val first = (queue.g as Array<g9.c_2?>)[1]
            // An empty queue waits up to l milliseconds on k, then rechecks both emptiness and the
            // elapsed time.
            if (first == null) {
                val start = System.nanoTime()
                g9.c_2.k.await(g9.c_2.l, TimeUnit.MILLISECONDS)
                @Suppress("UNCHECKED_CAST")
                if ((queue.g as Array<g9.c_2?>)[1] == null && System.nanoTime() - start >= g9.c_2.m) {
                    return g9.c_2.i
                }
                return null
            }
            val now = System.nanoTime()
            // A future deadline means sleeping only until it and returning null, so the caller
            // loops back in.
            val waitNanos = first.g - now
            if (waitNanos > 0L) {
                g9.c_2.k.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // An expired node is removed from the queue and its e set to 2 before being handed
            // back.
            queue.r(first)
            first.e = 2
            return first
        }

        // Each protocol name is written with a one-byte length prefix.
        @JvmStatic
        @Throws(EOFException::class)
        fun v(protocols: List<u_2>): ByteArray {
            // Goes through t, so HTTP_1_0 is never encoded; a list with one protocol whose e is
            // "h2" gives the bytes 2, 'h', '2'.
            val buffer = g9.e_2()
            for (protocol in t(protocols)) {
                buffer.q0(protocol.length)
                buffer.L0(protocol)
            }
            // Reads out as many bytes as the buffer holds, that is, all that the loop wrote.
            return buffer.H(buffer.f)
        }

        // Bit 2 of the mask means the factory was left at its default.
        @JvmStatic
        fun w(owner: e1_2, factory: q0_2?, mask: Int): c1_2 {
            // When bit 2 is clear the given factory is used as is, so a null factory then fails at
            // the !! below with a NullPointerException.
            var providerFactory: a1_2? = factory
            if ((mask and 2) != 0) {
                providerFactory = if (owner is androidx.lifecycle.j_2) owner.d() else p4.b_2.a
            }
            val extras: n4.b_2 = if (owner is androidx.lifecycle.j_2) owner.e() else n4.a_2.b
            // Extras come from the owner only when it is an androidx.lifecycle.j_2; any other
            // owner gets n4.a_2.b.
            return c1_2(owner.g(), providerFactory!!, extras)
        }

        /**
         * Returns the snapshot that is active now, or null when there is none.
         */
        @JvmStatic
        fun x(): e1.h_2? = p_2.b.k0() as e1.h_2?
    }
}
