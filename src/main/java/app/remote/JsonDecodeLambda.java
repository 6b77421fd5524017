/*
 * Decodes the body of a finished HTTP exchange into one of many model types, with the serializer
 * chosen by the integer kind fixed at construction. h is the entry point. It asks n for a fresh
 * instance that holds the given continuation and the same exchange, codec and kind, then runs q on
 * that copy with u6.b0_2.a. q reads the body held in exchange.k, gives its B() result and the
 * chosen serializer to the codec's json decoder, and returns the decoded value. Whether the decode
 * returns or throws, the exchange and any throwable go to t5.f_2.n before q leaves.
 */
package app.remote;

import app.config2.AuthToken;
import app.config2.ChatSession;
import app.config2.ClipMeta;
import app.config2.ConsentState;
import app.config2.DetailModel;
import app.config2.DocRef;
import app.config2.ExportSettings;
import app.config2.ProfileModel;
import app.config2.SessionSummary;
import app.config2.SettingsModel;
import app.config2.StatusModel;
import app.config2.TeamInfo;

/**
 * One class covers thirty decoding branches, and instances differ only in kind. A new target needs
 * a case with the same number in both n and q. h needs no change, because every branch there does
 * the same thing.
 */
public final class JsonDecodeLambda extends a7.j_2 implements j7.e_2<Object, Object, Object> {
    // Selects which serializer decodes the response body.
    public final int kind;
    /**
     * The body is read from its field k, and the same object goes to t5.f_2.n after each decode,
     * so one instance is tied to one response.
     */
    public final q8.c0_2 exchange;
    /**
     * Only its json field is used, and q reads it each time it runs rather than keeping a copy in
     * this class.
     */
    public final ApiClient codec;

    /**
     * Stores the three values unchanged with no checks. An out-of-range kind is accepted here and
     * is handled later, when n turns it into 29 and q falls into its default branch.
     */
    public JsonDecodeLambda(q8.c0_2 exchange, ApiClient codec, kotlin.coroutines.Continuation continuation, int kind) {
        // The continuation goes to the superclass together with the constant 2. This class keeps
        // no field of its own for it.
        super(2, continuation);
        this.kind = kind;
        this.exchange = exchange;
        this.codec = codec;
    }

