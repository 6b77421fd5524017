/*
 * Refreshes one keyed session detail and mirrors its progress into the owner's refreshStates map.
 * KeyedRefreshJob flags the key as refreshing and runs SessionDetailFetch with the session id read
 * at the start. Afterwards it records either a success time or an error message, then clears the
 * flag and removes the key from refreshJobs. SessionDetailFetch waits on initGate and checks the
 * session id both before and after the network call. If the id changed, it throws
 * IdentityChangedException, so nothing stale is saved or reported. A failed fetch is tolerated
 * when a cached detail exists.
 */
package app.sync2

import app.api.ErrorMessages
import app.model.SessionDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.cancellation.CancellationException

/** Marks [key] as refreshing, runs [fetch] for the current session and records the outcome. */
class KeyedRefreshJob(
    private val owner: ProjectRepository,
    private val key: String,
    private val fetch: SessionDetailFetch
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The id is captured once, and every later check compares against it.
        val sessionId = owner.sessionIdFlow.value
        owner.refreshStates.update { states ->
            states + (key to (states[key] ?: RefreshState()).copy(isRefreshing = true))
        }
        try {
            fetch(sessionId)
            // If the session changed meanwhile, refreshedAt and error are left untouched; only
            // isRefreshing is cleared below.
            if (owner.sessionIdFlow.value == sessionId) {
                owner.refreshStates.update { states ->
                    states + (key to (states[key] ?: RefreshState()).copy(error = null, refreshedAt = owner.clock()))
                }
            }
        } catch (e: CancellationException) {
            // Cancellation propagates, but the finally block still runs.
            throw e
        } catch (e: IdentityChangedException) {
            // The session changed while refreshing; the result no longer applies.
        } catch (e: Throwable) {
            // Any other failure stores its message and keeps the previous refreshedAt.
            owner.refreshStates.update { states ->
                states + (key to (states[key] ?: RefreshState()).copy(error = ErrorMessages.errorMessageOf(e)))
            }
        } finally {
            // refreshJobs is guarded by its own monitor.
            synchronized(owner.refreshJobs) {
                owner.refreshJobs.remove(key)
            }
            // Each update re-reads states[key] and falls back to a fresh RefreshState() if the key
            // is absent.
            owner.refreshStates.update { states ->
                states + (key to (states[key] ?: RefreshState()).copy(isRefreshing = false))
            }
        }
    }
}

/** Fetches the detail for [key] and stores it for the given session. */
class SessionDetailFetch(
    private val owner: ProjectRepository,
    private val key: String
) {
    suspend operator fun invoke(sessionId: String) {
        owner.initGate.await()
        if (owner.sessionIdFlow.value != sessionId) {
            // For example, if "a" was captured and the current id is "b", the fetch aborts before
            // any network call.
            throw IdentityChangedException()
        }
        try {
            val detail: SessionDetail = owner.apiClient.fetchSessionDetail(key)
            if (owner.sessionIdFlow.value != sessionId) {
                throw IdentityChangedException()
            }
            // The detail is stored under the captured id and stamped with owner.clock().
            owner.sessionStore.saveSessionDetail(sessionId, detail, owner.clock())
        } catch (e: CancellationException) {
            // Rethrown so the cache fallback below cannot swallow it.
            throw e
        } catch (e: IdentityChangedException) {
            throw e
        } catch (e: Throwable) {
            // Fall back to a cached copy; without one the failure stands.
            if (owner.sessionStore.findCachedDetail(sessionId, key) == null) {
                // On a cache miss, the error reaches KeyedRefreshJob, which records its message.
                throw e
            }
        }
    }
}
