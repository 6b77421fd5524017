/*
 * The roles of app.sentry.AppServices that R8 merged in from libraries and that nothing in the app
 * creates: Sentry's diagnostic logger and its lock, Room's connection opener and process lock file,
 * commonmark's HTML renderer and its builder, Compose's InputMethodManager holder and weak
 * reference set, and the gradient colour stops. The real libraries do this work, so this file stays
 * out of the build (README); AppServices.kt keeps the sync scheduling.
 */
package app.sentry

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.common.AppException
import app.common.Texts
import app.remote.ApiClient
import app.scripting.RuleResult
import app.scripting.VersionInfo
import app.session2.StateSupplier
import app.sync.SyncStore
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xyz.obvinex.sayit.SayItApp
import xyz.obvinex.sayit.core.sync.SyncWorker

class AppServicesLibraryRoles : ILogger, io.sentry.r0_2, b5.b_2 {
    var owner: Any? = null
    var delegate: Any? = null

    /**
     * Used by the logging methods: owner must be SentryOptions and delegate the ILogger that
     * receives messages, and a null delegate silently drops everything.
     */
    constructor(owner: Any?, delegate: Any?) {
        this.owner = owner
        this.delegate = delegate
    }

    /**
     * Kind 4 fills both slots with fresh io.sentry.util.a_2 objects; any other kind pairs a w0.b_2
     * over a 16-slot reference array with a new ReferenceQueue.
     */
    constructor(kind: Int) {
        when (kind) {
            4 -> {
                owner = io.sentry.util.a_2()
                delegate = io.sentry.util.a_2()
            }
            else -> {
                owner = w0.b_2(arrayOfNulls<Reference<*>>(16))
                delegate = ReferenceQueue<Any?>()
            }
        }
    }

    /**
     * Copies both builder lists, so later changes to the builder don't reach this instance, then
     * appends a w9.c_2 as the last factory; since render registers with putIfAbsent, earlier
     * factories win over it.
     */
    constructor(builder: m6.g0_2) {
        owner = ArrayList(builder.f as ArrayList<*>)
        val factories = builder.g as ArrayList<*>
        val list = ArrayList<Any?>(factories.size + 1)
        delegate = list
        list.addAll(factories)
        list.add(w9.c_2())
    }

    /**
     * Lock holder for lockFile: the path gets a .lck suffix, so app.db becomes app.db.lck, and
     * delegate stays null until a channel is opened.
     */
    constructor(fileName: String) {
        owner = fileName + ".lck"
    }

