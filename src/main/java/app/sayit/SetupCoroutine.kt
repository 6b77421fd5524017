package app.sayit

import app.sayit.helper.NetworkStateHolder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Collects distinct changes of the authentication state. */
suspend fun NetworkStateHolder.setupCoroutine() {
  // Only a change to signed in sends SignedIn; signing out sends nothing.
  container.authManager.session
    .map { it != null }
    .distinctUntilChanged()
    .collect { authed ->
      if (authed) trySend(SignedIn)
    }
}

/** Collects whether a token or a session is present, handling only the latest value. */
suspend fun NetworkStateHolder.setupCoroutineWithSignIn() {
  // Signed in if either a token or a session exists; only changes of the combined value are sent.
  combine(
    container.tokenStore.token.map { it != null }.distinctUntilChanged(),
    container.authManager.session.map { it != null }.distinctUntilChanged(),
  ) { hasToken, authed -> hasToken || authed }
    .distinctUntilChanged()
    .collectLatest { signedIn -> trySend(SignedInChanged(signedIn)) }
}
