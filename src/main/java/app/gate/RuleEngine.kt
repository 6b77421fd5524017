/*
 * Keeps the rule pack state and the QuickJS runner loaded from it behind one Mutex, and serves the
 * three entry points prepare, install and evaluate. prepare reads the packs from disk once and
 * loads a runner. install first runs prepare, then checks the fetched pack and swaps it in; it
 * writes the pack to the store only after its rules.js has loaded, and on a load failure it
 * reloads the state from disk. evaluate reaches the runner through fetchPack, which runs prepare
 * first, and then goes through digest and parse. Each state machine saves its arguments on its
 * continuation and restarts at its label when resumed. The file-level suppression lets
 * throwOnFailure name kotlin.Result.Failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.gate

import app.packs.PackRecord
import functions.Callback
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The rule pack ("MelneNo") engine: picks the newer of the bundled and the stored active pack, loads
 * its rules.js into QuickJS and calls its functions; install checks a fetched pack (manifest, sha256
 * and size of rules.js, the ECDSA P-256 signature by the bundled TrustedKey) before it is stored.
 * The suspend members hand their continuation to the state machines below, which keep their
 * progress in the pack's continuation classes.
 */
class RuleEngine(
    private val loader: RuleScriptLoader,
    private val bundledPack: Callback<*>,
    private val store: RulesStore,
) {
    /**
     * kotlinx Mutex is not reentrant, so a method holding it must not call verifyPack, which takes
     * it too.
     */
    private val lock = Mutex()
    /**
     * Stays null until the first prepare; it is rebuilt from disk with loadState after an install
     * fails.
     */
    private var state: PackState? = null
    /**
     * Replaced only in bundle, and the old runner is closed after the new one is in place.
     */
    private var runner: RuleScriptRunner? = null

    /** The version of the pack in use, 0 before prepare. */
    val currentVersion: Int get() = state?.effective()?.version ?: 0

    /**
     * The caller's continuation goes to verifyPack; a COROUTINE_SUSPENDED return suspends the
     * caller until that machine resumes it.
     */
    suspend fun prepare() {
        suspendCoroutineUninterceptedOrReturn<Any?> { verifyPack(it) }
    }

    suspend fun install(pack: RawPack): OfferResult =
        suspendCoroutineUninterceptedOrReturn<Any?> { loadRawPack(pack, it) } as OfferResult

    suspend fun evaluate(fn: String, arg: JsonObject): JsonElement =
        suspendCoroutineUninterceptedOrReturn<Any?> { parse(fn, arg, it) } as JsonElement

    /** The bundled pack, and the stored active one when it passes the same checks. */
    private fun loadState(): PackState {
        // The bundled pack is only parsed, never checked, so a manifest it can't parse fails the
        // whole load with the parser's exception.
        val bundled = bundledPack.invoke() as RawPack
        val manifestFile = File(store.directory, "manifest.json")
        val rulesFile = File(store.directory, "rules.js")
        var active: PackRecord? = null
        // The stored pack counts only when both files exist; otherwise active stays null.
        if (manifestFile.isFile && rulesFile.isFile) {
            val stored = RawPack(manifestFile.readText(), rulesFile.readBytes())
            val checked = check(stored)
            // A stored pack that fails any check is ignored but left on disk.
            if (checked is OkResult) active = PackRecord(stored, checked.manifest)
        }
        return PackState(PackRecord(bundled, ManifestParser.parse(bundled.manifest)), active)
    }

    /** prepare: under the lock, reads the packs once and loads the effective one. */
    fun verifyPack(completion: Continuation<Any?>): Any? {
        // A label with its top bit set marks a resumption, so the bit is cleared and the same
        // continuation goes on from its label; any other continuation is wrapped as the caller.
        val c = if (completion is VerifyPackContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.also { it.label -= Int.MIN_VALUE }
        } else {
            VerifyPackContinuation(this, completion)
        }
        when (c.label) {
            0 -> {
                throwOnFailure(c.result)
                c.label = 1
                if (suspend { lock.lock(null) }.startCoroutineUninterceptedOrReturn(c) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> throwOnFailure(c.result)
            // Resumed after bundle suspended: the lock is still held here, so it is released
            // whatever bundle's result was.
            2 -> {
                try {
                    throwOnFailure(c.result)
                } finally {
                    lock.unlock(null)
                }
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        var pending = false
        try {
            // The packs are read once; later calls reuse this state.
            if (state == null) state = loadState()
            // Once a runner exists, prepare only takes and releases the lock.
            if (runner == null) {
                c.label = 2
                // When bundle suspends, it resumes this machine at label 2, which unlocks; the
                // finally block must then leave the lock held.
                pending = bundle(c) === COROUTINE_SUSPENDED
            }
        } finally {
            if (!pending) lock.unlock(null)
        }
        return if (pending) COROUTINE_SUSPENDED else Unit
    }

    /** Loads the effective pack's rules.js into a new QuickJS runner and closes the old one. */
    fun bundle(completion: Continuation<Any?>): Any? {
        val c = if (completion is BundleContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.also { it.label -= Int.MIN_VALUE }
        } else {
            BundleContinuation(this, completion)
        }
        var result = c.result
        when (c.label) {
            0 -> {
                throwOnFailure(result)
                // Relies on state having been set by verifyPack or loadRawPack before this call.
                val effective = state!!.effective()
                // Kept on the continuation so the pack survives a suspension of the loader.
                c.savedPack = effective.pack
                c.savedManifest = effective.manifest
                c.label = 1
                val script = String(effective.pack.rules, Charsets.UTF_8)
                result = suspend { loader.z(script) }.startCoroutineUninterceptedOrReturn(c)
                if (result === COROUTINE_SUSPENDED) return result
            }
            1 -> throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Swapping before closing means a loader that throws leaves the old runner in use.
        val old = runner
        runner = result as RuleScriptRunner
        old?.close()
        return Unit
    }

    /** install: checks the fetched pack; a good one is stored and loaded, one whose version the pack in use revokes is dropped. */
    fun loadRawPack(pack: RawPack?, completion: Continuation<Any?>): Any? {
        val c = if (completion is LoadRawPackContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.also { it.label -= Int.MIN_VALUE }
        } else {
            LoadRawPackContinuation(this, completion)
        }
        when (c.label) {
            0 -> {
                throwOnFailure(c.result)
                // Arguments are gone after a resume, so the pack is kept in L$0.
                c.`L$0` = pack
                c.label = 1
                // verifyPack releases the lock before it returns, so the lock is taken only after
                // it finishes.
                if (verifyPack(c) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                c.label = 3
                if (suspend { lock.lock(null) }.startCoroutineUninterceptedOrReturn(c) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                throwOnFailure(c.result)
                c.label = 3
                if (suspend { lock.lock(null) }.startCoroutineUninterceptedOrReturn(c) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            3 -> throwOnFailure(c.result)
            // The resumed load of the fetched pack: on failure the pack has not been written yet,
            // so loadState restores the packs that were in use before.
            2 -> {
                try {
                    try {
                        throwOnFailure(c.result)
                    } catch (e: Throwable) {
                        state = loadState()
                        throw e
                    }
                    store.writeBundle(c.`L$0`)
                    return OfferResult(state, true, OkResult(state!!.active.manifest), null)
                } finally {
                    lock.unlock(null)
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        var pending = false
        try {
            val fetched = c.`L$0`
            val checked = check(fetched)
            // A pack that fails a check leaves state unchanged and is returned with its
            // FailResult.
            if (checked !is OkResult) return OfferResult(state, false, checked, null)
            val version = checked.manifest.version
            // The revoked list comes from the pack now in effect: if that pack revokes 7 and the
            // fetched pack is version 7, the result is (state, false, its OkResult, 7).
            if (version in state!!.effective().manifest.revoked) return OfferResult(state, false, checked, version)
            // The bundled pack is kept and the fetched one becomes active before its rules.js is
            // loaded.
            state = PackState(state!!.bundled, PackRecord(fetched, checked.manifest)).also { c.`L$2` = it }
            c.`I$0` = version
            c.label = 2
            // A load that throws at once also resets state from disk.
            try {
                pending = bundle(c) === COROUTINE_SUSPENDED
            } catch (e: Throwable) {
                state = loadState()
                throw e
            }
            if (pending) return COROUTINE_SUSPENDED
            // Written only after its rules.js has loaded, so a pack QuickJS can't load is never
            // stored.
            store.writeBundle(fetched)
            return OfferResult(state, true, checked, null)
        } finally {
            if (!pending) lock.unlock(null)
        }
    }

    /** The runner of the effective pack, prepared first. */
    fun fetchPack(unused: Any?, completion: Continuation<Any?>): Any? {
        val c = if (completion is FetchPackContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.also { it.label -= Int.MIN_VALUE }
        } else {
            FetchPackContinuation(this, completion)
        }
        when (c.label) {
            0 -> {
                throwOnFailure(c.result)
                c.label = 1
                if (verifyPack(c) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> throwOnFailure(c.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // verifyPack has loaded the runner by now.
        return runner
    }

    /** Calls the rules' function fn with the JSON payload and returns its JSON text. */
    fun digest(fn: String?, payload: String?, completion: Continuation<Any?>): Any? {
        val c = if (completion is DigestContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.also { it.label -= Int.MIN_VALUE }
        } else {
            DigestContinuation(this, completion)
        }
        var result = c.result
        when (c.label) {
            0 -> {
                throwOnFailure(result)
                // Saved because the arguments aren't at hand when fetchPack resumes this machine.
                c.firstString = fn
                c.secondString = payload
                c.label = 1
                result = fetchPack(null, c)
                if (result === COROUTINE_SUSPENDED) return result
            }
            1 -> throwOnFailure(result)
            2 -> {
                throwOnFailure(result)
                // Label 2 resumes with the rules' answer text, returned unchanged.
                return result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        c.label = 2
        val rules = result as RuleScriptRunner
        val name = c.firstString
        val json = c.secondString
        // With label 2 set, a suspended call resumes straight into the return at label 2.
        return suspend { rules.call(name, json) }.startCoroutineUninterceptedOrReturn(c)
    }

    /** evaluate: sends arg as JSON to fn and parses the answer. */
    fun parse(fn: String?, arg: JsonObject?, completion: Continuation<Any?>): Any? {
        val c = if (completion is ParseContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.also { it.label -= Int.MIN_VALUE }
        } else {
            ParseContinuation(this, completion)
        }
        var result = c.result
        when (c.label) {
            0 -> {
                throwOnFailure(result)
                // Kept on the continuation to parse the answer after a resume.
                c.json = Json.Default
                c.label = 1
                // A null arg throws NullPointerException here, before any rule runs.
                result = digest(fn, c.json.encodeToString(JsonObject.serializer(), arg!!), c)
                if (result === COROUTINE_SUSPENDED) return result
            }
            1 -> throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Answer text that is not JSON makes parseToJsonElement throw.
        return c.json.parseToJsonElement(result as String)
    }

    companion object {
        /** Checks a pack: the manifest, then rules.js against its sha256 and size, then the signature. */
        @JvmStatic
        fun check(pack: RawPack): CheckResult {
            // A manifest that can't be parsed fails as BadManifest, carrying the parser's message.
            val manifest = try {
                ManifestParser.parse(pack.manifest)
            } catch (e: RuleLoadException) {
                return fail(FailureCode.BadManifest, e.message, null)
            }
            // Lower-case hex of the 32-byte hash, 64 characters, compared as text with the
            // manifest's value.
            val sha256 = MessageDigest.getInstance("SHA-256").digest(pack.rules).joinToString("") { "%02x".format(it) }
            // Both size and hash must match, so a wrong length fails even before the signature.
            if (pack.rules.size != manifest.size || sha256 != manifest.sha256) {
                return fail(FailureCode.DigestMismatch, "rules.js", manifest)
            }
            // Checked in this order: a missing signature gives Unsigned, and a different key id
            // gives UnknownKey.
            val signature = manifest.signature ?: return fail(FailureCode.Unsigned, "signature", manifest)
            if (signature.keyId != TrustedKey.keyId) return fail(FailureCode.UnknownKey, signature.keyId, manifest)
            try {
                val key = KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(TrustedKey.spki)))
                val verifier = Signature.getInstance("SHA256withECDSA")
                verifier.initVerify(key)
                // The signed bytes are built from the parsed manifest and the computed hash, not
                // from the raw manifest text.
                verifier.update(ManifestParser.signingBytes(manifest, sha256))
                // Any alg other than ES256 ends in BadSignature, even when the signature would
                // verify.
                if (signature.alg == "ES256" && verifier.verify(toDer(Base64.getDecoder().decode(signature.value)))) {
                    return OkResult(manifest)
                }
            } catch (e: GeneralSecurityException) {
                // a value that is no signature fails like a wrong one
            } catch (e: IllegalArgumentException) {
            }
            return fail(FailureCode.BadSignature, signature.alg, manifest)
        }

        /**
         * Every failure is reported under GateType.Signature, and a null message becomes an empty
         * string.
         */
        private fun fail(code: FailureCode, message: String?, manifest: RulesManifest?) =
            FailResult(GateType.Signature, code.wireName, message ?: "", manifest)

        /** ES256 values are r||s (32 bytes each); the JDK and Android verify DER sequences. */
        private fun toDer(raw: ByteArray): ByteArray {
            // Any length other than 64 is passed on unchanged, so signatures already in DER still
            // verify.
            if (raw.size != 64) return raw
            val body = ByteArrayOutputStream()
            for (i in 0..1) {
                // BigInteger(1, …) reads each half as unsigned; toByteArray drops leading zero
                // bytes and adds a zero byte when the top bit is set, so a half starting 0x80
                // becomes 33 bytes 00 80 …
                val part = BigInteger(1, raw.copyOfRange(i * 32, i * 32 + 32)).toByteArray()
                // Tag 2 is DER INTEGER; a length of at most 33 fits the one-byte short form.
                body.write(2)
                body.write(part.size)
                body.write(part)
            }
            // 0x30 is SEQUENCE; the body is at most 2 × (2 + 33) = 70 bytes, below 128, so one
            // length byte is enough.
            return byteArrayOf(0x30, body.size().toByte()) + body.toByteArray()
        }
    }
}

/** Rethrows what a resumed call failed with. */
private fun throwOnFailure(result: Any?) {
    // A resumed continuation carries a failure as Result.Failure; the exception is thrown again so
    // the state machine fails at its current step.
    if (result is Result.Failure) throw result.exception
}
