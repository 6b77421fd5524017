/*
 * The roles of app.sayit.helper.StorageHelper that R8 merged in from libraries and that nothing in
 * the app creates: Room's connection-pool SQLite driver wrapper, the Compose lazy-layout key
 * provider (v0.j0_2), the SavedStateRegistry's restored-state and recreation helpers, Tink's
 * parameter builder, WorkManager's tag query and the Compose node-position notifier. The real
 * libraries do this work, so this file stays out of the build (README).
 */
package app.sayit.helper

import android.content.SharedPreferences
import android.os.Bundle
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.execSQL
import androidx.work.impl.WorkDatabase_Impl
import api.AssignProjectRequest
import api.SearchFilter
import content.SearchContent
import app.core.AppContainer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import model.Analysis
import model.Capture
import model.DetailItem
import model.SearchResult
import model.Segment
import search.ScoredRow
import search.Section
import search.TextSpan
import sentence.Sentences
import store.SearchIndexRow
import tokenize.Tokenizer
import xyz.obvinex.sayit.core.db.SayItDatabase
import java.nio.channels.FileChannel
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import kotlin.math.max
import kotlin.math.min

/**
 * first and second hold different things per role. For open they are the wrapped driver and the
 * manager; for b, the inner provider and the state; for build, the key size and variant. The
 * saved-state methods use the registry and recreator, getTagsForWorkSpecId uses the WorkManager
 * database, and the proto conversions use two enum maps.
 */
