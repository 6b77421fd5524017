/*
 * Runs as a two-argument suspend lambda that turns one HTTP response into a decoded model object.
 * The variant int, fixed at construction, selects which kotlinx.serialization serializer is
 * applied. create copies the variant, response and repository into a fresh instance for each run,
 * and invoke then starts that copy. Every path through invokeSuspend closes the response exactly
 * once, whether decoding returns a value or throws.
 */
package app.api;

import a7.SuspendLambda;
import app.model.AppVersionInfo;
import app.model.OkResult;
import app.model.ProjectSummary;
import app.model.SearchResult;
import app.model.SessionSummary;
import app.model.TelegramLinkCode;
import j7.Function2;
import kotlinx.serialization.json.Json;
import k7.Intrinsics;
import q8.a0_2;
import q8.c0_2;
import tls.negotiation.CursorUtils;
import u6.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class SerializerDispatchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the serializer: 0 gives a session summary, 1 a search result, 2 and 3 an OK result,
     * 4, 5, 6 and 8 a raw JsonObject, 7 a link code, 9 a project summary, and any other value app
     * version info.
     */
    public final int variant;
    /**
     * Response whose body is decoded and which this lambda closes afterwards; every copy made
     * through create shares the same response.
     */
    public final a0_2 source;
    /**
     * Supplies the Json instance; the decode reads repo.json when the lambda runs, not at
     * construction.
     */
    public final Repository2 repo;

    /**
     * The arity of 2 passed to super matches Function2; the completion continuation goes to the
     * base class and is not kept in a field here.
     */
    public SerializerDispatchContinuation(a0_2 httpResponse, Repository2 repository2, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.source = httpResponse;
        this.repo = repository2;
    }

    /**
     * Every branch does the same thing: it casts the first argument to CoroutineScope and the
     * second to Continuation, builds a fresh copy through create, and runs that copy with Unit as
     * the resume value. So invoke never runs the receiving instance itself, and a non-null
     * argument of another type fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((SerializerDispatchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SerializerDispatchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SerializerDispatchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SerializerDispatchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SerializerDispatchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SerializerDispatchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SerializerDispatchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SerializerDispatchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SerializerDispatchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SerializerDispatchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SerializerDispatchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument obj is ignored; only the continuation differs between the original
        // and the copy, and each case passes its own variant number so the copy decodes the same
        // type.
        switch (this.variant) {
            case 0:
                return new SerializerDispatchContinuation(this.source, this.repo, continuation, 0);
            case 1:
                return new SerializerDispatchContinuation(this.source, this.repo, continuation, 1);
            case 2:
                return new SerializerDispatchContinuation(this.source, this.repo, continuation, 2);
            case 3:
                return new SerializerDispatchContinuation(this.source, this.repo, continuation, 3);
            case 4:
                return new SerializerDispatchContinuation(this.source, this.repo, continuation, 4);
            case 5:
                return new SerializerDispatchContinuation(this.source, this.repo, continuation, 5);
            case 6:
                return new SerializerDispatchContinuation(this.source, this.repo, continuation, 6);
            case 7:
                return new SerializerDispatchContinuation(this.source, this.repo, continuation, 7);
            case 8:
                return new SerializerDispatchContinuation(this.source, this.repo, continuation, 8);
            case 9:
                return new SerializerDispatchContinuation(this.source, this.repo, continuation, 9);
            // Any variant outside 0 to 9 becomes 10 in the copy; for example, a lambda built with
            // 42 copies as 10. Both values reach the default decode branch, so the result type
            // does not change.
            default:
                return new SerializerDispatchContinuation(this.source, this.repo, continuation, 10);
        }
    }

    // Reads the response body as text, decodes it with the serializer of this variant and closes the response.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Assigned only inside the try of each case, so it is read only on the path where decoding
        // returned normally.
        Object obj2;
        // For example, variant 9 jumps to the ProjectSummary branch, while variant 10 and any
        // unlisted value fall through to default.
        switch (this.variant) {
            // Each case has one shape: check the body, get a string from it, decode with this
            // variant's serializer, close the response, and return the value.
            case 0:
                u6.a_2.e(obj);
                // The try covers everything from fetching the body to decoding, so a failure in
                // any of those steps still closes the response.
                try {
                    Json json = this.repo.json;
                    c0_2 httpBody = this.source.k;
                    // checkNotNull throws a NullPointerException when the response has no body;
                    // because this is inside the try, the response is still closed.
                    Intrinsics.checkNotNull(httpBody);
                    String readText = httpBody.C();
                    json.getClass();
                    // decodeFromString throws on malformed JSON or on content that does not fit
                    // SessionSummary, and that failure also takes the catch path.
                    obj2 = json.decodeFromString(SessionSummary.Companion.serializer(), readText);
                } catch (Throwable th) {
                    try {
                        // Rethrowing inside a try whose finally calls closeFinally hands the same
                        // throwable to the close step, then propagates it out of the case and
                        // skips the success close below.
                        throw th;
                    } finally {
                        CursorUtils.closeFinally(this.source, th);
                    }
                }
                // Reached only when nothing was thrown, so null is passed because no throwable is
                // pending.
                CursorUtils.closeFinally(this.source, null);
                return obj2;
            // Same shape as case 0, decoding a SearchResult.
            case 1:
                u6.a_2.e(obj);
                try {
                    Json json2 = this.repo.json;
                    c0_2 httpBody2 = this.source.k;
                    Intrinsics.checkNotNull(httpBody2);
                    String readText2 = httpBody2.C();
                    json2.getClass();
                    obj2 = json2.decodeFromString(SearchResult.Companion.serializer(), readText2);
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } finally {
                        CursorUtils.closeFinally(this.source, th2);
                    }
                }
                // As in case 0, the response is closed before the SearchResult is returned.
                CursorUtils.closeFinally(this.source, null);
                return obj2;
            // Variants 2 and 3 run identical code, and both decode an OkResult.
            case 2:
                u6.a_2.e(obj);
                try {
                    Json json3 = this.repo.json;
                    c0_2 httpBody3 = this.source.k;
                    Intrinsics.checkNotNull(httpBody3);
                    String readText3 = httpBody3.C();
                    json3.getClass();
                    obj2 = json3.decodeFromString(OkResult.Companion.serializer(), readText3);
                } catch (Throwable th3) {
                    try {
                        throw th3;
                    } finally {
                        CursorUtils.closeFinally(this.source, th3);
                    }
                }
                CursorUtils.closeFinally(this.source, null);
                return obj2;
            case 3:
                u6.a_2.e(obj);
                try {
                    Json json4 = this.repo.json;
                    c0_2 httpBody4 = this.source.k;
                    Intrinsics.checkNotNull(httpBody4);
                    String readText4 = httpBody4.C();
                    json4.getClass();
                    obj2 = json4.decodeFromString(OkResult.Companion.serializer(), readText4);
                } catch (Throwable th4) {
                    try {
                        throw th4;
                    } finally {
                        CursorUtils.closeFinally(this.source, th4);
                    }
                }
                CursorUtils.closeFinally(this.source, null);
                return obj2;
            // Variants 4, 5, 6 and 8 decode into an untyped JsonObject and leave field access to
            // the caller; JSON whose top level is not an object fails here.
            case 4:
                u6.a_2.e(obj);
                try {
                    Json json5 = this.repo.json;
                    c0_2 httpBody5 = this.source.k;
                    Intrinsics.checkNotNull(httpBody5);
                    String readText5 = httpBody5.C();
                    json5.getClass();
                    obj2 = json5.decodeFromString(kotlinx.serialization.json.JsonObject.Companion.serializer(), readText5);
                } catch (Throwable th5) {
                    try {
                        throw th5;
                    } finally {
                        CursorUtils.closeFinally(this.source, th5);
                    }
                }
                CursorUtils.closeFinally(this.source, null);
                return obj2;
            // Variant 5 differs from 4 only in its number.
            case 5:
                u6.a_2.e(obj);
                try {
                    Json json6 = this.repo.json;
                    c0_2 httpBody6 = this.source.k;
                    Intrinsics.checkNotNull(httpBody6);
                    String readText6 = httpBody6.C();
                    json6.getClass();
                    obj2 = json6.decodeFromString(kotlinx.serialization.json.JsonObject.Companion.serializer(), readText6);
                } catch (Throwable th6) {
                    try {
                        throw th6;
                    } finally {
                        CursorUtils.closeFinally(this.source, th6);
                    }
                }
                CursorUtils.closeFinally(this.source, null);
                return obj2;
            case 6:
                u6.a_2.e(obj);
                try {
                    Json json7 = this.repo.json;
                    c0_2 httpBody7 = this.source.k;
                    Intrinsics.checkNotNull(httpBody7);
                    String readText7 = httpBody7.C();
                    json7.getClass();
                    obj2 = json7.decodeFromString(kotlinx.serialization.json.JsonObject.Companion.serializer(), readText7);
                } catch (Throwable th7) {
                    try {
                        throw th7;
                    } finally {
                        CursorUtils.closeFinally(this.source, th7);
                    }
                }
                CursorUtils.closeFinally(this.source, null);
                return obj2;
            // Variant 7 uses the link-code model's serializer.
            case 7:
                u6.a_2.e(obj);
                try {
                    Json json8 = this.repo.json;
                    c0_2 httpBody8 = this.source.k;
                    Intrinsics.checkNotNull(httpBody8);
                    String readText8 = httpBody8.C();
                    json8.getClass();
                    obj2 = json8.decodeFromString(TelegramLinkCode.Companion.serializer(), readText8);
                } catch (Throwable th8) {
                    try {
                        throw th8;
                    } finally {
                        CursorUtils.closeFinally(this.source, th8);
                    }
                }
                CursorUtils.closeFinally(this.source, null);
                return obj2;
            // Variant 8 repeats the JsonObject decode of variants 4 to 6.
            case 8:
                u6.a_2.e(obj);
                try {
                    Json json9 = this.repo.json;
                    c0_2 httpBody9 = this.source.k;
                    Intrinsics.checkNotNull(httpBody9);
                    String readText9 = httpBody9.C();
                    json9.getClass();
                    obj2 = json9.decodeFromString(kotlinx.serialization.json.JsonObject.Companion.serializer(), readText9);
                } catch (Throwable th9) {
                    try {
                        throw th9;
                    } finally {
                        CursorUtils.closeFinally(this.source, th9);
                    }
                }
                CursorUtils.closeFinally(this.source, null);
                return obj2;
            // Variant 9 yields a ProjectSummary.
            case 9:
                u6.a_2.e(obj);
                try {
                    Json json10 = this.repo.json;
                    c0_2 httpBody10 = this.source.k;
                    Intrinsics.checkNotNull(httpBody10);
                    String readText10 = httpBody10.C();
                    json10.getClass();
                    obj2 = json10.decodeFromString(ProjectSummary.Companion.serializer(), readText10);
                } catch (Throwable th10) {
                    try {
                        throw th10;
                    } finally {
                        CursorUtils.closeFinally(this.source, th10);
                    }
                }
                CursorUtils.closeFinally(this.source, null);
                return obj2;
            // Reached by variant 10, which create produces for any out-of-range value, and by any
            // unlisted value passed to the constructor; it decodes AppVersionInfo.
            default:
                u6.a_2.e(obj);
                try {
                    Json json11 = this.repo.json;
                    c0_2 httpBody11 = this.source.k;
                    Intrinsics.checkNotNull(httpBody11);
                    String readText11 = httpBody11.C();
                    json11.getClass();
                    obj2 = json11.decodeFromString(AppVersionInfo.Companion.serializer(), readText11);
                } catch (Throwable th11) {
                    try {
                        throw th11;
                    } finally {
                        CursorUtils.closeFinally(this.source, th11);
                    }
                }
                CursorUtils.closeFinally(this.source, null);
                // The decoded value is returned only after closeFinally has run on the response.
                return obj2;
        }
    }
}
