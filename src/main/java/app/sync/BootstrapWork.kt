/*
 * Runs one suspending startup load chosen by kind: 0 loads recordings, and any other kind runs two
 * session queries inside a database update.
 */
package app.sync

import app.store.ClipSummary

internal class BootstrapWork(
    private val kind: Int,
    private val owner: AppStateMachine,
) {
    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                return owner.recordingRepository().load()
            }
            else -> {
                return owner.sessionDatabase.update {
                    val priorityClips = it.runQuery(ClipSummary.SessionQuery(clampInt = 3))
                    val background = ClipSummary.SessionQuery(clampInt = 1)
                    // The background query is run with the priority results passed as its second
                    // argument.
                    it.runQuery(background, priorityClips)
                }
            }
        }
    }
}
