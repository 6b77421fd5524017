/*
 * Decodes text read from the q8.c0_2 it holds into one typed object: the value's k field yields a
 * String through B(), and the ApiClient's json turns that String into an object with a serializer
 * chosen by index. Seventeen branches cover eleven serializer types. n makes a fresh instance that
 * shares scope and repository and keeps the index, and h builds that instance and runs its q
 * straight away. Once the try block is entered, each branch calls t5.f_2.n on the held value
 * exactly once, with the throwable on failure or null on success.
 */
package app.remote;

import app.config2.ChatSession;
import app.config2.DeviceResponse;
import app.config2.JobResponse;
import app.config2.JobStatus;
import app.config2.LatestReleaseResponse;
import app.config2.ReorganizeResult;
import app.config2.SearchResult;
import app.config2.SessionSummary;
import app.config2.TaskResult;
import app.config2.TokenResponse;

/**
 * h, n and q override members of a7.j_2 and j7.e_2, and h is the one that runs a complete decode
 * in one call.
 */
public final class SerialReadContinuation extends a7.j_2 implements j7.e_2<Object, Object, Object> {
    /**
     * Picks the serializer in q and is copied unchanged by n for 0 to 15; any other value,
     * negative or above 16, becomes 16 after n and decodes LatestReleaseResponse.
     */
    public final int index;
    /**
     * Holds the q8.c0_2 given to the constructor as httpResponse; q reads its k field for the text
     * and hands the same object to t5.f_2.n on every path through the try.
     */
    public final q8.c0_2 scope;
    /**
     * Supplies json to q, and n passes this same ApiClient reference to every copy it creates.
     */
    public final ApiClient repository;

    /**
     * Any int is accepted; an index outside 0 to 16 still works, because q, h and n all send it to
     * their default branches.
     */
    public SerialReadContinuation(q8.c0_2 httpResponse, ApiClient apiClient, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.index = i;
        this.scope = httpResponse;
        this.repository = apiClient;
    }

