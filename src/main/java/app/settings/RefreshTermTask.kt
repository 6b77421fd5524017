package app.settings

import app.upload.OutboxItem
import xyz.obvinex.sayit.SayItApp

/**
 * Index 0 uploads the item's capture, and any other index removes it.
 */
class RefreshTermTask(private val app: SayItApp, private val term: OutboxItem, private val index: Int) {
    suspend fun run() {
        when (index) {
            0 -> {
                app.core.captureService.upload(term.clientCaptureId)
            }
            else -> {
                app.core.captureService.remove(term.clientCaptureId)
            }
        }
    }

}
