/*
 * Turns a response into a model object as a coroutine body. invoke builds a fresh copy through
 * create and then runs invokeSuspend. invokeSuspend checks the resume value, reads the whole body
 * as a string, decodes it with service.json using the serializer chosen by caseIndex, closes the
 * response and returns the result without suspending. The instance hands the same call and service
 * to every copy it makes, and a run closes that response on success and on failure alike. Several
 * indices share a target type, and any index outside 0 to 28 decodes ResolveShareResponse.
 */
package app.api;

import a7.SuspendLambda;
import app.model.AskAnswer;
import app.model.ClaimResult;
import app.model.DeviceJobList;
import app.model.GuestToken;
import app.model.OkResult;
import app.model.ProjectList;
import app.model.ProjectSummary;
import app.model.ResolveDetailResponse;
import app.model.ResolveShareResponse;
import app.model.ReorganizeResult;
import app.model.SessionDetail;
import app.model.SessionList;
import app.model.SessionSummary;
import kotlin.io.CloseableKt;
import j7.Function2;
import kotlinx.serialization.json.JsonObject;
import q8.Response;
import u6.ResultKt;
import u6.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

/**
 * Reads the body of a response and decodes it with the client's JSON instance;
 * caseIndex selects the type the body is decoded into. The response is closed afterwards.
 */
