/*
 * The roles of t5.i_2 that R8 merged in from libraries: the OkHttp call dispatcher, the Tink
 * parser and serializer registry and its key and parameter builders, the Compose animation spec
 * and pointer-event dispatcher, the emoji2 metadata index, the AppCompat action-mode callback, the
 * WorkManager SystemIdInfo DAO and task executor, the ViewModel store accessor and the socket
 * wrapper. The real libraries do this work and the app creates none of these roles, so this file
 * stays out of the build (README); t5/i_2.kt keeps the app's roles.
 */
package t5

import androidx.lifecycle.b1_2
import androidx.lifecycle.c1_2
import androidx.lifecycle.q0_2
import androidx.lifecycle.x0_2
import androidx.lifecycle.z0_2
import androidx.work.impl.WorkDatabase_Impl
import d2.e1_2
import g4.w_2
import m6.f0_2
import m6.j0_2
import m6.k0_2
import t.u0_2
import w.k1_2
import z1.z_2

class i_2LibraryRoles : g9.u_2, k1_2 {
    private var kind: Int = 0
    private var first: Any? = null
    private var second: Any? = null
    private var third: Any? = null
    private var fourth: Any? = null

    constructor(database: WorkDatabase_Impl) {
        kind = 0
        first = database
        // second handles inserts for insertSystemIdInfo. third and fourth are two h_2 objects over
        // the same database, told apart by their second argument.
        second = b_2(database, 2)
        third = h_2(database, 0)
        fourth = h_2(database, 1)
    }

    constructor(c1_: c1_2, z0_: z0_2, b_2: n4.b_2) {
        this.kind = 16
        this.first = c1_
        this.second = z0_
        this.third = b_2
        this.fourth = p4.c_2()
    }

    @Throws(IOException::class)
    constructor(socket: Socket) {
        kind = 11
        first = socket
        second = AtomicInteger()
        // third and fourth are built with this instance and are what c() and h() return.
        third = h9.d_2(this)
        fourth = h9.c_2(this)
    }

    constructor(service: ExecutorService) {
        kind = 22
        third = Handler(Looper.getMainLooper())
        // third holds a handler on the main looper, and fourth a q3.b_2 built with this instance.
        fourth = q3.b_2(4, this)
        // All work submitted through execute goes to this s4.d0_2 wrapper around service instead
        // of to service directly.
        val serialExecutor = s4.d0_2(service, 1)
        first = serialExecutor
        second = v7.y_2.n(serialExecutor)
    }

    constructor(filter: z_2) {
        kind = 28
        fourth = filter
        // The pointer dispatcher starts in Unknown. endDispatch later moves it to NotDispatching,
        // and first must be set to the layout coordinates before events are dispatched.
        second = z1.y_2.Unknown
    }

    constructor(registry: m6.l0_2) {
        kind = 14
        // Copies each map of the given registry, so later registrations on this instance leave the
        // source maps unchanged.
        first = HashMap(registry.a)
        second = HashMap(registry.b)
        third = HashMap(registry.c)
        fourth = HashMap(registry.d)
    }

