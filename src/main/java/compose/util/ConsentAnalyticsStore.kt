/*
 * Keeps the analytics consent state and a bounded queue of analytics events, and also holds
 * remember/forget observer bookkeeping that is dispatched inside trace sections. Consent is read
 * from and written to the session cache under "local:consent", published through _consent, and
 * refreshed from or sent to the API client. trackEvent queues an event only while consent allows
 * analytics and connectivity is up, then launches sendPendingEvents on the scope, which drains the
 * queue under the lock and posts batches. For the bookkeeping, prepare resets and arms it,
 * forgetting fills it, and dispatchRememberObservers and dispatchAbandons drain it.
 */
package compose.util

import android.os.Trace
import app.config2.ConsentSerializer
import app.config2.ConsentState
import app.core2.EnabledProvider
import app.outbox.SessionRepository2
import app.remote.ApiClient
import app.login.core.g_2
import compose.util.h_2
import app.state.c_2
import kotlinx.serialization.json.JsonObjectBuilder as a0_2
import kotlinx.serialization.json.JsonArray as e_2
import j8.n_2
import kotlinx.serialization.json.JsonObject as z_2
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CancellationException
import kotlin.math.min
import t.m0_2
import t.t0_2
import u0.k_2
import u0.r1_2
import u0.s1_2
import kotlinx.coroutines.Job as q1_2
import kotlinx.coroutines.CoroutineScope as v_2
import v7.x
import w0.b_2
import y7.k0_2

class ConsentAnalyticsStore {
    private lateinit var apiClient: ApiClient
    private lateinit var cache: SessionRepository2
    private lateinit var connectivity: EnabledProvider
    private lateinit var scope: v_2
    private val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * Starts as null, and trackEvent drops every event until loadConsent, saveConsent,
     * refreshConsent or setConsent stores a state.
     */
    private val _consent = k0_2.b<ConsentState?>(null)
    val consent = k0_2.e(_consent)

    /**
     * Guards pending and flushJob, which trackEvent, setConsent and sendPendingEvents reach from
     * different coroutines.
     */
    private val lock = Any()
    private val pending = ArrayList<z_2>()
    private var flushJob: q1_2? = null
    private val flushSize = 20
    /**
     * With 200 events queued, adding one more removes the oldest event at index 0, so the queue
     * never holds more than 200 after an add.
     */
    private val maxQueue = 200
    private val keySet = HashSet<Any?>()

    // Bookkeeping for remember / forget callbacks
    private var abandoning: MutableSet<r1_2>? = null
    private var traceContext: c_2? = null
    private val remembering = b_2(arrayOfNulls<s1_2>(16))
    private val rememberSet = m0_2()
    private var currentRememberingList = remembering
    private val leaving = b_2(arrayOfNulls<Any>(16))
    private val sideEffects = b_2(arrayOfNulls<() -> Unit>(16))
    private var releasing: m0_2? = null
    private var ignoreLeaving: m0_2? = null
    private var nestedLists: ArrayList<Any?>? = null
    private var placeholders: Any? = null

    /**
     * The lateinit fields are set only here; after the no-argument constructor, any method that
     * reads them throws UninitializedPropertyAccessException.
     */
    constructor(
        apiClient: ApiClient,
        cache: SessionRepository2,
        connectivity: EnabledProvider,
        scope: v_2,
    ) {
        this.apiClient = apiClient
        this.cache = cache
        this.connectivity = connectivity
        this.scope = scope
    }

    constructor() {
        t0_2.a
    }

    /**
     * Resets the remember bookkeeping but leaves ignoreLeaving, keySet and the event queue as they
     * are.
     */
    fun clear() {
        abandoning = null
        traceContext = null
        remembering.h()
        rememberSet.b()
        currentRememberingList = remembering
        leaving.h()
        sideEffects.h()
        releasing = null
        placeholders = null
        nestedLists = null
    }

    fun dispatchAbandons() {
        val abandoning = abandoning
        if (abandoning == null || abandoning.isEmpty()) {
            return
        }
        Trace.beginSection("Compose:abandons")
        try {
            // Each observer is removed before its b() runs, so if one throws, only the observers
            // not yet visited stay in the set, and finally still closes the trace section.
            val iterator = abandoning.iterator()
            while (iterator.hasNext()) {
                val observer = iterator.next()
                iterator.remove()
                observer.b()
            }
        } finally {
            Trace.endSection()
        }
    }