    // Each index decodes the response body with its own serializer and closes the response afterwards.
    @Override
    public final Object q(Object obj) {
        int i = this.index;
        ApiClient apiClient = this.repository;
        q8.c0_2 httpResponse = this.scope;
        // Branches differ only in the serializer given to json.b. Some share one: 1, 10, 11, 12
        // and 14 all use j8.z_2, 3 and 6 use SessionSummary, and 8 and 9 use JobStatus, so editing
        // one of those cases leaves its twins unchanged.
        switch (i) {
            // Index 0 decodes a TokenResponse, and its steps are the template every other branch
            // repeats.
            case 0: {
                // Runs before the try, so if u6.a_2.e throws, t5.f_2.n is never called for the
                // held value; when reached through h, obj is always u6.b0_2.a.
                u6.a_2.e(obj);
                // Declared outside the try so the success path can return it; Java accepts the
                // later read only because the catch block can never complete normally, and a catch
                // path that does not throw would stop this compiling.
                Object decoded;
                try {
                    // json is read from the ApiClient each time q runs, not when the instance is
                    // built.
                    kotlinx.serialization.json.Json json = apiClient.json;
                    q8.e0_2 httpCall = httpResponse.k;
                    k7.j_2.b(httpCall);
                    // The whole text is read into one String before decoding starts; a failure
                    // here is caught below and still reaches t5.f_2.n.
                    String text = httpCall.B();
                    // getClass() throws NullPointerException when json is null, and it runs only
                    // after the text has already been read.
                    json.getClass();
                    // The decoded value is kept as Object, so whoever receives it from q or h must
                    // cast it to TokenResponse.
                    decoded = json.decodeFromString((kotlinx.serialization.KSerializer) TokenResponse.Companion.serializer(), text);
                } catch (Throwable th) {
                    // Catches every Throwable, Errors included, and rethrows that same object,
                    // with the finally block handing it to t5.f_2.n first.
                    try {
                        throw th;
                    } finally {
                        // If this call throws, Java drops th and the new exception propagates in
                        // its place.
                        t5.f_2.n(httpResponse, th);
                    }
                }
                // Reached only after a successful decode, so null marks the success path; it sits
                // outside the try, so a throw from this call is never passed back to t5.f_2.n.
                t5.f_2.n(httpResponse, null);
                return decoded;
            }
            // Index 1 decodes j8.z_2, exactly as indexes 10, 11, 12 and 14 do.
            case 1: {
                u6.a_2.e(obj);
                Object decoded;
                try {
                    kotlinx.serialization.json.Json json = apiClient.json;
                    q8.e0_2 httpCall = httpResponse.k;
                    k7.j_2.b(httpCall);
                    String text = httpCall.B();
                    json.getClass();
                    decoded = json.decodeFromString((kotlinx.serialization.KSerializer) kotlinx.serialization.json.JsonObject.Companion.serializer(), text);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        t5.f_2.n(httpResponse, th);
                    }
                }
                t5.f_2.n(httpResponse, null);
                return decoded;
            }
            // Index 2 decodes a ReorganizeResult.
            case 2: {
                u6.a_2.e(obj);
                Object decoded;
                try {
                    kotlinx.serialization.json.Json json = apiClient.json;
                    q8.e0_2 httpCall = httpResponse.k;
                    k7.j_2.b(httpCall);
                    String text = httpCall.B();
                    json.getClass();
                    decoded = json.decodeFromString((kotlinx.serialization.KSerializer) ReorganizeResult.Companion.serializer(), text);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        t5.f_2.n(httpResponse, th);
                    }
                }
                t5.f_2.n(httpResponse, null);
                return decoded;
            }
            // Index 3 decodes a SessionSummary, the same as index 6.
            case 3: {
                u6.a_2.e(obj);
                Object decoded;
                try {
                    kotlinx.serialization.json.Json json = apiClient.json;
                    q8.e0_2 httpCall = httpResponse.k;
                    k7.j_2.b(httpCall);
                    String text = httpCall.B();
                    json.getClass();
                    decoded = json.decodeFromString((kotlinx.serialization.KSerializer) SessionSummary.Companion.serializer(), text);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        t5.f_2.n(httpResponse, th);
                    }
                }
                t5.f_2.n(httpResponse, null);
                return decoded;
            }
            // Index 4 decodes a JobResponse.
            case 4: {
                u6.a_2.e(obj);
                Object decoded;
                try {
                    kotlinx.serialization.json.Json json = apiClient.json;
                    q8.e0_2 httpCall = httpResponse.k;
                    k7.j_2.b(httpCall);
                    String text = httpCall.B();
                    json.getClass();
                    decoded = json.decodeFromString((kotlinx.serialization.KSerializer) JobResponse.Companion.serializer(), text);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        t5.f_2.n(httpResponse, th);
                    }
                }
                t5.f_2.n(httpResponse, null);
                return decoded;
            }
            // Index 5 decodes a DeviceResponse.
            case 5: {
                u6.a_2.e(obj);
                Object decoded;
                try {
                    kotlinx.serialization.json.Json json = apiClient.json;
                    q8.e0_2 httpCall = httpResponse.k;
                    k7.j_2.b(httpCall);
                    String text = httpCall.B();
                    json.getClass();
                    decoded = json.decodeFromString((kotlinx.serialization.KSerializer) DeviceResponse.Companion.serializer(), text);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        t5.f_2.n(httpResponse, th);
                    }
                }
                t5.f_2.n(httpResponse, null);
                return decoded;
            }
            // Index 6 repeats the SessionSummary decode of index 3.
            case 6: {
                u6.a_2.e(obj);
                Object decoded;
                try {
                    kotlinx.serialization.json.Json json = apiClient.json;
                    q8.e0_2 httpCall = httpResponse.k;
                    k7.j_2.b(httpCall);
                    String text = httpCall.B();
                    json.getClass();
                    decoded = json.decodeFromString((kotlinx.serialization.KSerializer) SessionSummary.Companion.serializer(), text);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        t5.f_2.n(httpResponse, th);
                    }
                }
                t5.f_2.n(httpResponse, null);
                return decoded;
            }
            // Index 7 decodes a SearchResult.
            case 7: {
                u6.a_2.e(obj);
                Object decoded;
                try {
                    kotlinx.serialization.json.Json json = apiClient.json;
                    q8.e0_2 httpCall = httpResponse.k;
                    k7.j_2.b(httpCall);
                    String text = httpCall.B();
                    json.getClass();
                    decoded = json.decodeFromString((kotlinx.serialization.KSerializer) SearchResult.Companion.serializer(), text);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        t5.f_2.n(httpResponse, th);
                    }
                }
                t5.f_2.n(httpResponse, null);
                return decoded;
            }
            // Index 8 decodes a JobStatus, the same as index 9.
            case 8: {
                u6.a_2.e(obj);
                Object decoded;
                try {
                    kotlinx.serialization.json.Json json = apiClient.json;
                    q8.e0_2 httpCall = httpResponse.k;
                    k7.j_2.b(httpCall);
                    String text = httpCall.B();
                    json.getClass();
                    decoded = json.decodeFromString((kotlinx.serialization.KSerializer) JobStatus.Companion.serializer(), text);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        t5.f_2.n(httpResponse, th);
                    }
                }
                t5.f_2.n(httpResponse, null);
                return decoded;
            }
            // Index 9 repeats the JobStatus decode of index 8.
            case 9: {
                u6.a_2.e(obj);
                Object decoded;
                try {
                    kotlinx.serialization.json.Json json = apiClient.json;
                    q8.e0_2 httpCall = httpResponse.k;
                    k7.j_2.b(httpCall);
                    String text = httpCall.B();
                    json.getClass();
                    decoded = json.decodeFromString((kotlinx.serialization.KSerializer) JobStatus.Companion.serializer(), text);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        t5.f_2.n(httpResponse, th);
                    }
                }
                t5.f_2.n(httpResponse, null);
                return decoded;
            }
            // Index 10 decodes j8.z_2 again.
            case 10: {
                u6.a_2.e(obj);
                Object decoded;
                try {
                    kotlinx.serialization.json.Json json = apiClient.json;
                    q8.e0_2 httpCall = httpResponse.k;
                    k7.j_2.b(httpCall);
                    String text = httpCall.B();
                    json.getClass();
                    decoded = json.decodeFromString((kotlinx.serialization.KSerializer) kotlinx.serialization.json.JsonObject.Companion.serializer(), text);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        t5.f_2.n(httpResponse, th);
                    }
                }
                t5.f_2.n(httpResponse, null);
                return decoded;
            }
            // Index 11 decodes j8.z_2 too.
            case 11: {
                u6.a_2.e(obj);
                Object decoded;
                try {
                    kotlinx.serialization.json.Json json = apiClient.json;
                    q8.e0_2 httpCall = httpResponse.k;
                    k7.j_2.b(httpCall);
                    String text = httpCall.B();
                    json.getClass();
                    decoded = json.decodeFromString((kotlinx.serialization.KSerializer) kotlinx.serialization.json.JsonObject.Companion.serializer(), text);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        t5.f_2.n(httpResponse, th);
                    }
                }
                t5.f_2.n(httpResponse, null);
                return decoded;
            }
            // Index 12 is one more j8.z_2 decode.
            case 12: {
                u6.a_2.e(obj);
                Object decoded;
                try {
                    kotlinx.serialization.json.Json json = apiClient.json;
                    q8.e0_2 httpCall = httpResponse.k;
                    k7.j_2.b(httpCall);
                    String text = httpCall.B();
                    json.getClass();
                    decoded = json.decodeFromString((kotlinx.serialization.KSerializer) kotlinx.serialization.json.JsonObject.Companion.serializer(), text);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        t5.f_2.n(httpResponse, th);
                    }
                }
                t5.f_2.n(httpResponse, null);
                return decoded;
            }
            // Index 13 decodes a TaskResult.
            case 13: {
                u6.a_2.e(obj);
                Object decoded;
                try {
                    kotlinx.serialization.json.Json json = apiClient.json;
                    q8.e0_2 httpCall = httpResponse.k;
                    k7.j_2.b(httpCall);
                    String text = httpCall.B();
                    json.getClass();
                    decoded = json.decodeFromString((kotlinx.serialization.KSerializer) TaskResult.Companion.serializer(), text);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        t5.f_2.n(httpResponse, th);
                    }
                }
                t5.f_2.n(httpResponse, null);
                return decoded;
            }
            // Index 14 is the last branch using j8.z_2.
            case 14: {
                u6.a_2.e(obj);
                Object decoded;
                try {
                    kotlinx.serialization.json.Json json = apiClient.json;
                    q8.e0_2 httpCall = httpResponse.k;
                    k7.j_2.b(httpCall);
                    String text = httpCall.B();
                    json.getClass();
                    decoded = json.decodeFromString((kotlinx.serialization.KSerializer) kotlinx.serialization.json.JsonObject.Companion.serializer(), text);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        t5.f_2.n(httpResponse, th);
                    }
                }
                t5.f_2.n(httpResponse, null);
                return decoded;
            }
            // Index 15 decodes a ChatSession and is the last index with its own case.
            case 15: {
                u6.a_2.e(obj);
                Object decoded;
                try {
                    kotlinx.serialization.json.Json json = apiClient.json;
                    q8.e0_2 httpCall = httpResponse.k;
                    k7.j_2.b(httpCall);
                    String text = httpCall.B();
                    json.getClass();
                    decoded = json.decodeFromString((kotlinx.serialization.KSerializer) ChatSession.Companion.serializer(), text);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        t5.f_2.n(httpResponse, th);
                    }
                }
                t5.f_2.n(httpResponse, null);
                return decoded;
            }
            // Takes 16 and every other value, so an instance built with index -1 or 40 also
            // decodes a LatestReleaseResponse here.
            default: {
                u6.a_2.e(obj);
                Object decoded;
                try {
                    kotlinx.serialization.json.Json json = apiClient.json;
                    q8.e0_2 httpCall = httpResponse.k;
                    k7.j_2.b(httpCall);
                    String text = httpCall.B();
                    json.getClass();
                    decoded = json.decodeFromString((kotlinx.serialization.KSerializer) LatestReleaseResponse.Companion.serializer(), text);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        t5.f_2.n(httpResponse, th);
                    }
                }
                t5.f_2.n(httpResponse, null);
                return decoded;
            }
        }
    }

    /**
     * Casts obj to v7.v_2 and obj2 to y6.c_2, so a wrong argument type fails with
     * ClassCastException before anything is decoded; then n builds a fresh instance and its q runs
     * with u6.b0_2.a.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.index;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // The seventeen arms are identical, since n carries the index into the new instance and
        // its q does the choosing.
        switch (i) {
            case 0:
                // The cast back to SerialReadContinuation holds because n only ever returns that
                // class.
                return ((SerialReadContinuation) n(coroutineScope, continuation)).q(u6.b0_2.a);
            case 1:
                return ((SerialReadContinuation) n(coroutineScope, continuation)).q(u6.b0_2.a);
            case 2:
                return ((SerialReadContinuation) n(coroutineScope, continuation)).q(u6.b0_2.a);
            case 3:
                return ((SerialReadContinuation) n(coroutineScope, continuation)).q(u6.b0_2.a);
            case 4:
                return ((SerialReadContinuation) n(coroutineScope, continuation)).q(u6.b0_2.a);
            case 5:
                return ((SerialReadContinuation) n(coroutineScope, continuation)).q(u6.b0_2.a);
            case 6:
                return ((SerialReadContinuation) n(coroutineScope, continuation)).q(u6.b0_2.a);
            case 7:
                return ((SerialReadContinuation) n(coroutineScope, continuation)).q(u6.b0_2.a);
            case 8:
                return ((SerialReadContinuation) n(coroutineScope, continuation)).q(u6.b0_2.a);
            case 9:
                return ((SerialReadContinuation) n(coroutineScope, continuation)).q(u6.b0_2.a);
            case 10:
                return ((SerialReadContinuation) n(coroutineScope, continuation)).q(u6.b0_2.a);
            case 11:
                return ((SerialReadContinuation) n(coroutineScope, continuation)).q(u6.b0_2.a);
            case 12:
                return ((SerialReadContinuation) n(coroutineScope, continuation)).q(u6.b0_2.a);
            case 13:
                return ((SerialReadContinuation) n(coroutineScope, continuation)).q(u6.b0_2.a);
            case 14:
                return ((SerialReadContinuation) n(coroutineScope, continuation)).q(u6.b0_2.a);
            case 15:
                return ((SerialReadContinuation) n(coroutineScope, continuation)).q(u6.b0_2.a);
            default:
                // Even with an index such as 99, n yields an index-16 instance, so this arm ends
                // in the LatestReleaseResponse decode.
                return ((SerialReadContinuation) n(coroutineScope, continuation)).q(u6.b0_2.a);
        }
    }

    /**
     * Builds the instance h runs: scope and repository are passed by reference, the continuation
     * comes from the caller, and the index is passed on, while nothing from obj is stored.
     */
    @Override
    public final kotlin.coroutines.Continuation n(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each case passes its own literal, so index k produces index k for every k from 0 to 15.
        switch (this.index) {
            case 0:
                return new SerialReadContinuation(this.scope, this.repository, continuation, 0);
            case 1:
                return new SerialReadContinuation(this.scope, this.repository, continuation, 1);
            case 2:
                return new SerialReadContinuation(this.scope, this.repository, continuation, 2);
            case 3:
                return new SerialReadContinuation(this.scope, this.repository, continuation, 3);
            case 4:
                return new SerialReadContinuation(this.scope, this.repository, continuation, 4);
            case 5:
                return new SerialReadContinuation(this.scope, this.repository, continuation, 5);
            case 6:
                return new SerialReadContinuation(this.scope, this.repository, continuation, 6);
            case 7:
                return new SerialReadContinuation(this.scope, this.repository, continuation, 7);
            case 8:
                return new SerialReadContinuation(this.scope, this.repository, continuation, 8);
            case 9:
                return new SerialReadContinuation(this.scope, this.repository, continuation, 9);
            case 10:
                return new SerialReadContinuation(this.scope, this.repository, continuation, 10);
            case 11:
                return new SerialReadContinuation(this.scope, this.repository, continuation, 11);
            case 12:
                return new SerialReadContinuation(this.scope, this.repository, continuation, 12);
            case 13:
                return new SerialReadContinuation(this.scope, this.repository, continuation, 13);
            case 14:
                return new SerialReadContinuation(this.scope, this.repository, continuation, 14);
            case 15:
                return new SerialReadContinuation(this.scope, this.repository, continuation, 15);
            default:
                // Maps every other index to 16; for example index 99 or -3 produces a copy with
                // index 16, which q then sends to its default branch.
                return new SerialReadContinuation(this.scope, this.repository, continuation, 16);
        }
    }
}