    /**
     * Every case does the same thing: build a copy through n with the given completion, cast it
     * back to this class, and run q on it with u6.b0_2.a. The cast always holds because n only
     * ever returns a new JsonDecodeLambda. The result is whatever q returns, which is the decoded
     * model, and any exception from q propagates unchanged.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        // The first argument is only passed on to n, which ignores it. A non-null value of another
        // type still fails this cast with ClassCastException before any decoding starts.
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        // This becomes the continuation of the fresh instance built by n, not of the instance h
        // was called on.
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        switch (this.kind) {
            case 0:
                // The copy keeps this instance's kind, so the branch taken in q matches the case
                // chosen here.
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 1:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 2:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 3:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 4:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 5:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 6:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 7:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 8:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 9:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 10:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 11:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 12:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 13:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 14:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 15:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 16:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 17:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 18:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 19:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 20:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 21:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 22:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 23:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 24:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 25:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 26:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 27:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            case 28:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
            // Kinds outside 0 to 28 take exactly the same path as the numbered ones.
            default:
                return ((JsonDecodeLambda) n(scope, completion)).q(u6.b0_2.a);
        }
    }

    /**
     * Ignores obj and returns a new instance that shares exchange and codec with this one but
     * holds the supplied continuation. As a result, the instance that h runs q on is always a
     * separate object from the one h was called on.
     */
    @Override
    public final kotlin.coroutines.Continuation n(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Each case passes its own number through unchanged, so a copy keeps the kind of
                // the instance it came from.
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 0);
            case 1:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 1);
            case 2:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 2);
            case 3:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 3);
            case 4:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 4);
            case 5:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 5);
            case 6:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 6);
            case 7:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 7);
            case 8:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 8);
            case 9:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 9);
            case 10:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 10);
            case 11:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 11);
            case 12:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 12);
            case 13:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 13);
            case 14:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 14);
            case 15:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 15);
            case 16:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 16);
            case 17:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 17);
            case 18:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 18);
            case 19:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 19);
            case 20:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 20);
            case 21:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 21);
            case 22:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 22);
            case 23:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 23);
            case 24:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 24);
            case 25:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 25);
            case 26:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 26);
            case 27:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 27);
            case 28:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 28);
            // Any kind not matched above, whether negative or 29 and up, is rebuilt as kind 29.
            // For example, kind 40 yields a copy with kind 29, which q still sends to its default
            // branch, so the remap leaves the decoded type unchanged.
            default:
                return new JsonDecodeLambda(this.exchange, this.codec, continuation, 29);
        }
    }

    /**
     * Decodes and returns one value. In every branch obj is first passed to u6.a_2.e, and when h
     * is the caller it is always u6.b0_2.a. All branches share one shape and differ only in the
     * serializer given to json.b.
     */
    @Override
    public final Object q(Object obj) {
        // Serializer by kind: 0 StatusModel; 1 and 5 ResponseModel; 2 ClipMeta; 3, 7, 15 and 20
        // SessionSummary; 4 ConsentState; 6 AuthToken; 9 to 13 ProfileModel; 14 TeamInfo; 18
        // ServerConfig; 21 DetailModel; 23 ExportSettings; 24 SettingsModel; 28 ChatSession; 25
        // i8.f_2.a; 26 and 27 an i8.c_2 wrapping another serializer. Kinds 8, 16, 17, 19 and 22,
        // plus the default, use the j8.z_2 serializer. Several kinds share a target, so a kind
        // number alone does not identify a type.
        switch (this.kind) {
            case 0: {
                // This call sits before the try. If it throws, the finally block is never entered
                // and t5.f_2.n is not called for this exchange.
                u6.a_2.e(obj);
                // Starts as null and stays null unless the try block throws. t5.f_2.n therefore
                // gets null on success and the thrown value on failure.
                Throwable th = null;
                try {
                    // The decoder comes from codec each time this branch runs, not from a field of
                    // this class.
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    // Anything k7.j_2.b throws for this body is raised inside the try. It is
                    // recorded in th, and the exchange still reaches t5.f_2.n.
                    k7.j_2.b(body);
                    // body.B() is evaluated first, and json.b then decodes its result with the
                    // StatusModel serializer. The return completes only after the finally block
                    // has run.
                    return json.b(StatusModel.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 1: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    // Kind 1 and kind 5 both decode a ResponseModel.
                    return json.b(ResponseModel.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 2: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    return json.b(ClipMeta.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 3: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    // Kinds 3, 7, 15 and 20 all decode SessionSummary, so a change to that type
                    // affects all four kinds.
                    return json.b(SessionSummary.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 4: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    return json.b(ConsentState.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 5: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    return json.b(ResponseModel.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 6: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    // AuthToken is decoded only by kind 6.
                    return json.b(AuthToken.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 7: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    return json.b(SessionSummary.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 8: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    // Kind 8 uses the serializer from the j8.z_2 companion, as do kinds 16, 17, 19
                    // and 22 and every unmatched kind.
                    return json.b(kotlinx.serialization.json.JsonObject.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 9: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    // Kinds 9 through 13 all decode ProfileModel, and the five branches are
                    // identical apart from their case labels.
                    return json.b(ProfileModel.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 10: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    return json.b(ProfileModel.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 11: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    return json.b(ProfileModel.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 12: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    return json.b(ProfileModel.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 13: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    return json.b(ProfileModel.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 14: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    // TeamInfo is reached only through kind 14.
                    return json.b(TeamInfo.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 15: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    return json.b(SessionSummary.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 16: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    return json.b(kotlinx.serialization.json.JsonObject.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 17: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    return json.b(kotlinx.serialization.json.JsonObject.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 18: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    // ServerConfig is decoded only for kind 18.
                    return json.b(ServerConfig.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 19: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    return json.b(kotlinx.serialization.json.JsonObject.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 20: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    return json.b(SessionSummary.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 21: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    // DetailModel is decoded only for kind 21.
                    return json.b(DetailModel.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 22: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    return json.b(kotlinx.serialization.json.JsonObject.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 23: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    // ExportSettings belongs to kind 23 alone.
                    return json.b(ExportSettings.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 24: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    // SettingsModel belongs to kind 24 alone.
                    return json.b(SettingsModel.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 25: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    // Kind 25 passes the existing object i8.f_2.a directly, rather than getting a
                    // serializer from a companion.
                    return json.b(i8.f_2.a, body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 26: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    // Kind 26 builds a new i8.c_2 around i8.c1_2.a on every call. The wrapper is
                    // not kept, so each decode creates it again.
                    return json.b(new kotlinx.serialization.internal.ArrayListSerializer(i8.c1_2.a), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 27: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    // Kind 27 wraps the DocRef serializer the same way kind 26 wraps i8.c1_2.a,
                    // building a new i8.c_2 each time.
                    return json.b(new kotlinx.serialization.internal.ArrayListSerializer(DocRef.Companion.serializer()), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            case 28: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    // ChatSession is the last numbered kind. n turns anything beyond 28 into 29,
                    // which lands in the default below.
                    return json.b(ChatSession.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
            // Handles kind 29 and any other value not listed, including negative ones, with the
            // same steps as every numbered case.
            default: {
                u6.a_2.e(obj);
                Throwable th = null;
                try {
                    kotlinx.serialization.json.Json json = this.codec.json;
                    q8.e0_2 body = this.exchange.k;
                    k7.j_2.b(body);
                    // Because the default decodes with the j8.z_2 serializer, an unexpected kind
                    // does not fail here. It returns whatever that serializer produces from the
                    // body.
                    return json.b(kotlinx.serialization.json.JsonObject.Companion.serializer(), body.B());
                } catch (Throwable e) {
                    th = e;
                    throw e;
                } finally {
                    t5.f_2.n(this.exchange, th);
                }
            }
        }
    }
}