    /**
     * The InputMethodManager lookup waits until inputMethodManager() is first called and is then
     * cached; the NONE mode adds no synchronization, so the first call should not race across
     * threads.
     */
    constructor(view: View) {
        owner = view
        delegate = lazy(LazyThreadSafetyMode.NONE) {
            (owner as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

    /**
     * Wraps another opener: delegate holds the manager with its a and b flags, and owner holds the
     * opener that creates connections.
     */
    constructor(manager: s4.r_2, actual: b5.b_2) {
        this.delegate = manager
        this.owner = actual
    }

    /**
     * Fills parallel arrays of colors and stop positions; stops needs at least as many entries as
     * colors or the loop throws, and any extra stops are ignored.
     */
    constructor(colors: ArrayList<*>, stops: ArrayList<*>) {
        val size = colors.size
        owner = IntArray(size)
        delegate = FloatArray(size)
        for (i in 0 until size) {
            (owner as IntArray)[i] = colors[i] as Int
            (delegate as FloatArray)[i] = stops[i] as Float
        }
    }

    /**
     * Two colors spread evenly, with stops at 0 and 1.
     */
    constructor(start: Int, end: Int) {
        owner = intArrayOf(start, end)
        delegate = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three colors with the middle one exactly halfway, at stop 0.5.
     */
    constructor(start: Int, center: Int, end: Int) {
        owner = intArrayOf(start, center, end)
        delegate = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Opens a connection under an in-process lock and, when the t4.a_2 flag is set, a
     * cross-process .lck file lock. That flag is false for ':memory:' and whenever manager.a or
     * manager.b is set. A bare name such as notes.db is first resolved into the app's database
     * directory.
     */
    override fun a(fileName: String): b5.a_2 {
        val manager = delegate as s4.r_2
        var path = fileName
        if (path != ":memory:") {
            path = manager.c.a.getDatabasePath(path).absolutePath
        }
        val exclusiveLock = t4.a_2(path, !manager.a && !manager.b && path != ":memory:")
        val threadLock = exclusiveLock.a
        threadLock.lock()
        try {
            val fileLock = exclusiveLock.b
            // A failure to take the file lock is rethrown with the resolved path, so a wrong
            // database name is easy to spot.
            try {
                fileLock?.lockFile()
            } catch (t: Throwable) {
                throw IllegalStateException(
                    "Unable to open database '" + path + "'. Was a proper path / name used in Room's database builder?",
                    t
                )
            }
            try {
                // manager.b is true only while the setup below runs, so reaching this line during
                // that time means the setup re-entered this method.
                if (manager.b) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val connection = (owner as b5.b_2).a(path)
                // Until manager.a is set, the connection goes through the manager's setup with
                // manager.b raised; the finally clears the flag even if setup throws, so a later
                // open isn't rejected as recursive.
                if (!manager.a) {
                    try {
                        manager.b = true
                        s4.r_2.a(manager, connection)
                    } finally {
                        manager.b = false
                    }
                } else {
                    // WAL journal mode gets NORMAL sync and any other mode gets FULL; the
                    // connection then passes through s4.r_2.b and manager.d.
                    if (manager.c.g == s4.u_2.WRITE_AHEAD_LOGGING) {
                        x1.c_2.t(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        x1.c_2.t(connection, "PRAGMA synchronous = FULL")
                    }
                    s4.r_2.b(connection)
                    manager.d.d(connection)
                }
                return connection
            } finally {
                // Release the file lock taken above.
                if (fileLock != null) {
                    // Closing the channel releases the lock taken by lockFile, and clearing
                    // delegate lets the same holder lock again on the next open.
                    val channel = fileLock.delegate as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            fileLock.delegate = null
                        }
                    }
                }
            }
        } finally {
            // Released last, so another thread can't begin opening until the file lock is already
            // gone.
            threadLock.unlock()
        }
    }

    override fun b(): Boolean {
        return (owner as b5.b_2).b()
    }

    /**
     * All three log overloads forward only when a delegate logger exists and isEnabled passes;
     * otherwise the message is dropped.
     */
    override fun log(level: SentryLevel, message: String, vararg args: Any?) {
        val logger = delegate as ILogger?
        if (logger != null && this.isEnabled(level)) {
            logger.log(level, message, *args)
        }
    }

    override fun isEnabled(level: SentryLevel?): Boolean {
        val options = owner as SentryOptions
        val diagnosticLevel = options.diagnosticLevel
        // A null level never passes; otherwise debug must be on and the level at or above
        // diagnosticLevel in enum order, so with WARNING set INFO is dropped and ERROR is logged.
        return if (level == null) false else options.isDebug && level.ordinal >= diagnosticLevel.ordinal
    }

    override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {
        val logger = delegate as ILogger?
        if (logger != null && this.isEnabled(level)) {
            logger.log(level, throwable, message, *args)
        }
    }

    /**
     * Valid only on an instance built from a View.
     */
    fun inputMethodManager(): InputMethodManager {
        return (delegate as Lazy<*>).value as InputMethodManager
    }

    override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
        val logger = delegate as ILogger?
        if (logger != null && this.isEnabled(level)) {
            logger.log(level, message, throwable)
        }
    }

    @Throws(IOException::class)
    fun lockFile() {
        val path = owner as String
        // Returns at once if this holder already owns a channel, so a second call never opens the
        // file twice.
        if (delegate as FileChannel? != null) {
            return
        }
        try {
            val file = File(path)
            val parentFile = file.parentFile
            if (parentFile != null) {
                parentFile.mkdirs()
            }
            val channel: FileChannel? = FileOutputStream(file).channel
            // Stored before locking so the catch below can still close the channel if lock()
            // fails.
            delegate = channel
            channel?.lock()
        } catch (t: Throwable) {
            // On any failure the channel is closed and cleared, leaving the holder ready for a
            // retry, and the error is rethrown with the lock path.
            val channel = delegate as FileChannel?
            if (channel != null) {
                channel.close()
            }
            delegate = null
            throw IllegalStateException("Unable to lock file: '" + path + "'.", t)
        }
    }

    /**
     * Each factory in delegate adds one w9.b_2 to the context and claims each listed node type not
     * already taken by an earlier factory. The renderers are visited with p9.a_2(0) before
     * rendering the root and with p9.a_2(1) after it. With no renderer for r9.g_2, the result is
     * an empty string.
     */
    fun render(node: r9.g_2): String {
        Objects.requireNonNull(node, "node must not be null")
        val builder = StringBuilder()
        val writer = w9.d_2(builder)
        val context = u2.f_2()
        context.g = t5.c_2(7)
        context.e = writer
        val attributeFactories = owner as ArrayList<*>
        context.f = ArrayList<Any?>(attributeFactories.size)
        val iterator = attributeFactories.iterator()
        // No element of this list can be used here.
        if (iterator.hasNext()) {
            iterator.next()!!.javaClass
            throw ClassCastException()
        }
        for (factory in delegate as ArrayList<*>) {
            (factory as w9.c_2).javaClass
            val nodeRenderer = w9.b_2(context)
            val renderers = context.g as t5.c_2
            (renderers.e as ArrayList<Any?>).add(nodeRenderer)
            val nodeTypes = Arrays.asList<Class<*>>(
                r9.g_2::class.java, r9.k_2::class.java, r9.v_2::class.java, r9.b_2::class.java,
                r9.c_2::class.java, r9.i_2::class.java, r9.l_2::class.java, r9.a0_2::class.java,
                r9.o_2::class.java, r9.p_2::class.java, r9.s_2::class.java, r9.u_2::class.java,
                r9.n_2::class.java, r9.h_2::class.java, r9.y_2::class.java, r9.z_2::class.java,
                r9.d_2::class.java, r9.m_2::class.java, r9.w_2::class.java, r9.j_2::class.java
            )
            for (type in Collections.unmodifiableSet(HashSet(nodeTypes))) {
                (renderers.f as HashMap<Class<*>, Any?>).putIfAbsent(type, nodeRenderer)
            }
        }
        val renderers = context.g as t5.c_2
        (renderers.e as ArrayList<Any?>).forEach(p9.a_2(0))
        val rootRenderer = (renderers.f as HashMap<Class<*>, Any?>).get(r9.g_2::class.java) as w9.b_2?
        if (rootRenderer != null) {
            node.a(rootRenderer)
        }
        (renderers.e as ArrayList<Any?>).forEach(p9.a_2(1))
        return builder.toString()
    }

    companion object {

        /**
         * Starts a builder with empty f and g lists, ready for the builder constructor to copy.
         */
        @JvmStatic
        fun newBuilder(): m6.g0_2 {
            val builder = m6.g0_2(11, false)
            val schemes = Collections.unmodifiableList(Arrays.asList("http", "https", "mailto", "data"))
            HashSet(schemes)
            builder.f = ArrayList<Any?>()
            builder.g = ArrayList<Any?>()
            return builder
        }

    }
}
