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

import app.config2.ConsentSerializer
import app.config2.ConsentState
import app.core2.EnabledProvider
import app.outbox.SessionRepository2
import app.remote.ApiClient
import kotlinx.serialization.json.JsonArray as e_2
import kotlinx.serialization.json.JsonObject as z_2
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CancellationException
import kotlin.math.min
import kotlinx.coroutines.Job as q1_2
import kotlinx.coroutines.CoroutineScope as v_2
import kotlinx.coroutines.launch as x
import y7.k0_2
import app.retry.DelayedRetryJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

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
    private val _consent = MutableStateFlow<ConsentState?>(null)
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

    suspend fun loadConsent() {
        // A missing value keeps the current state; a stored value that fails to parse sets consent
        // to null through runCatching.
        val raw = cache.getOwnerData("local:consent") ?: return
        val parsed = runCatching { ConsentSerializer.json.decodeFromString(ConsentState.serializer(), raw) }.getOrNull()
        _consent.value = parsed
    }

    suspend fun saveConsent(state: ConsentState) {
        // The state is published before the cache write, so readers of consent see it even while
        // that write is suspended.
        _consent.value = state
        cache.put("local:consent", ConsentSerializer.json.encodeToString(ConsentState.serializer(), state))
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
        val event = buildJsonObject {
            put("event", name)
            put("at", clock())
            putJsonObject("props") { put(propsKey, propsValue) }
            put("consent", "analytics")
        }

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
                flushJob = scope.x { DelayedRetryJob(this@ConsentAnalyticsStore, 1)() }
            }
        }
        if (shouldFlush) {
            scope.x { DelayedRetryJob(this@ConsentAnalyticsStore, 0)() }
        }
    }

    /**
     * The note screen's done effect (app.items.PageLoadJob): while online, loads the note [id] once
     * in the background through [repository] (TaskRepository.getSession); a failed load frees the
     * id for a later try (the other build's CoroutineTask stage 18). [keySet] holds the ids taken.
     */
    fun prefetch(id: String, repository: app.sayit.work.TaskRepository) {
        if (!connectivity.get()) return
        val first = synchronized(lock) { keySet.add(id) }
        if (!first) return
        scope.x {
            try {
                repository.getSession(id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                synchronized(lock) { keySet.remove(id) }
            }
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
