/*
 * Each startup action of SayItApp is a separate suspend method making one call on app.core,
 * app.prep, app.recording or the app itself. No state is kept between the methods, and none uses
 * another's result, so the caller sets their order.
 */
package app.ui

import androidx.datastore.preferences.core.edit
import app.prefs.PreferenceEdit
import app.sync.ActionDispatcher
import xyz.obvinex.sayit.SayItApp

/**
 * Startup steps that act on [app]; each one is a separate suspend call.
 */
class AppStartup(private val app: SayItApp) {
    /**
     * Apply the stored preference edit.
     */
    suspend fun sendHelo() {
        app.core.preferences.edit(PreferenceEdit())
    }

    /**
     * Resolve the current auth state.
     */
    suspend fun resolveAuth() {
        app.core.authManager.resolve()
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
        app.core.authManager.stateFlow.collect(ActionDispatcher(app))
    }

    /**
     * Sync if signed in, without logging the sync.
     */
    suspend fun startRecordingSessionSyncs() {
        // This always passes false, whereas syncIfSignedIn leaves the flag to its caller.
        app.syncIfSignedIn(logSync = false)
    }

    /**
     * Start the recording controller.
     */
    suspend fun handleAuthStateChanges() {
        app.recording.start()
    }
}
