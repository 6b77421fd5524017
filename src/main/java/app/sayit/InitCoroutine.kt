package app.sayit

import app.sayit.helper.NetworkStateHolder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/** Collects network state changes. */
suspend fun NetworkStateHolder.initCoroutine() {
  networkState.g.collect { online -> trySend(NetworkChanged(online)) }
}

/** Collects the combined upload and network state, handling only the latest value. */
suspend fun NetworkStateHolder.initCoroutineWithState() {
  // combine emits only after both flows have produced a value, then on every change of either.
  combine(container.transferManager.uploadState, networkState.g) { uploading, online -> uploading to online }
    .collectLatest { (uploading, online) ->
      trySend(UploadingChanged(uploading))
      trySend(NetworkChanged(online))
    }
}
