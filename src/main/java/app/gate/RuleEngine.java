package app.gate;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import app.packs.PackRecord;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The rule pack ("MelneNo") engine: picks the newer of the bundled and the stored active pack, loads
 * its rules.js into QuickJS and calls its functions; install checks a fetched pack (manifest, sha256
 * and size of rules.js, the ECDSA P-256 signature by the bundled TrustedKey) before it is stored.
 */
public final class RuleEngine {
    public final io.sentry.hints.j_2 loader;
    public final functions.Callback bundledPack;
    public final RulesStore store;
    private final Mutex lock = MutexKt.Mutex(false);
    private PackState state;
    private RuleScriptRunner runner;

    public RuleEngine(io.sentry.hints.j_2 loader, functions.Callback bundledPack, RulesStore store) {
        this.loader = loader;
        this.bundledPack = bundledPack;
        this.store = store;
    }

    /** The version of the pack in use, 0 before prepare. */
    public int getCurrentVersion() {
        PackState current = state;
        return current == null ? 0 : current.effective().version;
    }

    public Object prepare(Continuation completion) {
        return verifyPack(completion);
    }

    public Object install(RawPack pack, Continuation completion) {
        return loadRawPack(pack, completion);
    }

    public Object evaluate(String fn, JsonObject arg, Continuation completion) {
        return parse(fn, arg, completion);
    }