class StorageHelperLibraryRoles(var first: Any?, var second: Any?) : SQLiteDriver, v0.j0_2 {
    override fun open(fileName: String): SQLiteConnection {
        val manager = second as s4.q_2
        var path = fileName
        // ":memory:" passes through unchanged; any other name becomes an absolute path in the
        // context's database directory.
        if (path != ":memory:") {
            path = manager.c.a.getDatabasePath(path).absolutePath
        }
        // The flag is true only for a file database while a_3 and b are both false.
        val exclusiveLock = t4.a_2(path, !manager.a_3 && !manager.b && path != ":memory:")
        val lock = exclusiveLock.a
        lock.lock()
        try {
            val fileLock = exclusiveLock.b
            try {
                fileLock?.t()
            } catch (e: Throwable) {
                // A failure from fileLock.t is rethrown as IllegalStateException naming the path,
                // with the cause kept.
                throw IllegalStateException(
                    "Unable to open database '" + path +
                        "'. Was a proper path / name used in Room's database builder?",
                    e
                )
            }
            try {
                // b is true only while s4.q_2.a runs below, so an open reached from inside that
                // call throws here instead of recursing.
                if (manager.b) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val connection = (first as SQLiteDriver).open(path)
                if (!manager.a_3) {
                    try {
                        // b is reset in finally, so a setup that throws does not leave later opens
                        // refused.
                        manager.b = true
                        s4.q_2.a(manager, connection)
                    } finally {
                        manager.b = false
                    }
                } else {
                    // Write-ahead logging gets synchronous NORMAL and any other mode gets FULL,
                    // before s4.q_2.b and manager.d.d see the connection.
                    if (manager.c.g == s4.s_2.WRITE_AHEAD_LOGGING) {
                        connection.execSQL("PRAGMA synchronous = NORMAL")
                    } else {
                        connection.execSQL("PRAGMA synchronous = FULL")
                    }
                    s4.q_2.b(connection)
                    manager.d.d(connection)
                }
                return connection
            } finally {
                // Runs whether the open succeeded or threw, and the channel field is nulled even
                // if close throws.
                if (fileLock != null) {
                    val channel = fileLock.c as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            fileLock.c = null
                        }
                    }
                }
            }
        } finally {
            // The lock is released last, after the channel is closed.
            lock.unlock()
        }
    }

    override fun b(integer: Int?): List<Any?> {
        // The inner provider is asked with null, not with integer.
        val list = (first as v0.j0_2).b(null)
        val state = second as u0.z1_2
        val v = state.v
        // A negative state.v returns the inner list as it is. Otherwise, what k5.d0_2.j returns is
        // placed ahead of it.
        if (v < 0) {
            return list
        }
        return k5.d0_2.j(state, integer, v, state.D(state.b, v)) + list
    }

    override val hasConnectionPool: Boolean
        get() = (first as SQLiteDriver).hasConnectionPool

    @Throws(GeneralSecurityException::class)
    fun build(): g6.u_2 {
        // Both must be set first, the key size through setKeySizeBytes; if either is missing,
        // GeneralSecurityException is thrown.
        val keySize = first as Int? ?: throw GeneralSecurityException("Key size is not set")
        val variant = second as g6.k_2? ?: throw GeneralSecurityException("Variant is not set")
        return g6.u_2(keySize, variant)
    }

    fun consumeRestoredStateForKey(key: String): Bundle? {
        val registry = first as a5.a_2
        // Calling before registry.g is set throws IllegalStateException.
        if (!registry.g) {
            throw IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
        }
        val restored = registry.f ?: return null
        // The key is removed even when absent, and the Bundle is dropped once its last key is
        // consumed. So each key yields its state once, and later calls return null.
        val bundle = if (restored.containsKey(key)) y4.b_2.a(key, restored) else null
        restored.remove(key)
        if (restored.isEmpty) {
            registry.f = null
        }
        return bundle
    }

    fun getSavedStateHandlesProvider(): y4.d_2? {
        val registry = first as a5.a_2
        // Holds registry.c, the same lock registerSavedStateProvider takes, while scanning every
        // entry for the exact key.
        synchronized(registry.c) {
            for ((key, value) in registry.d.entries) {
                if (key == "androidx.lifecycle.internal.SavedStateHandlesProvider") {
                    return value
                }
            }
            return null
        }
    }

    fun getTagsForWorkSpecId(id: String): ArrayList<String?> {
        val statement = s4.x_2.e(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        statement.w(1, id)
        val database = first as WorkDatabase_Impl
        // database.b() runs before the query is issued.
        database.b()
        val cursor = x4.f_2.p(database, statement, false)
        try {
            // DISTINCT gives each tag once. There is no ORDER BY, so the order is whatever the
            // query returns.
            val tags = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0))
            }
            return tags
        } finally {
            // The cursor is closed and statement.x() runs even if reading throws.
            cursor.close()
            statement.x()
        }
    }

    fun registerSavedStateProvider(key: String, provider: y4.d_2) {
        val registry = first as a5.a_2
        synchronized(registry.c) {
            // A key that is already registered throws rather than replacing the provider.
            if (registry.d.containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            registry.d[key] = provider
        }
    }

    fun runOnNextRecreation() {
        // Allowed only while registry.h is set.
        if (!(first as a5.a_2).h) {
            throw IllegalStateException("Can not perform this action after onSaveInstanceState")
        }
        val recreator = second as j4.m_2?
        second = recreator ?: j4.m_2(this)
        try {
            // getDeclaredConstructor with no arguments throws NoSuchMethodException when the class
            // has no no-argument constructor. That exception is rethrown as
            // IllegalArgumentException.
            androidx.lifecycle.k_2::class.java.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException(
                "Class " + androidx.lifecycle.k_2::class.java.simpleName +
                    " must have default constructor in order to be automatically recreated",
                e
            )
        }
        val current = second as j4.m_2?
        if (current != null) {
            // The set is a LinkedHashSet, so the class name is stored once however many times this
            // runs.
            @Suppress("UNCHECKED_CAST")
            (current.b as LinkedHashSet<String>).add(androidx.lifecycle.k_2::class.java.name)
        }
    }

    /**
     * Swaps the arguments so first is the wrapped driver and second the manager, as open reads
     * them.
     */
    constructor(manager: s4.q_2, actual: SQLiteDriver) : this(actual, manager)

    companion object {
        @JvmStatic
        fun notifyPositioned(node: f2.l0_2) {
            // A node whose S is 0 or less is skipped entirely: R stays as it was and its children
            // are not visited.
            if (node.S > 0) {
                // The walk over I.f runs only for an Idle node with o(), p() and T false and I()
                // true. Otherwise, only R is cleared and the children are still visited.
                if (node.J.d == f2.g0_2.Idle && !node.o() && !node.p() && !node.T && node.I()) {
                    var head: g1.o_2? = node.I.f
                    // 0x100 is 256, the same bit passed to f2.g_2.u. The walk stops at the first
                    // head whose h lacks it.
                    if ((head!!.h and 0x100) != 0) {
                        while (head != null) {
                            if ((head.g and 0x100) != 0) {
                                var current: g1.o_2? = head
                                var stack: w0.b_2? = null
                                while (current != null) {
                                    // An f2.r_2 node gets Y called on it, while an f2.o_2 whose g
                                    // has the bit has its children scanned instead.
                                    if (current is f2.r_2) {
                                        current.Y(f2.g_2.u(current, 256))
                                    } else if ((current.g and 0x100) != 0 && current is f2.o_2) {
                                        var child: g1.o_2? = current.t_3
                                        var count = 0
                                        while (child != null) {
                                            if ((child.g and 0x100) != 0) {
                                                // A single matching child is followed directly,
                                                // without the stack. From the second match on, the
                                                // current node and each further child are pushed,
                                                // and the 16-slot stack is only made when first
                                                // needed.
                                                if (++count == 1) {
                                                    current = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = w0.b_2(arrayOfNulls<g1.o_2>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.b(current)
                                                        current = null
                                                    }
                                                    stack.b(child)
                                                }
                                            }
                                            child = child.j
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // The next node comes from f2.g_2.e(stack), and the inner loop
                                    // ends once that is null.
                                    current = f2.g_2.e(stack)
                                }
                            }
                            if ((head.h and 0x100) == 0) {
                                break
                            }
                            head = head.j
                        }
                    }
                }
                node.R = false
                val children = node.x()
                val content = children.e
                val size = children.g
                // Recurses into every child, so call depth grows with the depth of the tree.
                for (i in 0 until size) {
                    notifyPositioned(content[i] as f2.l0_2)
                }
            }
        }
    }
    @Throws(GeneralSecurityException::class)
    fun fromProtoEnum(protoEnum: Enum<*>): Any {
        // Reads first as the map; a missing or null entry throws GeneralSecurityException.
        return (first as Map<*, *>)[protoEnum]
            ?: throw GeneralSecurityException("Unable to convert proto enum: $protoEnum")
    }

    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySizeBytes(size: Int) {
        // Only 16 and 32 are accepted, so 24 throws InvalidAlgorithmParameterException and first
        // keeps its earlier value.
        if (size != 16 && size != 32) {
            throw InvalidAlgorithmParameterException(
                String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(size))
            )
        }
        first = size
    }

    @Throws(GeneralSecurityException::class)
    fun toProtoEnum(objectEnum: Any?): Enum<*> {
        // Reads second, the map for the opposite direction to fromProtoEnum; a missing entry
        // throws GeneralSecurityException.
        return (second as Map<*, *>)[objectEnum] as Enum<*>?
            ?: throw GeneralSecurityException("Unable to convert object enum: $objectEnum")
    }
}
