/*
 * Each startup action of SayItApp is a separate suspend method making one call on app.core,
 * app.prep, app.recording or the app itself. No state is kept between the methods, and none uses
 * another's result, so the caller sets their order.
 */
package app.ui

import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceEdit
import app.sync.ActionDispatcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import xyz.obvinex.sayit.SayItApp

/**
 * Startup steps that act on [app]; each one is a separate suspend call.
 */
class AppStartup(private val app: SayItApp) : suspend (CoroutineScope) -> Unit {
    private var kind = -1

    /** The job form that SayItApp, AppLifecycleObserver and the click handlers launch. */
    constructor(app: SayItApp, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) : this(app) {
        this.kind = kind
    }

    /**
     * Kinds 0 to 8 run the steps in the order they stand below (0 sendHelo, 1 signOut and 2
     * resetStalePendingCaptures for the account's Sign out and Upload now, 3 checkForUpdates
     * for the update button, 4 startSyncHeartbeatMonitor at start, 6 listenAuthState once onCreate
     * has set every field, 7 and 8 when the app comes to the foreground); 9, at start, is the
     * logged sync.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> sendHelo()
            1 -> signOut()
            2 -> resetStalePendingCaptures()
            3 -> checkForUpdates()
            4 -> startSyncHeartbeatMonitor()
            6 -> listenAuthState()
            7 -> startRecordingSessionSyncs()
            8 -> handleAuthStateChanges()
            else -> syncIfSignedIn(true)
        }
    }
    /**
     * Switch reminders on in the device settings.
     */
    suspend fun sendHelo() {
        app.core.devicePrefs.updateDeviceState(PreferenceEdit())
    }

    /**
     * Sign out, revoking this device's session (the account row's Sign out).
     */
    suspend fun signOut() {
        app.core.authManager.signOutAndRevoke()
    }

    /**
     * Cancel the pending captures.
     */
    suspend fun resetStalePendingCaptures() {
        app.core.captures.cancelPending(null)
    }

    /**
     * Run the update check.
     */
    suspend fun checkForUpdates() {
        app.core.updateChecker.performUpdate()
    }

    /**
     * Prepare the engine held by [SayItApp.prep].
     */
    suspend fun startSyncHeartbeatMonitor() {
        app.prep.engine.prepare(false)
    }

    /**
     * Sync if signed in, passing [logSync] through.
     */
    suspend fun syncIfSignedIn(logSync: Boolean) {
        app.syncIfSignedIn(logSync)
    }

    /**
     * Collect auth state changes for as long as the coroutine lives.
     */
    suspend fun listenAuthState() {
        // The collect call suspends until the flow completes or the coroutine is cancelled. A
        // caller that awaits it before later steps will not reach them while the flow stays open.
        app.core.authManager.authState.collect(ActionDispatcher(11, app))
    }

    /**
     * Sync if signed in, without logging the sync.
     */
    suspend fun startRecordingSessionSyncs() {
        // This always passes false, whereas syncIfSignedIn leaves the flag to its caller.
        app.syncIfSignedIn(false)
    }

    /**
     * Start the recording controller: encode what recordings of an earlier process left as WAV.
     */
    suspend fun handleAuthStateChanges() {
        app.recording.drain()
    }
}