    // Indexes every emoji of the metadata list into a codepoint tree.
    constructor(typeface: Typeface, metadataList: h4.b_2) {
        kind = 5
        fourth = typeface
        first = metadataList
        // Root node of the tree that every item below is inserted into.
        third = w_2(1024)
        // a(6) returns the relative offset of field 6, or 0 when the field is absent. The vector
        // length is the int stored at the vector start, which lies at vectorPosition plus the int
        // read there. For example, offset 8 with e = 100 gives position 108; if that int is 20,
        // the length is read at 128.
        val listOffset = metadataList.a(6)
        val charCount = if (listOffset != 0) {
            val vectorPosition = listOffset + metadataList.e
            val vectorStart = (metadataList.h as ByteBuffer).getInt(vectorPosition) + vectorPosition
            (metadataList.h as ByteBuffer).getInt(vectorStart)
        } else {
            0
        }
        // Two chars per item, because Character.toChars writes one or two UTF-16 units for a code
        // point. Item 3 writes at indexes 6 and 7, and a code point that needs only one unit
        // leaves the second char as zero.
        second = CharArray(charCount * 2)
        // Reads the same field-6 vector length again, so itemCount always equals charCount.
        val itemsOffset = metadataList.a(6)
        val itemCount = if (itemsOffset != 0) {
            val vectorPosition = itemsOffset + metadataList.e
            val vectorStart = (metadataList.h as ByteBuffer).getInt(vectorPosition) + vectorPosition
            (metadataList.h as ByteBuffer).getInt(vectorStart)
        } else {
            0
        }
        for (index in 0 until itemCount) {
            val item = g4.x_2(this, index)
            val metadata = item.b()
            val codepointOffset = metadata.a(4)
            Character.toChars(
                if (codepointOffset != 0) (metadata.h as ByteBuffer).getInt(codepointOffset + metadata.e) else 0,
                second as CharArray,
                index * 2
            )
            val codepoints = item.b()
            val codepointsOffset = codepoints.a(16)
            val codepointsLength = if (codepointsOffset != 0) {
                val vectorPosition = codepointsOffset + codepoints.e
                val vectorStart = (codepoints.h as ByteBuffer).getInt(vectorPosition) + vectorPosition
                (codepoints.h as ByteBuffer).getInt(vectorStart)
            } else {
                0
            }
            // An item whose field-16 vector is absent or empty has no codepoint sequence to index
            // and aborts construction.
            if (codepointsLength <= 0) {
                throw IllegalArgumentException("invalid metadata codepoint length")
            }
            val root = third as w_2
            val codepointsAgain = item.b()
            val lengthOffset = codepointsAgain.a(16)
            val length = if (lengthOffset != 0) {
                val vectorPosition = lengthOffset + codepointsAgain.e
                val vectorStart = (codepointsAgain.h as ByteBuffer).getInt(vectorPosition) + vectorPosition
                (codepointsAgain.h as ByteBuffer).getInt(vectorStart)
            } else {
                0
            }
            // Inserts the item along its codepoint sequence, covering sequence indexes 0 through
            // length - 1.
            root.a(item, 0, length - 1)
        }
    }

    constructor(context: Context, callback: ActionMode.Callback) {
        kind = 13
        second = context
        first = callback
        third = ArrayList<m.e_2?>()
        // fourth caches one wrapped menu per raw menu so onCreateActionMode reuses wrappers, and
        // third collects the action-mode wrappers.
        fourth = u0_2<Menu, Menu>(0)
    }

    /**
     * Wraps the spec in v3.q_2, whose m(index) gives the spec for one dimension of a value vector.
     */
    constructor(spec: w.t_2) {
        kind = 26
        first = v3.q_2(7, spec)
    }

    override fun b(initialValue: w.n_2, targetValue: w.n_2, initialVelocity: w.n_2): Long {
        // The total duration is the longest over all dimensions: dimension durations of 200 and
        // 350 give 350, and a zero-length vector gives 0.
        val count = initialValue.b()
        var duration = 0L
        for (index in 0 until count) {
            duration = Math.max(
                duration,
                (first as v3.q_2).m(index).d(initialValue.a(index), targetValue.a(index), initialVelocity.a(index))
            )
        }
        return duration
    }

    override fun c(): g9.v_2 {
        return third as h9.d_2
    }

    override fun d(initialValue: w.n_2, targetValue: w.n_2, initialVelocity: w.n_2): w.n_2 {
        // Allocated once from initialVelocity and reused, so each call overwrites the vector the
        // previous call returned, and callers that keep a result must copy it.
        if (fourth == null) {
            fourth = initialVelocity.c()
        }
        val endVelocity = fourth as w.n_2
        for (index in 0 until endVelocity.b()) {
            endVelocity.e(
                index,
                (first as v3.q_2).m(index).e(initialValue.a(index), targetValue.a(index), initialVelocity.a(index))
            )
        }
        return endVelocity
    }

    override fun f(playTimeNanos: Long, initialValue: w.n_2, targetValue: w.n_2, initialVelocity: w.n_2): w.n_2 {
        // second caches the value vector for f, in the same reuse pattern as d and i.
        if (second == null) {
            second = initialValue.c()
        }
        val valueVector = second as w.n_2
        for (index in 0 until valueVector.b()) {
            valueVector.e(
                index,
                (first as v3.q_2).m(index).b(playTimeNanos, initialValue.a(index), targetValue.a(index), initialVelocity.a(index))
            )
        }
        return valueVector
    }

