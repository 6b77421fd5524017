/*
 * The roles of app.sync2.DelegateHolder that R8 merged in from libraries: the Sentry JSON writer,
 * the emoji2 span collector, the Compose scatter-map and multi-value checks and measure hooks, the
 * WorkManager work-spec store and dependency DAO, the saved-state provider registry, the Sentry
 * debug-meta loader and the Tink PRF switch. The real libraries do this work and the app creates
 * none of these roles, so this file stays out of the build (README); DelegateHolder.kt keeps the
 * app's roles.
 */
package app.sync2

import androidx.work.impl.WorkDatabase_Impl
import g4.a0_2
import g4.y_2 as g4Span
import t.l0_2

class DelegateHolderLibraryRoles : d1.g_2, g4.r_2, io.sentry.n3_2, io.sentry.internal.debugmeta.a_2, p6.c_2 {
    /**
     * After O() and e() prepare the position, writes a bare true or false; like the other write
     * methods it returns this so calls can be chained.
     */
    fun writeBoolean(value: Boolean): DelegateHolder {
        val out: io.sentry.vendor.gson.stream.c_2 = source as io.sentry.vendor.gson.stream.c_2
        out.O()
        out.e();
        out.e.write(if (value) "true" else "false")
        return this
    }

    fun writeDouble(value: Double): DelegateHolder {
        val out: io.sentry.vendor.gson.stream.c_2 = source as io.sentry.vendor.gson.stream.c_2
        out.O()
        // Unless the j flag is set, NaN and both infinities are rejected before anything is
        // written.
        if (!out.j && (java.lang.Double.isNaN(value) || java.lang.Double.isInfinite(value))) {
            throw IllegalArgumentException("Numeric values must be finite, but was $value")
        }
        out.e();
        out.e.append(java.lang.Double.toString(value))
        return this
    }

    fun beginObject(): DelegateHolder {
        val out: io.sentry.vendor.gson.stream.c_2 = source as io.sentry.vendor.gson.stream.c_2
        out.O()
        out.e()
        // The scope stack lives in f with depth g; when full it doubles, so depth 32 in a 32-slot
        // array grows to 64 before slot 32 takes the new scope and g becomes 33.
        val stackSize = out.g
        val scopes: IntArray = out.f
        if (stackSize == scopes.size) {
            out.f = java.util.Arrays.copyOf(scopes, stackSize * 2)
        }
        // Scope value 3 is the same one endObject passes to j along with the closing brace.
        out.f[out.g++] = 3
        out.e.write(123)
        return this
    }

    fun writeString(value: String?): DelegateHolder {
        val out: io.sentry.vendor.gson.stream.c_2 = source as io.sentry.vendor.gson.stream.c_2
        if (value == null) {
            out.x()
            return this
        }
        out.O()
        out.e()
        out.H(value)
        return this
    }

    fun setIndent(indent: String?) {
        val out: io.sentry.vendor.gson.stream.c_2 = source as io.sentry.vendor.gson.stream.c_2
        // Null and empty both turn indenting off and use a bare colon between name and value; any
        // other indent adds a space after the colon.
        if (indent == null || indent.length == 0) {
            out.h = null
            out.i = ":"
        } else {
            out.h = indent
            out.i = ": "
        }
    }

    fun name(k: String?): DelegateHolder {
        val out: io.sentry.vendor.gson.stream.c_2 = source as io.sentry.vendor.gson.stream.c_2
        if (k == null) {
            throw NullPointerException("name == null")
        }
        // Only one pending name is allowed: two name calls without a value between them throw, and
        // a depth of zero means the writer is closed.
        if (out.k != null) {
            throw IllegalStateException()
        }
        if (out.g == 0) {
            throw IllegalStateException("JsonWriter is closed.")
        }
        out.k = k
        return this
    }

    fun writeNumber(value: Number?): DelegateHolder {
        val out: io.sentry.vendor.gson.stream.c_2 = source as io.sentry.vendor.gson.stream.c_2
        if (value == null) {
            out.x()
            return this
        }
        out.O()
        val string: String = value.toString()
        // Finiteness is judged from the text form, so a Double NaN passed as a Number gives NaN
        // and throws unless j is set.
        if (!out.j && (string == "-Infinity" || string == "Infinity" || string == "NaN")) {
            throw IllegalArgumentException("Numeric values must be finite, but was $value")
        }
        out.e();
        out.e.append(string)
        return this
    }

    fun writeNullableBoolean(value: Boolean?): DelegateHolder {
        val out: io.sentry.vendor.gson.stream.c_2 = source as io.sentry.vendor.gson.stream.c_2
        if (value == null) {
            out.x()
            return this
        }
        out.O()
        out.e();
        out.e.write(if (value) "true" else "false")
        return this
    }

