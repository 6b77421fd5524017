/*
 * Finds recordings matching a pattern through the DAO and removes each from the page store by
 * capture id.
 */
package app.upload

import app.sayit.helper.PageStore

class StaleEntryPurge(
    private val pageStore: PageStore,
    private val pattern: String,
) {
    suspend fun run() {
        val dao = pageStore.database.recordingDao()
        val captures = dao.execute(pattern)
        for (capture in captures) pageStore.removeEntry(capture.clientCaptureId)
    }
}
