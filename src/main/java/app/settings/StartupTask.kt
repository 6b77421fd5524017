/*
 * Runs one startup job picked by index, each a single call on the app's services. The jobs are
 * session refresh, capture upload, update run, rule index refresh, auth-state collection, orphan
 * cleanup and note loading.
 */
package app.settings

import xyz.obvinex.sayit.SayItApp

class StartupTask(private val app: SayItApp, private val index: Int) {
    suspend fun run() {
        when (index) {
            0 -> {
                app.core.authManager.refreshSession()
            }
            1 -> {
                app.core.captureService.upload(null)
            }
            2 -> {
                app.core.updateManager.runUpdate()
            }
            3 -> {
                app.prep.ruleIndex.value.refresh(false)
            }
            4 -> {
                // Follows the auth state for the lifetime of the app; never returns.
                app.core.authManager.state.collect { value -> app.onAuthState(value) }
            }
            5 -> {
                app.recording.cleanupOrphans()
            }
            6 -> {
                app.loadNotes(false)
            }
            7 -> {
                // This makes the same call as index 5.
                app.recording.cleanupOrphans()
            }
            else -> {
                // Every index above 7 lands here, loading notes with true where index 6 passes
                // false.
                app.loadNotes(true)
            }
        }
    }

}