    fun dispatchRememberObservers() {
        val abandoning = abandoning ?: return
        // Cleared first, so any later forgetting call adds every holder to leaving.
        ignoreLeaving = null
        if (leaving.g != 0) {
            Trace.beginSection("Compose:onForgotten")
            try {
                val releasing = releasing
                // Forgotten entries are notified in reverse order
                for (index in leaving.g - 1 downTo 0) {
                    val instance = leaving.e[index]
                    try {
                        if (instance is s1_2) {
                            val observer = instance.a
                            abandoning.remove(observer)
                            observer.c()
                        }
                        if (instance is k_2) {
                            // Entries found in releasing get f(); all other k_2 entries get h().
                            if (releasing != null && releasing.c(instance)) {
                                instance.f()
                            } else {
                                instance.h()
                            }
                        }
                    } catch (error: Throwable) {
                        // The error is handed to g_2.T with the trace context and the failing
                        // entry, then rethrown, so the remaining entries are not notified.
                        val context = traceContext
                        if (context != null) {
                            g_2.T(error, f1.b_2(0, context, instance))
                        }
                        throw error
                    }
                }
            } finally {
                Trace.endSection()
            }
        }
        if (remembering.g != 0) {
            Trace.beginSection("Compose:onRemembered")
            try {
                // Remembered observers run in insertion order, and each is taken out of the
                // abandoning set before a() so that dispatchAbandons skips it.
                val currentAbandoning = this.abandoning
                if (currentAbandoning != null) {
                    val content = remembering.e
                    val size = remembering.g
                    var index = 0
                    while (index < size) {
                        val holder = content[index] as s1_2
                        val observer = holder.a
                        currentAbandoning.remove(observer)
                        try {
                            observer.a()
                            index++
                        } catch (error: Throwable) {
                            val context = traceContext
                            if (context != null) {
                                g_2.T(error, f1.b_2(0, context, holder))
                            }
                            throw error
                        }
                    }
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * A holder found in rememberSet is removed from it and its observer is added to abandoning; if
     * abandoning is null the method returns before the holder can be queued in leaving. Otherwise
     * the holder goes to leaving unless ignoreLeaving contains it.
     */
    fun forgetting(holder: s1_2) {
        if (rememberSet.c(holder)) {
            rememberSet.k(holder)
            if (!currentRememberingList.k(holder) && !remembering.k(holder)) {
                val content = remembering.e
                val size = remembering.g
                for (index in 0 until size) {
                    if ((content[index] as s1_2).a is h_2) {
                        throw NullPointerException()
                    }
                }
            }
            val abandoning = abandoning ?: return
            abandoning.add(holder.a)
        }
        val ignoreLeaving = ignoreLeaving
        if (ignoreLeaving == null || !ignoreLeaving.c(holder)) {
            leaving.b(holder)
        }
    }

    /**
     * Must come before the dispatch calls, because they read the abandoning set and trace context
     * stored here.
     */
    fun prepare(abandoning: MutableSet<r1_2>?, traceContext: c_2?) {
        clear()
        this.abandoning = abandoning
        this.traceContext = traceContext
    }

    suspend fun loadConsent() {
        // A missing value keeps the current state; a stored value that fails to parse sets consent
        // to null through runCatching.
        val raw = cache.getOwnerData("local:consent") ?: return
        val parsed = runCatching { ConsentSerializer.json.b(ConsentState.serializer(), raw) }.getOrNull()
        _consent.j(parsed)
    }

    suspend fun saveConsent(state: ConsentState) {
        // The state is published before the cache write, so readers of consent see it even while
        // that write is suspended.
        _consent.j(state)
        cache.put("local:consent", ConsentSerializer.json.c(ConsentState.serializer(), state))
    }

    suspend fun refreshConsent(): ConsentState? {
        // When offline, this returns null and leaves stored consent unchanged; errors from
        // getConsent propagate.
        if (!connectivity.get()) return null
        val state = apiClient.getConsent()
        saveConsent(state)
        return state
    }

    suspend fun setConsent(consent: Boolean) {
        // The API call goes first, so if it throws, the local state and the queue stay unchanged;
        // withdrawing consent also drops every queued event.
        apiClient.setConsent(consent)
        saveConsent(ConsentState(analytics = consent))
        if (!consent) {
            synchronized(lock) {
                pending.clear()
            }
        }
    }

    fun trackEvent(name: String, propsKey: String, propsValue: String) {
        val state = _consent.value ?: return
        if (!state.analytics || !connectivity.get()) return

        // For trackEvent("open", "screen", "home") the event holds event "open", the clock value
        // under "at", props {"screen": "home"} and consent "analytics".
        val event = a0_2(0).apply {
            g_2.M(this, "event", name)
            c(n_2.a(clock()), "at")
            c(a0_2(0).apply { g_2.M(this, propsKey, propsValue) }.b(), "props")
            g_2.M(this, "consent", "analytics")
        }.b()

        val shouldFlush: Boolean
        synchronized(lock) {
            pending.add(event)
            while (pending.size > maxQueue) {
                pending.removeAt(0)
            }
            // For example, with 19 queued events, adding one makes 20, so shouldFlush is true and
            // a send is launched outside the lock; below 20, a job is launched only when flushJob
            // is null.
            shouldFlush = pending.size >= flushSize
            if (pending.size < flushSize && flushJob == null) {
                flushJob = scope.x { sendPendingEvents() }
            }
        }
        if (shouldFlush) {
            scope.x { sendPendingEvents() }
        }
    }

    // Sends queued events in batches of up to 50; a failed batch goes back to the front of the queue.
    suspend fun sendPendingEvents() {
        while (true) {
            val batch = synchronized(lock) {
                // Reset on every pass, so the next trackEvent can schedule a new flush job.
                flushJob = null
                if (pending.isEmpty()) return
                val consentAllows = _consent.value?.analytics == true
                if (!consentAllows || !connectivity.get()) return
                // For example, 120 pending events go out as batches of 50, 50 and 20, each removed
                // from the queue before it is posted.
                val count = min(pending.size, 50)
                ArrayList(pending.subList(0, count)).also {
                    pending.subList(0, count).clear()
                }
            }
            try {
                apiClient.postEvents(e_2(batch))
            } catch (error: CancellationException) {
                // Cancellation is rethrown without requeuing, so the batch taken in that pass is
                // not put back.
                throw error
            } catch (error: Exception) {
                synchronized(lock) {
                    // The failed batch goes back in its original order ahead of newer events, and
                    // trimming to maxQueue then drops from the front first; return stops further
                    // sending until a later trackEvent launches it again.
                    pending.addAll(0, batch)
                    while (pending.size > maxQueue) {
                        pending.removeAt(0)
                    }
                }
                return
            }
        }
    }
}