    /**
     * Works only with the Writer-based constructor, which puts the a2.b_2 that receives this
     * holder, the logger and the value into auxiliary.
     */
    fun writeObject(logger: io.sentry.ILogger?, obj: Any?): DelegateHolder {
        val seq: a2.b_2 = auxiliary as a2.b_2
        seq.t(this, logger, obj)
        return this
    }

    fun writeLong(value: Long): DelegateHolder {
        val out: io.sentry.vendor.gson.stream.c_2 = source as io.sentry.vendor.gson.stream.c_2
        out.O()
        out.e();
        out.e.write(java.lang.Long.toString(value))
        return this
    }

    fun endObject(): DelegateHolder {
        val out: io.sentry.vendor.gson.stream.c_2 = source as io.sentry.vendor.gson.stream.c_2
        out.j('}', 3, 5)
        return this
    }

    override fun a(): Any? {
        // Returns the span wrapper that f creates, or null before f has added any span.
        return source as a0_2?
    }

    override fun f(text: CharSequence, start: Int, end: Int, span: g4.x_2): Boolean {
        // A span whose c has bit 0x4 set is skipped; every path returns true.
        return if (span.c and 0x4 > 0) {
            true
        } else {
            // The wrapper is made once, on the first span. Text that is already Spannable is
            // wrapped directly, other text is first copied into a SpannableString, and later calls
            // reuse the wrapper.
            if (source == null) {
                val spannable = text as? Spannable ?: SpannableString(text)
                this.source = a0_2(spannable)
            }
            with(auxiliary as io.sentry.hints.j_2) {
                val span = g4Span(span)
                (source as a0_2).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            true
        }
    }

    constructor(capacity: Int) {
        // Selector 9 holds two scatter maps; every other value a list and a hash map.
        when (capacity) {
            9 -> {
                source = l0_2()
                auxiliary = l0_2()
            }
            else -> {
                source = ArrayList<Any?>()
                auxiliary = HashMap<Any, Any?>(8 * 4)
            }
        }
    }

    constructor(writer: Writer, maxDepth: Int) {
        // Pairs a new c_2 over the writer with an a2.b_2 built from maxDepth, which the JSON write
        // methods and writeObject expect.
        source = io.sentry.vendor.gson.stream.c_2(writer)
        auxiliary = a2.b_2(maxDepth, 2)
    }

    constructor(store: j8.a0_2) {
        source = store
        // A fresh object used only as the lock around each store lookup, so these reads exclude
        // one another only when made through this holder.
        auxiliary = Any()
    }

    fun containsWorkSpec(id: RuleKind): Boolean {
        synchronized(auxiliary as Any) {
            return ((this.source as j8.a0_2).a.containsKey(id))
        }
    }

    fun getWorkSpecsById(workSpecId: String): List<l5.k_2> {
        synchronized(auxiliary as Any) {
            return (source as j8.a0_2).e(workSpecId)
        }
    }

    /**
     * Returns the work_spec_id of every dependency row whose prerequisite_id equals id, or an
     * empty list when none match; the list is presized to the row count.
     */
    fun getDependentWorkIds(id: String): ArrayList<String> {
        val statement: s4.z_2 = s4.z_2.v(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        statement.w(1, id)
        val db: WorkDatabase_Impl = source as WorkDatabase_Impl
        db.b()
        val query: Cursor = x4.f_2.p(db, statement, false)
        try {
            val ids: ArrayList<String> = ArrayList<String>(query.count)
            while (query.moveToNext()) {
                ids.add(query.getString(0))
            }
            return ids
        } finally {
            query.close()
            statement.x()
        }
    }

    fun getWorkStatus(id: RuleKind): l5.k_2? {
        synchronized(auxiliary as Any) {
            return (source as j8.a0_2).g(id)
        }
    }

    fun getWorkInfoById(id: RuleKind): l5.k_2? {
        synchronized(auxiliary as Any) {
            return (source as j8.a0_2).f(id)
        }
    }

    fun checkMultiValue(key: MutableState<*>) {
        // Returns normally only when key has no entry or an entry whose b is 0; any entry that
        // holds values ends in an exception.
        val values: Any? = (auxiliary as l0_2).g(key)
        if (values != null ) {
            values as t.h0_2
            val array: Array<Any?> = values.a
            // A stored entry can never be read back as the expected value type.
            if (values.b > 0) {
                if (array[0] == null) {
                    throw NullPointerException("null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap")
                }
                throw ClassCastException()
            }
        }
    }

    fun registerProvider(key: String, provider: y4.c_2) {
        val registry: a5.a_2 = source as a5.a_2
        synchronized(registry.c) {
            // The first registration for a key wins; registering the same key again throws
            // IllegalArgumentException and keeps the existing provider.
            require(!registry.d.containsKey(key)) {
                "SavedStateProvider with the given key is already registered"
            }
            registry.d.put(key, provider)
        }
    }

    fun getSavedStateProvider(): y4.c_2? {
        val registry: a5.a_2 = source as a5.a_2
        synchronized(registry.c) {
            var result: y4.c_2? = null
            // Returns the provider under the one fixed key, or null when that key is absent or
            // mapped to null.
            for (entry in registry.d.entries) {
                val key: String? = entry.key as String?
                val provider: y4.c_2? = entry.value as y4.c_2?
                if (key == "androidx.lifecycle.internal.SavedStateHandlesProvider" && provider != null) {
                    result = provider
                    break
                }
            }
            return result
        }
    }

    fun registerSavedState() {
        check((this.source as a5.a_2).h) {
            "Can not perform this action after onSaveInstanceState"
        }
        val controller: j4.m_2? = auxiliary as j4.m_2?
        if (controller == null) {
            // The j4.m_2 controller is created once and reused by later calls.
            auxiliary = j4.m_2(this)
        }
        try {
            // Reflection checks that a no-argument constructor exists; if it is missing, the call
            // fails before the class name is recorded.
            androidx.lifecycle.k_2::class.java.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException(
                "Class " + androidx.lifecycle.k_2::class.java.simpleName + " must have " +
                        "default constructor in order to be automatically recreated", e
            )
        }
        val controller2: j4.m_2? = auxiliary as j4.m_2?
        controller2?.let {
            val name: String = androidx.lifecycle.k_2::class.java.name
            // A LinkedHashSet keeps registration order and ignores repeats of the same class name.
            val classes = (it.b as LinkedHashSet<String?>)
            classes.add(name)
        }
    }

    fun consumeRestoredState(key: String): Bundle? {
        val registry: a5.a_2 = source as a5.a_2
        // The g flag is set by MixedHelper.restoreState, so this must run after that restore.
        check(registry.g) {
            "You can 'consumeRestoredStateForKey' only after the corresponding " +
                    "component has moved to the 'CREATED' state"
        }
        val components: Bundle? = registry.f
        if (components == null) {
            return null
        }
        var result: Bundle? = null
        if (components.containsKey(key)) {
            result = z5.a_2.d(key, components)
        }
        // The key is removed even when absent, and the bundle is dropped once empty: with only key
        // a restored, the first call returns its bundle and sets f to null, and a second call
        // returns null.
        components.remove(key)
        if (components.isEmpty()) {
            registry.f = null
        }
        return result
    }

    override fun b(): List<*>? {
        var logger: io.sentry.ILogger = auxiliary as io.sentry.ILogger
        // Read from the app's assets; use closes the stream when the block exits.
        val propertiesName: String = "sentry-debug-meta.properties"
        val manager: android.content.res.AssetManager = (source as Context).assets
        // Every failure is logged and turns into null: a missing file at INFO, read errors and
        // malformed content at ERROR.
        try {
            BufferedInputStream(manager.open(propertiesName)).use { inputStream ->
                val properties = Properties()
                properties.load(inputStream)
                return Collections.singletonList<Properties>(properties)
            }
        } catch (e: FileNotFoundException) {
            logger.d(io.sentry.o5_2.INFO, "%s file was not found.", propertiesName)
        } catch (e: IOException) {
            logger.j(io.sentry.o5_2.ERROR, "Error getting Proguard UUIDs.", e)
        } catch (e: RuntimeException) {
            logger.g(io.sentry.o5_2.ERROR, e, "%s file is malformed.", propertiesName)
        }
        return null
    }

    override fun c(origin: Any?): Any? {
        return (auxiliary as j7.c_2).j(origin)
    }

    override fun d(scope: d1.b_2, measureScope: Any?): Any? {
        return (source as j7.e_2).h(scope, measureScope)
    }

    /**
     * The 64-byte boundary is exclusive: 64 bytes stay with the q6.a_2 in source, while 65 go to
     * MixedHelper.e, which throws when prk is above 16.
     */
    override fun e(prk: Int, info: ByteArray): ByteArray {
        // Inputs longer than 64 bytes go to the AES-CMAC helper.
        return if (info.size > 64) {
            (auxiliary as MixedHelper)
                .e(prk, info)
        } else {
            (source as q6.a_2)
                .e(prk, info)
        }
    }

}
