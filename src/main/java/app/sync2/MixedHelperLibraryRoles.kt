/*
 * The roles of app.sync2.MixedHelper that R8 merged in from libraries: the saved-state registry
 * (save, restore and its shared DelegateHolder), the WorkManager preference DAO, insert and
 * start-work runnable, the Tink AES-CMAC PRF and its parameter builder, and a Compose state read.
 * The real libraries do this work and the app creates none of these roles, so this file stays out
 * of the build (README); MixedHelper.kt keeps the app's roles.
 */
package app.sync2


class MixedHelperLibraryRoles : p6.c_2 {
    constructor(registry: a5.a_2) {
        owner = registry
        // The DelegateHolder gets the same registry, so provider registration there and save or
        // restore here act on one shared state.
        val holder = DelegateHolder()
        holder.source = registry
        worker = holder
    }

    constructor(processor: l5.f_2, workTaskExecutor: MultiRoleHelper) {
        owner = processor
        worker = workTaskExecutor
    }

    fun getLongPreference(key: String): Long? {
        val statement: s4.z_2 = s4.z_2.v(1, "SELECT long_value FROM Preference where `key`=?")
        var argIndex = 1
        statement.w(argIndex, key)
        val db: s4.v_2 = owner as s4.v_2
        db.b()
        val c: Cursor = x4.f_2.p(db, statement, false)
        try {
            // Yields null both when no row matches key and when that row's long_value is NULL.
            return if (c.moveToFirst() && !c.isNull(0)) c.getLong(0) else null
        } finally {
            c.close()
            statement.x()
        }
    }

    fun insertItem(item: CheckFail) {
        val database: s4.v_2 = owner as s4.v_2
        database.b()
        database.c()
        try {
            (worker as PendingAuth).insert(item)
            // u() runs only when insert returns normally, while h() runs on every path, including
            // when insert throws.
            database.u()
        } finally {
            database.h()
        }
    }

    fun startWork(workSpecId: l5.k_2, id: Int) {
        val processor: l5.f_2 = owner as l5.f_2
        val startWork: MultiRoleHelper = worker as MultiRoleHelper
        // Wraps processor, workSpecId, false and id in a u5.k_2 and passes it to the executor's
        // execute2.
        startWork.execute2(u5.k_2(processor, workSpecId, false, id))
    }

    fun setKeySize(keySize: Int) {
        // Only 16 or 32 pass, so 24 is rejected with a message that names 24; an accepted size
        // then replaces whatever owner held.
        if (keySize != 16 && keySize != 32) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 16-byte and 32-byte AES keys are supported", *arrayOf<kotlin.Any?>(keySize)
                )
            )
        }
        owner = keySize
    }

    fun createParams(): g6.u_2 {
        // Key size and variant must both be set first; whichever is missing is named in the
        // GeneralSecurityException.
        val keySize: Int? = owner as Int?
        if (keySize == null) {
            throw GeneralSecurityException("Key size is not set")
        }
        val variant: g6.k_2? = worker as g6.k_2?
        if (variant == null) {
            throw GeneralSecurityException("Variant is not set")
        }
        return g6.u_2(keySize, variant)
    }

    fun saveState(bundle: android.os.Bundle) {
        val registry: a5.a_2 = owner as a5.a_2

        // Restored state that was never consumed is copied first, then each provider's fresh
        // bundle goes under its key, so a provider overwrites a leftover with the same key; the
        // outer key is written only when the result is not empty.
        val dst = m7.a_2.Q()
        val savedState: Bundle? = registry.f
        if (savedState != null) {
            dst.putAll(savedState)
        }
        synchronized(registry.c) {
            for (entry in registry.d.entries) {
                val key: String? = entry.key as String?
                val bundle2: Bundle = (entry.value as y4.c_2?)!!.a()
                dst.putBundle(key as String, bundle2)
            }
        }
        if (!dst.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", dst)
        }
    }

    fun restoreState(bundle: android.os.Bundle?) {
        val registry: a5.a_2 = this.owner as a5.a_2
        val lifecycle: androidx.lifecycle.v_2 = registry.a
        // Runs registry.a() first when e is false.
        if (!registry.e) {
            registry.a()
        }
        // Restoring is refused once the lifecycle has reached STARTED or later, and a second
        // restore throws.
        check(lifecycle.h().d.compareTo(androidx.lifecycle.o_2.STARTED) < 0) {
            "performRestore cannot be called when owner is " +
                    lifecycle.h().d
        }
        check(!registry.g) {
            "SavedStateRegistry was already restored."
        }
        // f becomes the nested bundle under the fixed key, or null when the bundle or key is
        // missing; setting g afterwards is what permits DelegateHolder.consumeRestoredState.
        registry.f =
            if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                z5.a_2.d(
                    "androidx.lifecycle.BundlableSavedStateRegistry.key", bundle
                )
            } else {
                null
            }
        registry.g = true
    }

    override fun e(outputLength: Int, data: ByteArray): ByteArray {
        // Longer outputs are refused; the tag is computed with the provider in worker and the key
        // in owner, then cut to outputLength, so 8 keeps its first 8 bytes.
        if (outputLength > 16) {
            throw InvalidAlgorithmParameterException("outputLength must not be larger than 16")
        }
        val cmac = Mac.getInstance("AESCMAC", this.worker as Provider?)
        cmac.init(this.owner as SecretKeySpec?)
        val tag: ByteArray = cmac.doFinal(data)
        return if (outputLength == tag.size) tag else tag.copyOf(outputLength)
    }

    /**
     * Reads the value of the u0.f1_2 in worker; a null worker throws.
     */
    val instance: d2.n0_2
        get() = (this.worker as u0.f1_2<*>?)!!.value as d2.n0_2

}