    /** Checks a pack: the manifest, then rules.js against its sha256 and size, then the signature. */
    public static CheckResult check(RawPack pack) {
        RulesManifest manifest;
        try {
            manifest = ManifestParser.parse(pack.manifest);
        } catch (RuleLoadException e) {
            return fail(FailureCode.BadManifest, e.getMessage(), null);
        }
        String sha256 = sha256Hex(pack.rules);
        if (pack.rules.length != manifest.size || !sha256.equals(manifest.sha256)) {
            return fail(FailureCode.DigestMismatch, "rules.js", manifest);
        }
        ManifestSignature signature = manifest.signature;
        if (signature == null) {
            return fail(FailureCode.Unsigned, "signature", manifest);
        }
        if (!TrustedKey.keyId.equals(signature.keyId)) {
            return fail(FailureCode.UnknownKey, signature.keyId, manifest);
        }
        try {
            PublicKey key = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(TrustedKey.spki)));
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(key);
            verifier.update(ManifestParser.signingBytes(manifest, sha256));
            if ("ES256".equals(signature.alg) && verifier.verify(toDer(Base64.getDecoder().decode(signature.value)))) {
                return new OkResult(manifest);
            }
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // a value that is no signature fails like a wrong one
        }
        return fail(FailureCode.BadSignature, signature.alg, manifest);
    }

    private static FailResult fail(FailureCode code, String message, RulesManifest manifest) {
        return new FailResult(GateType.Signature, code.wireName, message == null ? "" : message, manifest);
    }

    static String sha256Hex(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ES256 values are r||s (32 bytes each); the JDK and Android verify DER sequences. */
    private static byte[] toDer(byte[] raw) {
        if (raw.length != 64) {
            return raw;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < 2; i++) {
            byte[] part = new BigInteger(1, java.util.Arrays.copyOfRange(raw, i * 32, i * 32 + 32)).toByteArray();
            out.write(2);
            out.write(part.length);
            out.write(part, 0, part.length);
        }
        byte[] body = out.toByteArray();
        byte[] der = new byte[body.length + 2];
        der[0] = 0x30;
        der[1] = (byte) body.length;
        System.arraycopy(body, 0, der, 2, body.length);
        return der;
    }

    /** The bundled pack, and the stored active one when it passes the same checks. */
    private PackState loadState() {
        RawPack bundled = (RawPack) bundledPack.invoke();
        PackRecord active = null;
        File manifestFile = new File(store.directory, "manifest.json");
        File rulesFile = new File(store.directory, "rules.js");
        try {
            if (manifestFile.isFile() && rulesFile.isFile()) {
                RawPack stored = new RawPack(new String(Files.readAllBytes(manifestFile.toPath()), StandardCharsets.UTF_8), Files.readAllBytes(rulesFile.toPath()));
                if (check(stored) instanceof OkResult ok) {
                    active = new PackRecord(stored, ok.manifest);
                }
            }
            return new PackState(new PackRecord(bundled, ManifestParser.parse(bundled.manifest)), active);
        } catch (java.io.IOException | RuleLoadException e) {
            throw new IllegalStateException(e);
        }
    }

    /** prepare: under the lock, reads the packs once and loads the effective one. */
    public Object verifyPack(Continuation completion) {
        VerifyPackContinuation c;
        if (completion instanceof VerifyPackContinuation vc && (vc.label & Integer.MIN_VALUE) != 0) {
            c = vc;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new VerifyPackContinuation(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(c.result);
                c.label = 1;
                if (lock.lock(null, c) == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(c.result);
                boolean pending = false;
                try {
                    if (state == null) {
                        state = loadState();
                    }
                    if (runner == null) {
                        c.label = 2;
                        pending = bundle(c) == suspended;
                    }
                } finally {
                    if (!pending) {
                        lock.unlock(null);
                    }
                }
                return pending ? suspended : Unit.INSTANCE;
            case 2:
                try {
                    ResultKt.throwOnFailure(c.result);
                } finally {
                    lock.unlock(null);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Loads the effective pack's rules.js into a new QuickJS runner and closes the old one. */
    public Object bundle(Continuation completion) {
        BundleContinuation c;
        if (completion instanceof BundleContinuation bc && (bc.label & Integer.MIN_VALUE) != 0) {
            c = bc;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new BundleContinuation(this, completion);
        }
        Object result = c.result;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                PackRecord effective = state.effective();
                c.savedPack = effective.pack;
                c.savedManifest = effective.manifest;
                c.label = 1;
                result = loader.z(new String(effective.pack.rules, StandardCharsets.UTF_8), c);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        RuleScriptRunner old = runner;
        runner = (RuleScriptRunner) result;
        if (old != null) {
            old.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * install: checks the fetched pack; a good one is stored and loaded, one whose version the pack
     * in use revokes is dropped.
     */
    public Object loadRawPack(RawPack pack, Continuation completion) {
        LoadRawPackContinuation c;
        if (completion instanceof LoadRawPackContinuation lc && (lc.label & Integer.MIN_VALUE) != 0) {
            c = lc;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new LoadRawPackContinuation(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(c.result);
                c.L$0 = pack;
                c.label = 1;
                if (verifyPack(c) == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(c.result);
                pack = c.L$0;
                CheckResult checked = check(pack);
                if (!(checked instanceof OkResult ok)) {
                    return new OfferResult(state, false, checked, null);
                }
                if (state.effective().manifest.revoked.contains(ok.manifest.version)) {
                    return new OfferResult(state, false, checked, ok.manifest.version);
                }
                try {
                    store.writeBundle(pack);
                } catch (java.io.FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                state = new PackState(state.bundled, new PackRecord(pack, ok.manifest));
                c.L$2 = state;
                c.I$0 = state.effective().version;
                c.label = 2;
                if (bundle(c) == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(c.result);
                return new OfferResult(state, true, new OkResult(state.active.manifest), null);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** The runner of the effective pack, prepared first. */
    public Object fetchPack(Object unused, Continuation completion) {
        FetchPackContinuation c;
        if (completion instanceof FetchPackContinuation fc && (fc.label & Integer.MIN_VALUE) != 0) {
            c = fc;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new FetchPackContinuation(this, completion);
        }
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(c.result);
                c.label = 1;
                if (verifyPack(c) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            case 1:
                ResultKt.throwOnFailure(c.result);
                return runner;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Calls rules function fn with the JSON payload and returns its JSON text. */
    public Object digest(String fn, String payload, Continuation completion) {
        DigestContinuation c;
        if (completion instanceof DigestContinuation dc && (dc.label & Integer.MIN_VALUE) != 0) {
            c = dc;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new DigestContinuation(this, completion);
        }
        Object result = c.result;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                c.firstString = fn;
                c.secondString = payload;
                c.label = 1;
                result = fetchPack(null, c);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                c.label = 2;
                result = ((RuleScriptRunner) result).call(c.firstString, c.secondString, c);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** evaluate: sends arg as JSON to fn and parses the answer. */
    public Object parse(String fn, JsonObject arg, Continuation completion) {
        ParseContinuation c;
        if (completion instanceof ParseContinuation pc && (pc.label & Integer.MIN_VALUE) != 0) {
            c = pc;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new ParseContinuation(this, completion);
        }
        Object result = c.result;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                c.json = Json.Default;
                c.label = 1;
                result = digest(fn, c.json.encodeToString(JsonObject.Companion.serializer(), arg), c);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                return Json.Default.parseToJsonElement((String) result);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