    override fun h(): g9.t_2 {
        return fourth as h9.c_2
    }

    override fun i(playTimeNanos: Long, initialValue: w.n_2, targetValue: w.n_2, initialVelocity: w.n_2): w.n_2 {
        // third caches the velocity vector for i; its contents are overwritten on every call.
        if (third == null) {
            third = initialVelocity.c()
        }
        val velocity = third as w.n_2
        for (index in 0 until velocity.b()) {
            velocity.e(
                index,
                (first as v3.q_2).m(index).c(playTimeNanos, initialValue.a(index), targetValue.a(index), initialVelocity.a(index))
            )
        }
        return velocity
    }

    companion object {
        // Bit 1 of the mask drops the enqueued call, bit 4 drops the finished call.
        @JvmStatic
        fun promoteAndExecute(dispatcher: i_2, enqueuedCall: u8.n_2?, finishedCall: u8.n_2?, mask: Int) {
            var enqueued = enqueuedCall
            var finished = finishedCall
            if ((mask and 1) != 0) enqueued = null
            if ((mask and 4) != 0) finished = null
            // Read once outside the lock, this flag picks both the promotion branch and how each
            // call is handled afterwards.
            val shutdown = (dispatcher.getExecutor() as ThreadPoolExecutor).isShutdown
            val calls = synchronized(dispatcher) {
                if (finished != null) {
                    // Releases the finished call's slot on its shared counter before removing it
                    // from the running deque. The call must be in that deque, or this throws.
                    finished.f.decrementAndGet()
                    if (!(dispatcher.third as ArrayDeque<u8.n_2>).remove(finished)) {
                        throw IllegalStateException("Call wasn't in-flight!")
                    }
                }
                if (enqueued != null) {
                    (dispatcher.second as ArrayDeque<u8.n_2>).add(enqueued)
                    // Calls whose q8.q_2 d strings match share one counter object. The call was
                    // just appended to the ready deque, so the search finds at least the call
                    // itself, and in that case the assignment changes nothing.
                    val existingCall = dispatcher.findCallByHost((enqueued.g.f.b as q8.q_2).d)
                    if (existingCall != null) {
                        enqueued.f = existingCall.f
                    }
                }
                if (finished != null && (shutdown || (dispatcher.third as ArrayDeque<u8.n_2>).isEmpty())) {
                    (dispatcher.fourth as ArrayDeque<u8.n_2>).isEmpty()
                }
                // Promotes ready calls in order while at most 64 are running and the call's shared
                // counter is below 5. A call at counter 4 is promoted and raises it to 5, so the
                // next call with the same d string waits. Reaching 64 stops the scan, while a
                // counter-blocked call is skipped and stays queued.
                if (!shutdown) {
                    val tasksToExecute = ArrayList<u8.n_2>()
                    val iterator = (dispatcher.second as ArrayDeque<u8.n_2>).iterator()
                    while (iterator.hasNext()) {
                        val task = iterator.next()
                        if ((dispatcher.third as ArrayDeque<u8.n_2>).size >= 64) break
                        if (task.f.get() < 5) {
                            iterator.remove()
                            task.f.incrementAndGet()
                            tasksToExecute.add(task)
                            (dispatcher.third as ArrayDeque<u8.n_2>).add(task)
                        }
                    }
                    l5.b_2(tasksToExecute)
                } else {
                    // After shutdown every ready call is taken out at once, so each one is failed
                    // below instead of staying queued.
                    val executableCalls = v6.m_2.L0(dispatcher.second as ArrayDeque<u8.n_2>)
                    (dispatcher.second as ArrayDeque<u8.n_2>).clear()
                    l5.b_2(executableCalls)
                }
            }
            // Calls are failed or executed outside the lock, so their callbacks never run while
            // the dispatcher is held.
            val callList = calls.e as List<u8.n_2>
            for (index in 0 until callList.size) {
                val call = callList[index]
                // Each call is failed with an InterruptedIOException, first through realCall.h and
                // then through call.e.a.
                if (shutdown) {
                    val cancelException = InterruptedIOException("executor rejected")
                    cancelException.initCause(null)
                    val realCall = call.g
                    realCall.h(cancelException)
                    call.e.a(realCall, cancelException)
                } else {
                    val executorService = dispatcher.getExecutor()
                    val realCall = call.g
                    var executed = false
                    try {
                        (executorService as ThreadPoolExecutor).execute(call)
                        executed = true
                    } catch (eSubmit: RejectedExecutionException) {
                        val cancelException = InterruptedIOException("executor rejected")
                        cancelException.initCause(eSubmit)
                        val rejectedCall = call.g
                        rejectedCall.h(cancelException)
                        call.e.a(rejectedCall, cancelException)
                    } finally {
                        if (!executed) {
                            // Mask 3 sets bit 1, which drops the already null enqueued argument,
                            // but not bit 4, so the call goes through the finished path. Its
                            // counter slot is released, it leaves the running deque, and further
                            // ready calls may be promoted.
                            promoteAndExecute(realCall.e.a, null, call, 3)
                        }
                    }
                }
            }
        }
    }

