/*
 * Keeps two untyped slots, primary and secondary, whose contents depend entirely on which
 * constructor built the instance, and each method casts them back to the types it expects. A
 * method works only on an instance from the matching constructor; any other instance fails with a
 * ClassCastException. The Sentry logging methods need SentryOptions and a delegate ILogger.
 * renderNode needs the lists copied from a TaskHelper, and drainOutbox and buildDrainRequest need
 * the Context constructor. Among the rest, the WorkDatabase pair feeds getLongPreference and
 * saveItem, and the AppGraph and LinkReader pair feeds fetchLinkPreview.
 */
package app.sayit.helper

import android.content.ComponentName
import android.content.Context
import android.preference.PreferenceManager
import androidx.work.impl.WorkDatabase
import core.AppGraph
import app.media.LinkReader
import app.media.WorkStatusBlock
import flags.FlagRepository
import flags.FlagSet
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.Objects
import link.LinkOptions
import app.notes.reorganize.LinkHosts
import reading.LinkReadDisabled
import xyz.obvinex.sayit.core.queue.DrainWorker

class SessionManager : ILogger, io.sentry.r0_2 {

    /**
     * Untyped; every reader casts it to what its constructor stored, so a mismatched instance
     * throws on first use.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    constructor(primary: Any?, secondary: Any?) {
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Picks slot contents by code. 7 gives an empty list and a map with capacity 32, which
     * renderNode uses as its visitor registry. Any code not listed falls to the reference array
     * and ReferenceQueue pair.
     */
    constructor(kind: Int) {
        when (kind) {
            4 -> {
                primary = io.sentry.util.a_2()
                secondary = io.sentry.util.a_2()
            }
            7 -> {
                primary = ArrayList<Any?>()
                secondary = HashMap<Any?, Any?>(32)
            }
            10 -> {
                primary = s6.g_2()
                secondary = t.t_2(16)
            }
            else -> {
                primary = w0.b_2(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any?>()
            }
        }
    }

    constructor(source: f2.l0_2, initialValue: d2.o0_2) {
        primary = source
        secondary = u0.w_2.s(initialValue)
    }

    constructor(database: WorkDatabase) {
        primary = database
        secondary = t5.b_2(database)
    }

    /**
     * Copies both builder lists, so later changes to the TaskHelper do not reach this instance. A
     * new w9.c_2 is appended after the builder's entries, so secondary is sized to exactly size +
     * 1.
     */
    constructor(builder: TaskHelper) {
        primary = ArrayList(builder.primary as ArrayList<*>)
        val factories = builder.secondary as ArrayList<*>
        val list = ArrayList<Any?>(factories.size + 1)
        secondary = list
        list.addAll(factories)
        list.add(w9.c_2())
    }

    /**
     * The k5.d_2 kept in secondary is built from fixed arguments and an empty id set, and
     * buildDrainRequest passes it to every request builder.
     */
    constructor(context: Context) {
        val appContext = context.applicationContext
        primary = l5.r_2.T(appContext)
        val completedIds = LinkedHashSet<Any>()
        val idsArray = u5.f_2(null)
        val idsSet = completedIds.toSet()
        secondary = k5.d_2(idsArray, 2, false, false, false, false, -1L, -1L, idsSet)
    }

    constructor(client: b.c_2, callback: s.a_2, componentName: ComponentName) {
        primary = callback
        secondary = componentName
    }

    constructor(
        context: Context,
        keysetName: String?,
        prefsName: String?,
    ) {
        // A null keysetName throws IllegalArgumentException before any preferences are opened.
        requireNotNull(keysetName) {
            "keysetName cannot be null"
        }
        secondary = keysetName

        val appContext = context.applicationContext
        // A null prefsName selects the default shared preferences, otherwise the named file in
        // private mode. Only an editor is kept, so nothing is written until it is committed or
        // applied.
        if (prefsName == null) {
            primary = PreferenceManager.getDefaultSharedPreferences(appContext).edit()
        } else {
            primary = appContext.getSharedPreferences(prefsName, 0).edit()
        }
    }

    /**
     * The message is dropped when secondary holds no delegate or isEnabled rejects the level.
     */
    override fun log(level: SentryLevel, message: String, vararg args: Any?) {
        val logger = secondary as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, *args)
        }
    }

    /**
     * A level passes only when debug is on and its ordinal is at or above the diagnostic level.
     * With diagnosticLevel WARNING, ERROR passes and INFO fails. A null level always fails.
     */
    override fun isEnabled(level: SentryLevel?): Boolean {
        val options = primary as SentryOptions
        val currentLevel = options.diagnosticLevel
        if (level == null) return false
        return options.isDebug && level.ordinal >= currentLevel.ordinal
    }

    override fun log(
        level: SentryLevel,
        throwable: Throwable?,
        format: String,
        vararg args: Any?,
    ) {
        val logger = secondary as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, throwable, format, *args)
        }
    }

    /**
     * Same gate as the other overloads, for a message with an attached throwable.
     */
    override fun log(
        level: SentryLevel,
        message: String,
        values: Throwable?,
    ) {
        val logger = secondary as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, values)
        }
    }

    suspend fun drainOutbox() {
        val snapshots = v7.y_2.H(
            c8.d_2.g,
            WorkStatusBlock(this, null, 8),
        ) as List<k5.c0_2>

        // If any snapshot has l equal to 2, the enqueue below passes 2 instead of 1 as its second
        // argument; the request is built with a delay of 0.
        val needsCellular = snapshots.any { snapshot -> snapshot.l == 2 }
        val manager = primary as l5.r_2

        manager.r(
            "sayit-outbox-drain",
            if (needsCellular) 2 else 1,
            buildDrainRequest(0L),
        )
    }

    /**
     * Each call builds a fresh context with its own SessionManager(7) registry, so no visitor
     * state carries over between renders. Output accumulates in a StringBuilder and is returned as
     * a string.
     */
    fun renderNode(node: r9.g_2): String {
        Objects.requireNonNull(node, "node must not be null")
        val output = StringBuilder()
        val writer = w9.d_2(output)
        val context = r.p_2()
        context.g = SessionManager(7)
        context.e = writer

        val attributeFactories = primary as ArrayList<*>
        context.f = ArrayList<Any?>(attributeFactories.size)
        val attributeIterator = attributeFactories.iterator()
        if (attributeIterator.hasNext()) {
            attributeIterator.next()!!.javaClass
            throw ClassCastException()
        }

        // Each entry gets its own visitor in the registry list. Because of putIfAbsent, the first
        // entry claims every listed node type, so the map lookup below only ever finds the first
        // entry's visitor.
        for (item in secondary as ArrayList<*>) {
            item as w9.c_2
            val visitor = w9.b_2(context)
            val p = context.g as SessionManager
            (p.primary as ArrayList<Any?>).add(visitor)

            val nodeTypes = Arrays.asList(
                r9.g_2::class.java,
                r9.k_2::class.java,
                r9.v_2::class.java,
                r9.b_2::class.java,
                r9.c_2::class.java,
                r9.i_2::class.java,
                r9.l_2::class.java,
                r9.a0_2::class.java,
                r9.o_2::class.java,
                r9.p_2::class.java,
                r9.s_2::class.java,
                r9.u_2::class.java,
                r9.n_2::class.java,
                r9.h_2::class.java,
                r9.y_2::class.java,
                r9.z_2::class.java,
                r9.d_2::class.java,
                r9.m_2::class.java,
                r9.w_2::class.java,
                r9.j_2::class.java,
            )

            for (nodeType in Collections.unmodifiableSet(HashSet(nodeTypes))) {
                (p.secondary as HashMap<Any?, Any?>).putIfAbsent(nodeType, visitor)
            }
        }

        // Runs p9.a_2(0) over all registered visitors, dispatches the node through the visitor
        // mapped to r9.g_2, then runs p9.a_2(1). With no entries the map is empty and an empty
        // string is returned.
        val renderer = context.g as SessionManager
        (renderer.primary as ArrayList<Any?>).forEach(p9.a_2(0))
        val visitor = (renderer.secondary as HashMap<*, *>)[r9.g_2::class.java] as w9.b_2?
        if (visitor != null) {
            node.a(visitor)
        }
        (renderer.primary as ArrayList<Any?>).forEach(p9.a_2(1))

        return output.toString()
    }

    /**
     * A negative maxAge clamps to 0, so -5 gives 0 while 3000 stays 3000.
     */
    fun buildDrainRequest(maxAge: Long): k5.v_2 {
        val builder = k5.u_2(DrainWorker::class.java).e(secondary as k5.d_2) as k5.u_2
        val delay = maxOf(0L, maxAge)
        val result = builder.f(delay) as k5.u_2
        return (result.d() as k5.u_2).a() as k5.v_2
    }

    /**
     * Returns null both when no row matches and when the stored column is null. The finally block
     * closes the cursor and then calls the statement's x, even if reading throws.
     */
    fun getLongPreference(key: String): Long? {
        val statement = s4.x_2.e(1, "SELECT long_value FROM Preference where `key`=?")
        statement.w(1, key)
        val database = primary as s4.t_2
        database.b()
        val cursor = x4.f_2.p(database, statement, false)
        return try {
            if (cursor.moveToFirst()) {
                if (cursor.isNull(0)) null else cursor.getLong(0)
            } else {
                null
            }
        } finally {
            cursor.close()
            statement.x()
        }
    }

    /**
     * Reads the current value of the holder built from initialValue; this needs the f2.l0_2
     * constructor.
     */
    fun getSettings(): d2.o0_2 {
        return (secondary as u0.e1_2<*>).value as d2.o0_2
    }

    /**
     * h sits in finally, so it runs even when f throws, while u runs only after f returns
     * normally.
     */
    fun saveItem(item: t5.d_2) {
        val database = primary as s4.t_2
        database.b()
        database.c()
        try {
            (secondary as t5.b_2).f(
                item,
            )
            database.u()
        } finally {
            database.h()
        }
    }

    /**
     * Maps the URL's host to a label, checks the flag linkRead.<label>, and calls the reader only
     * when that flag is on; otherwise it returns LinkReadDisabled.
     */
    suspend fun fetchLinkPreview(
        sessionId: String,
        itemId: String,
        url: String,
        options: LinkOptions,
    ): Any {
        // Group 1 is the host after the scheme, with any user@ part and port left out. A string
        // with no scheme matches nothing, so host4 is null and the label falls to web.
        val host2 = Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://(?:[^/?#@]*@)?([^/?#:]*)")
        val seed = url.trim().toString()
        val host4 = host2.find(seed)?.groupValues?.get(1)?.lowercase(Locale.ROOT)?.takeIf { it.isNotEmpty() }

        // Branches are tried in order, and a missing host or one matching none of the lists gives
        // web.
        val preview = when {
            host4 != null && LinkHosts.matchesAny(host4, "bilibili.com", "b23.tv", "bili2233.cn") -> "bilibili"
            host4 != null && LinkHosts.matchesAny(host4, "youtube.com", "youtu.be") -> "youtube"
            host4 != null && LinkHosts.matchesAny(host4, "xiaohongshu.com", "xhslink.com") -> "xiaohongshu"
            host4 != null && LinkHosts.matchesAny(host4, "douyin.com", "iesdouyin.com") -> "douyin"
            else -> "web"
        }

        // The flag set is read from the repository's state at call time, so a flag change affects
        // the next call.
        val flagSet = ((primary as AppGraph).flagsProvider.b() as FlagRepository).store.state.value as FlagSet
        val feature = "linkRead.$preview"
        val flags = flagSet.isEnabled(feature)

        return if (flags) {
            (secondary as LinkReader).read(sessionId, itemId, url, options)
        } else {
            LinkReadDisabled()
        }
    }

    companion object {
        /**
         * Returns a TaskHelper holding two empty lists, the shape the TaskHelper constructor
         * copies.
         */
        fun createBuffer(): TaskHelper {
            val buffer = TaskHelper()
            val defaultNodeTypes = Collections.unmodifiableList(
                Arrays.asList("http", "https", "mailto", "data"),
            )
            HashSet(defaultNodeTypes)
            buffer.primary = ArrayList<Any?>()
            buffer.secondary = ArrayList<Any?>()
            return buffer
        }
    }
}
