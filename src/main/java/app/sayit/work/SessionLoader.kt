/*
 * Loads one named session detail and tracks its sync status in the repository's loadingState map
 * under a key. runSync captures the current session id, marks the entry blocking and calls
 * SessionLoader.load. On success it clears the error and stamps startedAt, but only if the session
 * is unchanged. Other failures, apart from cancellation and AbortException, are reported and
 * stored as a message plus diagnostic id. The finally block always removes the key from sessions
 * and resets blocking.
 */
package app.sayit.work

import app.config2.DetailModel
import app.diag.ErrorReporter
import app.remote.ErrorMessages
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

internal class SessionLoader(
  private val store: TaskRepository,
  private val name: String,
) {
  // Fetches [name] for [sessionId] and stores it; when the fetch fails, a null result
  // from saveKeyValue rethrows the failure.
  suspend fun load(sessionId: String) {
    // The session check comes after this wait, so a session switch during the wait is still
    // caught.
    store.syncTrigger.awaitSyncReady()
    if (store.sessionId.value != sessionId) throw AbortException()
    try {
      val detail: DetailModel = store.apiClient.getSession(name)
      // Rechecked after the network call so a detail fetched for a stale session is never
      // recorded.
      if (store.sessionId.value != sessionId) throw AbortException()
      store.cache.recordEvent(sessionId, detail, store.clock())
    } catch (e: CancellationException) {
      // Cancellation and AbortException are rethrown unchanged so the catch-all below cannot treat
      // them as fetch failures.
      throw e
    } catch (e: AbortException) {
      throw e
    } catch (e: Throwable) {
      store.cache.saveKeyValue(sessionId, name) ?: throw e
    }
  }
}

// Runs [loader] for the current session and records its progress and errors under [key].
internal suspend fun runSync(store: TaskRepository, key: String, loader: SessionLoader) {
  val sessionId = store.sessionId.value
  store.loadingState.update {
    // A missing entry starts from a default ConfigHost.
    val current = it[key] ?: ConfigHost()
    it + (key to current.copy(blocking = true))
  }
  try {
    loader.load(sessionId)
    // Skipped when the session switched after a successful load, leaving the old error fields
    // untouched.
    if (store.sessionId.value == sessionId) {
      store.loadingState.update {
        val current = it[key] ?: ConfigHost()
        it + (key to current.copy(error = null, errorId = null, startedAt = store.clock()))
      }
    }
  } catch (e: CancellationException) {
    throw e
  } catch (e: AbortException) {
    // The session changed while syncing; the result is discarded.
  } catch (e: Throwable) {
    val diagId = ErrorReporter.reportError("sync", e)
    store.loadingState.update {
      val current = it[key] ?: ConfigHost()
      it + (key to current.copy(error = ErrorMessages.errorMessage(e), errorId = diagId))
    }
  } finally {
    synchronized(store.sessions) {
      store.sessions.remove(key)
    }
    // Runs on every exit path, cancellation included, so blocking never stays true after runSync
    // ends.
    store.loadingState.update {
      val current = it[key] ?: ConfigHost()
      it + (key to clearState(current))
    }
  }
}

private fun clearState(state: ConfigHost): ConfigHost = state.copy(blocking = false)
