/*
 * Tracks two kinds of credential: an account session whose requests carry a DPoP proof, and a
 * guest trial credential. Both are kept in volatile fields and mirrored in the persisted
 * SessionStore. initialize fetches and checks the environment descriptor, then restores stored
 * credentials or starts a trial, and completes `initialized` on every path. Sign-in runs
 * buildAuthIntent, then the external authorization flow, then handleAuthResponse, which checks the
 * response against the recorded grant and hands it to exchangeCode to obtain and persist a token.
 * Every state change is published to authState through setState, and getAuthHeaders uses that
 * state to decide whether to wait before choosing DPoP, Guest or empty headers.
 */
package app.auth

import android.content.Intent
import app.remote.ApiClient
import app.remote.ApiErrorException
import app.remote.EnvironmentDescriptor
import app.remote.RequestException
import app.core2.AppConfig
import io.sentry.config.a_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import app.diag.ErrorReporter
import shared.Round
import app.notes.reorganize.Localizer as Localized
import app.notes.reorganize.Messages as SupportIds

/** Owns the sign-in session lifecycle (DPoP session and guest credential). */
class SessionManager(
    private val appConfig: AppConfig,
    private val store: SessionStore,
    private val authLauncher: AuthLauncher?,
    private val api: Lazy<ApiClient>,
    private val scope: CoroutineScope,
    val dpopProofs: DpopProofFactory,
    private val deviceInfo: DeviceInfo,
    private val round: Round,
) {

    /**
     * When non-null, the account session takes precedence over guestSession for headers, getUserId
     * and signOut; volatile so that reads on other threads see writes made by suspend functions.
     */
    @Volatile private var session: StoredSession? = null
    /**
     * Kept only while its environmentId equals the current environment's id (see restoreSession
     * and mergeGuestIntoAccount).
     */
    @Volatile private var guestSession: GuestCredential? = null

    /** The credential a call that got 401 can be sent again with: the account session, else the guest's. */
    val refreshCredential: Any? get() = session ?: guestSession

    /** The account's own session (null for a trial or when signed out): the help-improve dialog asks only an account. */
    val user: Any? get() = session

    /**
     * Cached descriptor reused by buildAuthIntent and startTrial; initialize resets it to null
     * when loading fails.
     */
    @Volatile private var serverConfig: EnvironmentDescriptor? = null
    /**
     * The in-flight merge job shared by awaitRefresh callers; it is read and written only inside
     * synchronized(this).
     */
    private var refreshJob: Deferred<Unit>? = null

    /**
     * Starts at LOADING so getAuthHeaders knows to wait; initialize moves it to SIGNED_IN or
     * SIGNED_OUT on every path.
     */
    private val _authState = MutableStateFlow(AuthState(AuthStatus.LOADING, null, false))
    val authState: StateFlow<AuthState> = _authState.asStateFlow()
    val state: StateFlow<AuthState> get() = authState

    /** Completed once [initialize] has finished, whatever its outcome. */
    val initialized = CompletableDeferred<Unit>()

    /** Moves a guest credential from the same environment into the signed-in account. */
    private suspend fun mergeGuestIntoAccount() {
        // Prefers the in-memory guest and falls back to the persisted one; returns when either the
        // guest or the account session is missing.
        val guest = guestSession ?: store.data.first().guest ?: return
        val current = session ?: return
        val environmentId = guest.environmentId
        // A guest with a null environment never merges, and neither does one from another
        // environment.
        if (environmentId == null || environmentId != current.environmentId) return
        var dropGuest = false
        try {
            // Passes dpopHeaders so the claim call is authenticated as the signed-in account.
            api.value.claimGuest(guest.token, current.environmentId, PostRequestAdapter(this, 1))
            dropGuest = true
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiErrorException) {
            // An ended session signs the account out; because session is non-null here, signOut
            // only runs logOut and the guest is kept.
            if (e.code == "session_ended") {
                signOut()
                return
            }
            // A rejected proof leaves the guest stored for a later attempt.
            if (e.code == "invalid_dpop_proof") return
            // The guest credential is no longer usable on the server.
            dropGuest = e.status == 401 || e.status == 410 || e.status == 400
        } catch (_: Exception) {
            // Network and other failures keep the guest.
            return
        }
        if (!dropGuest) return
        // Reached after a successful claim or a terminal rejection: the guest is removed from
        // memory and from the store, and its userId is cleared in round.
        guestSession = null
        store.update { it.copy(guest = null) }
        round.clearUser(guest.userId)
    }

    /**
     * The Authorization header carries the token, and the DPoP header carries a proof bound to the
     * method, the URL and the token. With no session the map is empty, so the call goes out
     * unauthenticated.
     */
    fun dpopHeaders(method: String, url: String): Map<String, String> {
        val s = session ?: return emptyMap()
        return mapOf(
            "Authorization" to "DPoP ${s.token}",
            "DPoP" to dpopProofs.createProof(method, url, s.token),
        )
    }

    /** Sign-in headers for an authenticated call, or `{}` when signed out. */
    suspend fun getAuthHeaders(method: String, url: String): Map<String, String> {
        // Waits at most AUTH_RESOLVE_BUDGET_MILLISECONDS (15 s) for initialize to leave LOADING;
        // on timeout it carries on with whatever credentials are set.
        if (_authState.value.status == AuthStatus.LOADING) {
            withTimeoutOrNull(AUTH_RESOLVE_BUDGET_MILLISECONDS) {
                _authState.first { it.status != AuthStatus.LOADING }
            }
        }
        // An account session wins over a guest credential.
        session?.let { return dpopHeaders(method, url) }
        guestSession?.let { g -> return mapOf("Authorization" to "Guest ${g.token}") }
        return emptyMap()
    }

    /** Runs the guest merge once at a time; concurrent callers share the same job. */
    suspend fun awaitRefresh() {
        // The job is created lazily under the lock and started outside it. A caller that finds
        // refreshJob already set awaits that same job instead of starting a second merge.
        val job =
            synchronized(this) {
                refreshJob ?: scope.async(start = CoroutineStart.LAZY) { mergeGuestIntoAccount() }
                    .also { refreshJob = it }
            }
        // start does nothing if the job is already running or finished.
        job.start()
        try {
            job.await()
        } finally {
            // The field is cleared only if it still holds this job. Later awaiters of the same job
            // find it already cleared and leave any newer job alone.
            synchronized(this) {
                if (refreshJob === job) refreshJob = null
            }
        }
    }

    /** Sign out. */
    suspend fun logOut() {
        // Clears the account session and its profile. The guest credential and the signedOut flag
        // are left unchanged.
        session = null
        store.update { it.copy(session = null, profile = null) }
        setState(AuthStatus.SIGNED_OUT, null)
    }

    suspend fun handleAuthResponse(intent: Intent?): SignInResult {
        val launcher = authLauncher ?: return failureResult(SignInError.NOT_AVAILABLE)
        // The pending handle and grant are taken and cleared before any checks, so a recorded
        // grant can match at most one response.
        launcher.pendingHandle?.dispose()
        launcher.pendingHandle = null
        val grant = launcher.pendingGrant
        launcher.pendingGrant = null

        // Classifies the intent as Cancelled, Closed, AuthError or GrantCode; a null intent counts
        // as cancelled.
        val outcome =
            if (intent != null) {
                val exception = AuthorizationException.fromIntent(intent)
                if (exception != null) {
                    val type = exception.type
                    val error = exception.error
                    // Specific exception constants are matched by equality first; a denial in the
                    // error string also counts as cancellation.
                    if (exception == m8.c_2.a) {
                        Closed.INSTANCE
                    } else if (exception == m8.c_2.b || error == "access_denied") {
                        Cancelled.INSTANCE
                    } else {
                        val kind =
                            when {
                                exception == m8.b_2.c -> SignInError.EXPIRED
                                exception == m8.c_2.c -> SignInError.NETWORK
                                exception == m8.c_2.d -> SignInError.UNAVAILABLE
                                // When type is not 1, the error is UNEXPECTED and carries no
                                // detail. Only type 1 reads the error string.
                                type != 1 -> SignInError.UNEXPECTED
                                error == "server_error" || error == "temporarily_unavailable" -> SignInError.UNAVAILABLE
                                else -> SignInError.REFUSED
                            }
                        val data = intent.data
                        val detail =
                            if (type != 1) {
                                null
                            } else {
                                // Joins a fixed prefix, the error code and the validated error_id
                                // from the redirect URI, dropping nulls. For example, error
                                // "invalid_request" with no valid id yields the prefix followed by
                                // "invalid_request".
                                listOfNotNull(
                                    "acme-id",
                                    error,
                                    SupportIds.validId(data?.getQueryParameter("error_id")),
                                ).joinToString(" ")
                            }
                        AuthError(kind, detail)
                    }
                } else {
                    val response = AuthorizationResponse.fromIntent(intent)
                    if (response != null) {
                        val code = response.authorizationCode
                        // A response with no code is UNEXPECTED. A missing grant, never recorded
                        // or already consumed, is EXPIRED.
                        if (code == null) {
                            AuthError(SignInError.UNEXPECTED)
                        } else if (grant == null) {
                            AuthError(SignInError.EXPIRED)
                        } else {
                            val endpoints = grant.endpoints
                            val request = response.request
                            val configuration = request.configuration
                            // The response must belong to the request recorded for this sign-in.
                            if (request.clientId == grant.clientId &&
                                request.nonce == grant.nonce &&
                                configuration.authorizationEndpoint.toString() == endpoints.authorization &&
                                configuration.tokenEndpoint.toString() == endpoints.token &&
                                request.redirectUri.toString() == grant.redirectUri &&
                                request.codeVerifier == grant.codeVerifier
                            ) {
                                // All six fields must match the recorded grant; any single
                                // mismatch is reported as EXPIRED.
                                GrantCode(code, grant)
                            } else {
                                AuthError(SignInError.EXPIRED)
                            }
                        }
                    } else {
                        // Neither an exception nor a response in the intent is treated as
                        // cancellation.
                        Cancelled.INSTANCE
                    }
                }
            } else {
                Cancelled.INSTANCE
            }

        return when (outcome) {
            // A cancellation skips failureResult, so nothing is reported.
            is Cancelled -> SignInResult(success = false, cancelled = true)
            is Closed -> failureResult(SignInError.CLOSED)
            is AuthError -> failureResult(outcome.kind, detail = outcome.upstream)
            is GrantCode -> {
                try {
                    // Exchange errors are mapped to sign-in errors. For example, an
                    // ApiErrorException with status 503 becomes UNAVAILABLE and one with 403
                    // becomes REJECTED. Cancellation is rethrown rather than turned into a failed
                    // sign-in.
                    exchangeCode(outcome)
                    SignInResult(success = true)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    val kind =
                        when (e) {
                            is SignInGrantMismatchException -> SignInError.EXPIRED
                            is RequestException -> SignInError.NETWORK
                            is ApiErrorException -> if (e.status >= 500) SignInError.UNAVAILABLE else SignInError.REJECTED
                            else -> SignInError.UNEXPECTED
                        }
                    failureResult(kind, e)
                }
            }
        }
    }

    /** Create a fresh sign-in request. */
    suspend fun buildAuthIntent(): SignInStart {
        // Without a launcher or a native client id, it returns NOT_AVAILABLE before any network
        // call.
        val launcher = authLauncher ?: return errorResult(SignInError.NOT_AVAILABLE, null)
        if (appConfig.nativeClientId.isBlank()) return errorResult(SignInError.NOT_AVAILABLE, null)
        return try {
            // Reuses the cached descriptor, or fetches and caches one.
            val environment = serverConfig ?: fetchServerConfig().also { serverConfig = it }
            val intent = launcher.createAuthIntent(environment)
            SignInStart(intent, null, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Uses the same exception mapping as handleAuthResponse.
            val kind =
                when (e) {
                    is SignInGrantMismatchException -> SignInError.EXPIRED
                    is RequestException -> SignInError.NETWORK
                    is ApiErrorException -> if (e.status >= 500) SignInError.UNAVAILABLE else SignInError.REJECTED
                    else -> SignInError.UNEXPECTED
                }
            errorResult(kind, e)
        }
    }

    /** Replaces the current guest with a new trial; signs out if no trial can be started. */
    suspend fun restartTrial() {
        // Applies only to a guest with no account session.
        if (session != null || guestSession == null) return
        // If deleteGuest throws, nothing local has changed yet and the guest remains.
        api.value.deleteGuest()
        guestSession = null
        store.update { it.copy(guest = null) }
        // A successful new trial has already published SIGNED_IN. Otherwise signedOut is
        // persisted, so restoreSession will not start a trial on its own.
        if (startTrial().success) return
        store.update { it.copy(signedOut = true) }
        setState(AuthStatus.SIGNED_OUT, null)
    }

    /**
     * Returns the environment id of the active credential, checking the account session first.
     */
    fun getUserId(): String? = session?.environmentId ?: guestSession?.environmentId

    suspend fun signOut() {
        // An account session is logged out and any guest is kept; with no account session, the
        // guest is dropped instead.
        if (session != null) {
            logOut()
            return
        }
        if (guestSession == null) return
        guestSession = null
        store.update { it.copy(guest = null) }
        setState(AuthStatus.SIGNED_OUT, null)
    }

    fun failureResult(
        kind: SignInError,
        e: Exception? = null,
        detail: String? = null,
    ): SignInResult {
        // The id is the API error's validated errorId when there is one, otherwise a fresh id, so
        // the id returned to the user is the same one reported.
        val message = signInErrorMessage(kind, e)
        val id = SupportIds.validId((e as? ApiErrorException)?.errorId) ?: SupportIds.generateId()
        ErrorReporter.logger.log(id, "/login", e, detail)
        return SignInResult(success = false, kind = kind, error = message, errorId = id)
    }

    suspend fun exchangeCode(
        outcome: GrantCode,
    ) {
        // Always fetches a fresh descriptor and checks that its id, issuer, audience and client
        // ids match the grant, so a code is never exchanged against a different environment from
        // the one the grant recorded.
        val environment = fetchServerConfig()
        val grant = outcome.grant
        if (environment.id != grant.environmentId ||
            environment.issuer != grant.issuer ||
            environment.audience != grant.audience ||
            !environment.clientIds.contains(grant.clientId)
        ) {
            throw SignInGrantMismatchException()
        }
        // The cache is updated only after the match succeeds.
        serverConfig = environment
        val result =
            api.value.exchangeNativeToken(
                outcome.code,
                grant.codeVerifier,
                grant.redirectUri,
                deviceInfo,
                environment.id,
                ::dpopHeaders,
            )
        // A blank name or email is stored as null; the last UserProfile argument is false here,
        // while guest profiles use true.
        val stored = StoredSession(result.session, environment.id)
        val nativeProfile = result.profile
        val name = nativeProfile.name
        val email = nativeProfile.email
        val profile =
            UserProfile(
                nativeProfile.sub,
                if (name.isNullOrBlank()) null else name,
                if (email.isNullOrBlank()) null else email,
                false,
            )
        // Persists the session with signedOut reset to false. session is set before awaitRefresh
        // because mergeGuestIntoAccount returns early without it, so the guest merge finishes
        // before SIGNED_IN is published.
        store.update { it.copy(session = stored, profile = profile, signedOut = false) }
        session = stored
        awaitRefresh()
        setState(AuthStatus.SIGNED_IN, profile)
    }

    /** Loads the environment and restores the stored session; falls back to signed out on failure. */
    suspend fun initialize() {
        // The fetch comes first because restoreSession compares the stored environment ids with
        // serverConfig.id.
        try {
            serverConfig = fetchServerConfig()
            restoreSession()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            serverConfig = null
            session = null
            guestSession = null
            setState(AuthStatus.SIGNED_OUT, null)
        } finally {
            // Completes on success, on failure and on cancellation.
            initialized.complete(Unit)
        }
    }

    suspend fun fetchServerConfig(): EnvironmentDescriptor {
        val environment = api.value.fetchEnvironment()
        // A descriptor that appConfig does not accept is rejected with an exception, which the
        // callers catch.
        if (!appConfig.matches(environment)) {
            throw IllegalArgumentException("\u670d\u52a1\u73af\u5883\u7684\u767b\u5f55\u914d\u7f6e\u4e0d\u5339\u914d")
        }
        return environment
    }

    private suspend fun restoreSession() {
        try {
            // Works from a single snapshot of the store.
            val stored = store.data.first()
            val environmentId = serverConfig?.id
            // Stored credentials only count for the current environment.
            guestSession = stored.guest?.takeIf { it.environmentId != null && it.environmentId == environmentId }
            var restored = stored.session
            // A session is dropped if its environment differs or no profile is stored. For
            // example, a session stored for environment "a" while the server reports "b" is
            // removed from the store.
            if (restored == null || restored.environmentId != environmentId || stored.profile == null) {
                restored = null
            }
            // Writes to the store only when a stored session was actually discarded.
            if (stored.session != null && restored == null) {
                store.update { it.copy(session = null, profile = null) }
            }
            session = restored
            if (restored != null) {
                setState(AuthStatus.SIGNED_IN, stored.profile)
                if (guestSession != null) {
                    // The merge runs in the background, so restoring does not wait on the network.
                    scope.launch { awaitRefresh() }
                }
                return
            }
            val guest = guestSession
            if (guest != null) {
                setState(AuthStatus.SIGNED_IN, UserProfile(guest.userId, null, null, true))
                return
            }
            // A trial starts on its own only when no guest is stored at all and no explicit
            // sign-out was recorded. A stored guest from another environment therefore blocks it.
            if (stored.guest == null && !stored.signedOut) {
                if (startTrial().success) return
            }
            setState(AuthStatus.SIGNED_OUT, null)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // A failure that happens after SIGNED_IN was published keeps that state.
            if (_authState.value.status == AuthStatus.SIGNED_IN) return
            session = null
            setState(AuthStatus.SIGNED_OUT, null)
        }
    }

    private fun setState(status: AuthStatus, profile: UserProfile?) {
        // The third AuthState value is always false when set through here.
        _authState.value = AuthState(status, profile, false)
    }

    /** Signs out and, for an account session, revokes this device's session on the server. */
    suspend fun signOutAndRevoke() {
        // signedOut is persisted first, so it holds even if revocation fails or is cancelled.
        store.update { it.copy(signedOut = true) }
        if (session == null && guestSession != null) {
            guestSession = null
            store.update { it.copy(guest = null) }
            setState(AuthStatus.SIGNED_OUT, null)
            return
        }
        if (session != null) {
            try {
                // The session marked isCurrent is this device's; if none is marked, nothing is
                // revoked.
                val current = api.value.fetchV1Sessions().sessions.firstOrNull { it.isCurrent }
                if (current != null) {
                    api.value.deleteSession(current.id)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                // Revocation is best effort; the local sign-out still happens.
            }
        }
        // The local sign-out runs whether or not revocation succeeded.
        logOut()
    }

    suspend fun deleteAccount() {
        // A failed deletion throws before any local state changes.
        api.value.deleteAccount()
        store.update { it.copy(signedOut = true) }
        logOut()
    }

    suspend fun startTrial(): StartResult {
        try {
            // Uses the same caching as buildAuthIntent.
            val environment = serverConfig ?: fetchServerConfig().also { serverConfig = it }
            val token =
                withTimeoutOrNull(10_000L) {
                    api.value.createGuestSession(environment.id)
                }
            if (token == null) {
                val message =
                    Localized.pick(
                        "\u8fde\u4e0d\u4e0a\u670d\u52a1\u5668\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u518d\u8bd5\u3002",
                        "Can\u2019t reach the server. Check your connection and try again.",
                    )
                val id = SupportIds.generateId()
                ErrorReporter.logger.log(id, "/login", null, null)
                return StartResult(message, id, false)
            }
            // The credential records the environment id, so restoreSession keeps it only for the
            // same environment.
            val guest = GuestCredential(token.token, token.sub, environment.id)
            guestSession = guest
            store.update { it.copy(guest = guest) }
            setState(AuthStatus.SIGNED_IN, UserProfile(guest.userId, null, null, true))
            return StartResult(null, null, true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiErrorException) {
            val message =
                if (e.serverMessage != null) {
                    e.message
                } else {
                    Localized.pick(
                        "\u6ca1\u80fd\u5f00\u59cb\u8bd5\u7528\uff0c\u8bf7\u767b\u5f55\u540e\u4f7f\u7528\u3002",
                        "Could not start the trial. Please sign in.",
                    )
                }
            // ErrorReporter.reportError supplies the error id returned to the caller.
            return StartResult(message, ErrorReporter.reportError("/login", e), false)
        } catch (e: Exception) {
            val message =
                Localized.pick(
                    "\u8fde\u4e0d\u4e0a\u670d\u52a1\u5668\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u518d\u8bd5\u3002",
                    "Can\u2019t reach the server. Check your connection and try again.",
                )
            return StartResult(message, ErrorReporter.reportError("/login", e), false)
        }
    }

    companion object {
        /** Log the underlying cause and build the failed sign-in start. */
        fun errorResult(
            kind: SignInError,
            e: Exception?,
        ): SignInStart {
            // Builds the message and id the same way as failureResult, but returns a SignInStart
            // with a null intent.
            val message = signInErrorMessage(kind, e)
            val id = SupportIds.validId((e as? ApiErrorException)?.errorId) ?: SupportIds.generateId()
            ErrorReporter.logger.log(id, "/login", e, null)
            return SignInStart(null, message, id)
        }

        /**
         * The wait limit for getAuthHeaders while the state is LOADING.
         */
        private const val AUTH_RESOLVE_BUDGET_MILLISECONDS = 15_000L
    }
}