    fun insertSystemIdInfo(systemIdInfo: g_2) {
        val database: s4.v_2 = first as WorkDatabase_Impl
        // The database calls go b, c, the insert, then u only when the insert succeeds, while h
        // runs in the finally even after an exception.
        database.b()
        database.c()
        try {
            (second as b_2).f(systemIdInfo)
            database.u()
        } finally {
            database.h()
        }
    }

    fun onActionItemClicked2(a_: m.a_2, item: MenuItem): Boolean {
        // getActionModeWrapper reuses the wrapper already made for this mode, so the callback sees
        // the same ActionMode object on every call.
        return (first as ActionMode.Callback).onActionItemClicked(
            getActionModeWrapper(a_),
            n.t_2(second as Context, item as p3.a_2)
        )
    }

    fun onCreateActionMode(a_: m.a_2, menu: Menu): Boolean {
        val callback = first as ActionMode.Callback
        val wrapper = getActionModeWrapper(a_)
        val menus = fourth as u0_2<Menu, Menu>
        // The wrapped menu is cached per raw menu, so repeated calls hand the callback the same
        // wrapper.
        var wrappedMenu: Menu? = menus.get(menu)
        if (wrappedMenu == null) {
            wrappedMenu = n.b0_2(second as Context, menu as n.m_2)
            menus.put(menu, wrappedMenu)
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu)
    }