public final class ResponseDecoder extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The response whose body is read and then closed by a run; create passes this same object to
     * every copy it builds, so copies do not get a separate response.
     */
    public final Response call;

    /**
     * Supplies the json instance that every branch decodes with; only its json field is read here.
     */
    public final ApiClient service;

    /**
     * Chooses the branch in both invokeSuspend and create; values 0 to 28 have their own cases and
     * any other value takes the default, so 29, 30 or -1 all decode ResolveShareResponse.
     */
    public final int caseIndex;

    /**
     * Stores the three values unchanged; no range check is made on caseIndex, so out-of-range
     * values are handled only by the default branches.
     */
    public ResponseDecoder(Response call, ApiClient service, Continuation completion, int caseIndex) {
        // The 2 matches the two parameters of Function2.invoke, the scope and the continuation.
        super(2, completion);
        this.caseIndex = caseIndex;
        this.call = call;
        this.service = service;
    }

    /**
     * Casts p1 to CoroutineScope and p2 to Continuation, so a non-null argument of another type
     * throws ClassCastException before anything runs; the run then starts with Unit.INSTANCE as
     * its resume value.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // create is declared to return Continuation, so this cast relies on every branch of create
        // building a ResponseDecoder, which each of them does.
        return ((ResponseDecoder) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Has no suspension points: it reads, decodes and closes in one pass and either returns the
     * decoded object or throws, never returning a suspended marker.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // The cases differ only in the serializer passed to decodeFromString; index 0 is annotated
        // step by step and every other branch follows the same order.
        switch (caseIndex) {
            case 0: {
                // Checks the resume value before the response is touched; when the run is started
                // through invoke this value is Unit.INSTANCE.
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                // Reading and decoding sit in one try, so a failure in either closes the response
                // before the error leaves this method.
                try {
                    // string() reads the whole body into one String before parsing; a body that
                    // does not match AskAnswer's serializer makes decodeFromString throw, which
                    // takes the catch path.
                    decoded = service.json.decodeFromString(AskAnswer.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    // The caught error is rethrown unchanged; the finally closes the response
                    // first, and because closeFinally receives e, an error from closing is
                    // attached to e as suppressed instead of replacing it.
                    try {
                        throw e;
                    } finally {
                        // Passing e rather than null is what keeps the original read or decode
                        // error as the one that propagates.
                        CloseableKt.closeFinally(call, e);
                    }
                }
                // Success path: with a null cause closeFinally simply closes, so an error from
                // closing propagates from here and the decoded value is not returned.
                CloseableKt.closeFinally(call, null);
                // Returned as a plain Object, so the runtime type depends only on which branch
                // ran, AskAnswer for index 0.
                return decoded;
            }
            // Index 1 decodes CalendarFeedInfo, the same target as index 4; the read, decode and
            // close steps match index 0.
            case 1: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(CalendarFeedInfo.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Index 2 is the only index that decodes ClaimResult; the error and close handling is
            // the same as index 0.
            case 2: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(ClaimResult.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Index 3 decodes SessionSummary, as do indices 6, 14, 18 and 27, so these five
            // branches give the same result for the same body.
            case 3: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(SessionSummary.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Index 4 repeats index 1 exactly, decoding CalendarFeedInfo.
            case 4: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(CalendarFeedInfo.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Index 5 is the only index that decodes GuestToken.
            case 5: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(GuestToken.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Index 6 is one of the five SessionSummary branches, together with 3, 14, 18 and 27.
            case 6: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(SessionSummary.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Index 7 is the first of seven branches using z_2's serializer, shared with 15, 16,
            // 17, 20, 24 and 25.
            case 7: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(z_2.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Indices 8 through 12 all decode OkResult; index 8 is the first of these five
            // identical branches.
            case 8: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(OkResult.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Index 9 is an OkResult branch like 8, 10, 11 and 12.
            case 9: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(OkResult.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Index 10 decodes OkResult again; changing the type here would change only this
            // index, not its four neighbours.
            case 10: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(OkResult.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Index 11 decodes OkResult, and the response is closed on both paths exactly as in
            // index 0.
            case 11: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(OkResult.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Index 12 is the last OkResult branch; index 13 switches to a different type.
            case 12: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(OkResult.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Index 13 is the only index that decodes DeviceJobList.
            case 13: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(DeviceJobList.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Index 14 decodes SessionSummary, the same as 3, 6, 18 and 27.
            case 14: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(SessionSummary.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Index 15 uses z_2's serializer, as do 7, 16, 17, 20, 24 and 25.
            case 15: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(z_2.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Index 16 uses z_2's serializer again.
            case 16: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(z_2.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Index 17 also uses z_2's serializer; indices 15 through 17 form one run of identical
            // branches.
            case 17: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(z_2.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Index 18 is another SessionSummary branch.
            case 18: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(SessionSummary.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Index 19 is the only index that decodes SessionDetail, a different target from the
            // SessionSummary of index 18.
            case 19: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(SessionDetail.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Index 20 uses z_2's serializer.
            case 20: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(z_2.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Index 21 is the only index that decodes ProjectList.
            case 21: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(ProjectList.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Index 22 is the only index that decodes SessionList.
            case 22: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(SessionList.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Index 23 is the only index that decodes ProjectSummary.
            case 23: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(ProjectSummary.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Index 24 uses z_2's serializer, and index 25 repeats it.
            case 24: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(z_2.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Index 25 is the last branch using z_2's serializer.
            case 25: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(z_2.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Index 26 is the only index that decodes ReorganizeResult.
            case 26: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(ReorganizeResult.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Index 27 is the fifth and last SessionSummary branch.
            case 27: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(SessionSummary.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Index 28 is the highest explicit case and decodes ResolveDetailResponse.
            case 28: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(ResolveDetailResponse.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }
            // Every other index lands here and decodes ResolveShareResponse. That includes 29,
            // which create produces for its own default, and values such as 30 or -1.
            default: {
                ResultKt.throwOnFailure(result);

                Response call = this.call;
                ApiClient service = this.service;
                Object decoded;
                try {
                    decoded = service.json.decodeFromString(ResolveShareResponse.Companion.serializer(), call.body.string());
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(call, e);
                    }
                }
                CloseableKt.closeFinally(call, null);
                return decoded;
            }

        }
    }

    /**
     * Builds the instance that actually runs. invoke calls this on every call, so each run gets
     * its own object bound to completion and carrying the same call and service; value, the scope,
     * is not kept.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies caseIndex case by case, which keeps any index from 0 to 28 unchanged in the new
        // instance.
        switch (caseIndex) {
            case 0: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 0);
            }
            case 1: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 1);
            }
            case 2: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 2);
            }
            case 3: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 3);
            }
            case 4: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 4);
            }
            case 5: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 5);
            }
            case 6: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 6);
            }
            case 7: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 7);
            }
            case 8: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 8);
            }
            case 9: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 9);
            }
            case 10: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 10);
            }
            case 11: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 11);
            }
            case 12: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 12);
            }
            case 13: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 13);
            }
            case 14: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 14);
            }
            case 15: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 15);
            }
            case 16: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 16);
            }
            case 17: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 17);
            }
            case 18: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 18);
            }
            case 19: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 19);
            }
            case 20: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 20);
            }
            case 21: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 21);
            }
            case 22: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 22);
            }
            case 23: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 23);
            }
            case 24: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 24);
            }
            case 25: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 25);
            }
            case 26: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 26);
            }
            case 27: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 27);
            }
            case 28: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 28);
            }
            // Any index other than 0 to 28 becomes 29 in the copy. Since 29 is also unmatched in
            // invokeSuspend, the result is the same: -1 maps to 29, and both decode
            // ResolveShareResponse.
            default: {
                ApiClient service = this.service;
                return new ResponseDecoder(call, service, completion, 29);
            }

        }
    }

}