    @Throws(GeneralSecurityException::class)
    fun registerParser(c_: m6.c_2) {
        // The key pairs the class with c_.a. A second registration under the same key is accepted
        // only when it is equal to the stored one in both directions, so the first registration
        // always stays in the map.
        val j0_ = j0_2(f0_2::class.java, c_.a)
        val hashMap = this.second as HashMap<Any?, Any?>
        if (hashMap.containsKey(j0_)) {
            val obj = hashMap[j0_] as m6.c_2
            if (obj != c_ || c_ != obj) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal parser for already existing object of type: $j0_")
            }
        } else {
            hashMap[j0_] = c_
        }
    }

    @Throws(GeneralSecurityException::class)
    fun registerSerializer(e_: m6.e_2) {
        // Serializers live in first, parsers in second, lite serializers in third and lite parsers
        // in fourth.
        val k0_ = k0_2(e_.a, f0_2::class.java)
        val hashMap = this.first as HashMap<Any?, Any?>
        if (hashMap.containsKey(k0_)) {
            val obj = hashMap[k0_] as m6.e_2
            if (obj != e_ || e_ != obj) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal serializer for already existing object of type: $k0_")
            }
        } else {
            hashMap[k0_] = e_
        }
    }

    @Throws(GeneralSecurityException::class)
    fun registerParserLite(t_: m6.t_2) {
        val j0_ = j0_2(g0_2::class.java, t_.a)
        val hashMap = this.fourth as HashMap<Any?, Any?>
        if (hashMap.containsKey(j0_)) {
            val obj = hashMap[j0_] as m6.t_2
            if (obj != t_ || t_ != obj) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal parser for already existing object of type: $j0_")
            }
        } else {
            hashMap[j0_] = t_
        }
    }

    @Throws(GeneralSecurityException::class)
    fun registerSerializerLite(v_: m6.v_2) {
        val k0_ = k0_2(v_.a, g0_2::class.java)
        val hashMap = this.third as HashMap<Any?, Any?>
        if (hashMap.containsKey(k0_)) {
            val obj = hashMap[k0_] as m6.v_2
            if (obj != v_ || v_ != obj) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal serializer for already existing object of type: $k0_")
            }
        } else {
            hashMap[k0_] = v_
        }
    }

    fun setDefaultIvSize() {
        // Builder slots are first for key size, second for IV size, third for tag size and fourth
        // for the variant.
        this.second = 12
    }

    @Throws(GeneralSecurityException::class)
    fun setIvSize(i1: Int) {
        // Only 12 or 16 is accepted, so for example 24 throws and leaves the previous IV size in
        // place.
        if (i1 != 12 && i1 != 16) {
            throw GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", i1))
        }
        this.second = i1
    }

    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(i1: Int) {
        // Only 16, 24 or 32 is accepted, and any other value leaves first unchanged.
        if (i1 != 16 && i1 != 24 && i1 != 32) {
            throw InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", i1))
        }
        this.first = i1
    }

    fun setDefaultTagSize() {
        this.third = 16
    }

    fun endDispatch(l_: z1.l_2) {
        // The closing dispatch is sent only while Dispatching, and the final argument true sets it
        // apart from the regular dispatch in dispatchEvent.
        if (this.second == z1.y_2.Dispatching) {
            val coordinates = this.first as d2.v_2?
                ?: throw IllegalStateException("layoutCoordinates not set")
            z1.s_2.h(
                l_,
                coordinates.Q(0L),
                f2.a_2(22, this.fourth as z_2),
                true
            )
        }
        // Every call ends in NotDispatching, whatever the state was before.
        this.second = z1.y_2.NotDispatching
    }

    @Throws(GeneralSecurityException::class)
    fun buildKey(): g6.g_2 {
        val parameters = first as g6.l_2?
            ?: throw GeneralSecurityException("Cannot build without parameters")
        val aesKey = second as l5.b_2?
        val hmacKey = third as l5.b_2?
        if (aesKey == null || hmacKey == null) {
            throw GeneralSecurityException("Cannot build without key material")
        }
        // The parameter sizes must match the byte lengths of the key material. For example,
        // parameters.a of 16 with a 32-byte AES key throws.
        if (parameters.a != (aesKey.e as t6.a_2).a.size) {
            throw GeneralSecurityException("AES key size mismatch")
        }
        if (parameters.b != (hmacKey.e as t6.a_2).a.size) {
            throw GeneralSecurityException("HMAC key size mismatch")
        }
        val idRequirement = fourth as Int?
        if (parameters.a() && idRequirement == null) {
            throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
        }
        if (!parameters.a() && idRequirement != null) {
            throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
        }
        val variant = parameters.e
        // Variant j uses the fixed prefix m6.s_2.a, variant i builds one with m6.s_2.a(id) and
        // variant h with m6.s_2.b(id). Any other variant throws.
        val outputPrefix: t6.a_2 = if (variant === g6.k_2.j) {
            m6.s_2.a
        } else if (variant === g6.k_2.i) {
            m6.s_2.a(idRequirement)
        } else {
            if (variant !== g6.k_2.h) {
                throw IllegalStateException("Unknown AesCtrHmacAeadParameters.Variant: " + parameters.e)
            }
            m6.s_2.b(idRequirement)
        }
        return g6.g_2(parameters, aesKey, hmacKey, outputPrefix, idRequirement)
    }

    @Throws(GeneralSecurityException::class)
    fun buildParameters(): g6.o_2 {
        // Each unset field throws its own message. The checks run in the order key, IV, variant,
        // tag here, and key, variant, IV, tag in buildParametersVariantFirst.
        val keySize = first as Int? ?: throw GeneralSecurityException("Key size is not set")
        if (second == null) {
            throw GeneralSecurityException("IV size is not set")
        }
        if (fourth == null) {
            throw GeneralSecurityException("Variant is not set")
        }
        if (third == null) {
            throw GeneralSecurityException("Tag size is not set")
        }
        return g6.o_2(keySize, second as Int, third as Int, fourth as g6.k_2)
    }

    @Throws(GeneralSecurityException::class)
    fun buildParametersVariantFirst(): g6.r_2 {
        val keySize = first as Int? ?: throw GeneralSecurityException("Key size is not set")
        if (fourth == null) {
            throw GeneralSecurityException("Variant is not set")
        }
        if (second == null) {
            throw GeneralSecurityException("IV size is not set")
        }
        if (third == null) {
            throw GeneralSecurityException("Tag size is not set")
        }
        return g6.r_2(keySize, second as Int, third as Int, fourth as g6.k_2)
    }

    @Throws(GeneralSecurityException::class)
    fun buildMacParameters(): n6.l_2 {
        val keySize = first as Int? ?: throw GeneralSecurityException("key size is not set")
        if (second == null) {
            throw GeneralSecurityException("tag size is not set")
        }
        if (third == null) {
            throw GeneralSecurityException("hash type is not set")
        }
        if (fourth == null) {
            throw GeneralSecurityException("variant is not set")
        }
        // Keys must be at least 16 bytes and tags at least 10. The upper bound on the tag depends
        // on the hash: 20, 28, 32, 48 or 64 bytes. For example, a 33-byte tag with n6.j_2.d
        // throws.
        if (keySize < 16) {
            throw InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", first as Int?))
        }
        val tagSize = second as Int
        val hashType = third as n6.j_2
        if (tagSize < 10) {
            throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize))
        }
        if (hashType === n6.j_2.b) {
            if (tagSize > 20) {
                throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize))
            }
        } else if (hashType === n6.j_2.c) {
            if (tagSize > 28) {
                throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSize))
            }
        } else if (hashType === n6.j_2.d) {
            if (tagSize > 32) {
                throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSize))
            }
        } else if (hashType === n6.j_2.e) {
            if (tagSize > 48) {
                throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSize))
            }
        } else {
            if (hashType !== n6.j_2.f) {
                throw GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512")
            }
            if (tagSize > 64) {
                throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSize))
            }
        }
        return n6.l_2(first as Int, second as Int, fourth as n6.k_2, third as n6.j_2)
    }

    fun dispatchEvent(event: z1.l_2, consumeChanges: Boolean) {
        val filter = fourth as z_2
        val changes = event.a as List<z1.t_2>
        for (index in 0 until changes.size) {
            // If any change reports b() as true, the dispatch is ended through endDispatch and
            // nothing else is sent.
            if (changes[index].b()) {
                endDispatch(event)
                return
            }
        }
        val coordinates = first as d2.v_2?
            ?: throw IllegalStateException("layoutCoordinates not set")
        z1.s_2.h(event, coordinates.Q(0L), e1_2(16, this, filter), false)
        // Checked after the dispatch, whose e1_2 callback receives this instance and the filter.
        // Changes are consumed only when requested, and the internal event's b flag is set to the
        // opposite of filter.c.
        if (second == z1.y_2.Dispatching) {
            if (consumeChanges) {
                for (index in 0 until changes.size) {
                    changes[index].a()
                }
            }
            val internalEvent = event.b
            if (internalEvent != null) {
                internalEvent.b = !filter.c
            }
        }
    }

    fun execute(runnable: Runnable) {
        (first as s4.d0_2).execute(runnable)
    }

    @Synchronized
    fun getExecutor(): ExecutorService {
        // Created lazily under the lock, so there is only ever one pool. With no core threads and
        // a SynchronousQueue, each task runs on a new or idle thread, and idle threads end after
        // 60 seconds. The 64-call limit in promoteAndExecute bounds how many threads run.
        if (first == null) {
            val name = r8.e_2.b + " Dispatcher"
            first = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), r8.d_2(name, false))
        }
        return first as ThreadPoolExecutor
    }

    fun findCallByHost(s1: String): u8.n_2? {
        // Searches running calls before ready ones and returns the first call whose d string
        // matches, or null.
        for (call in third as ArrayDeque<u8.n_2>) {
            if ((call.g.f.b as q8.q_2).d == s1) return call
        }
        for (call in second as ArrayDeque<u8.n_2>) {
            if ((call.g.f.b as q8.q_2).d == s1) return call
        }
        return null
    }

    fun getActionModeWrapper(a_: m.a_2): m.e_2 {
        val wrappers = third as ArrayList<m.e_2?>
        for (index in 0 until wrappers.size) {
            val actionModeWrapper = wrappers[index]
            // Matched by identity of the wrapped mode. A new wrapper is created and appended only
            // when none matches.
            if (actionModeWrapper != null && actionModeWrapper.b === a_) return actionModeWrapper
        }
        val actionModeWrapper = m.e_2(second as Context, a_)
        wrappers.add(actionModeWrapper)
        return actionModeWrapper
    }

    fun findSystemIdInfo(id: j_2): g_2? {
        val workSpecId: String = id.a
        val generation: Int = id.b
        // Binds the spec id to placeholder 1 and the generation to placeholder 2.
        val query = s4.z_2.v(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?")
        query.w(1, workSpecId)
        query.i(2, generation.toLong())
        val database: s4.v_2 = first as WorkDatabase_Impl
        database.b()
        val cursor = x4.f_2.p(database, query, false)
        try {
            val workSpecIdColumn = x4.f_2.i(cursor, "work_spec_id")
            val generationColumn = x4.f_2.i(cursor, "generation")
            val systemIdColumn = x4.f_2.i(cursor, "system_id")
            // Only the first row is read, and null is returned when there is none.
            return if (cursor.moveToFirst()) {
                g_2(cursor.getString(workSpecIdColumn), cursor.getInt(generationColumn), cursor.getInt(systemIdColumn))
            } else {
                null
            }
        } finally {
            // The cursor and the query are both released in the finally, even when reading a
            // column throws.
            cursor.close()
            query.x()
        }
    }

    fun velocityAt(playTimeNanos: Long, initialValue: w.n_2, initialVelocity: w.n_2): w.n_2 {
        if (third == null) {
            // Allocated once and reused, so each call overwrites the vector the previous call
            // returned.
            third = initialValue.c()
        }
        val velocity = third as w.n_2
        for (index in 0 until velocity.b()) {
            val decay = first as l5.b_2
            val startVelocity = initialVelocity.a(index)
            // Converts with integer division, so 1,500,000 ns becomes 1 ms.
            val playTimeMillis = playTimeNanos / 1000000L
            val flingInfo = (decay.e as v.d0_2).a(startVelocity)
            val durationMillis = flingInfo.c
            // The spline is evaluated at the elapsed fraction of the fling: 150 ms of a 300 ms
            // fling gives 0.5.
            val splineValue = v.b_2.a(if (durationMillis > 0L) playTimeMillis.toFloat() / durationMillis else 1.0f).b
            // Multiplying by 1000 turns the per-millisecond rate into units per second, and the
            // sign follows flingInfo.a.
            velocity.e(index, Math.signum(flingInfo.a) * splineValue * flingInfo.b / durationMillis * 1000.0f)
        }
        return velocity
    }

    fun getOrCreateViewModel(e_: kotlin.reflect.KClass<*>, s1: String): x0_2 {
        // Runs under the p4.c_2 lock, so two callers asking for the same key never both create an
        // instance.
        return synchronized(fourth as p4.c_2) {
            val store = first as c1_2
            var viewModel = store.a.get(s1) as x0_2?
            if (e_.d(viewModel)) {
                val factory = second as z0_2
                if (factory is androidx.lifecycle.u0_2) {
                    val lifecycle = factory.d
                    if (lifecycle != null) {
                        val registry = factory.e!!
                        q0_2.a(viewModel!!, registry, lifecycle)
                    }
                }
            } else {
                val extras = n4.d_2(third as n4.b_2)
                extras.a.put(b1_2.b, s1)
                val factory = second as z0_2
                // Tries the three factory overloads in turn, falling back whenever one throws
                // AbstractMethodError.
                viewModel = try {
                    factory.b(e_, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.c(b9.g_2.z(e_), extras)
                    } catch (e2: AbstractMethodError) {
                        factory.a(b9.g_2.z(e_))
                    }
                }
                // Stores the new instance under the key and calls b() on any instance it replaces.
                val previous = (first as c1_2).a.put(s1, viewModel!!) as x0_2?
                previous?.b()
            }
            viewModel as x0_2
        }
    }

}
