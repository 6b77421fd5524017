/*
 * Works for IntakeActivity, with the variant choosing the job: an idle countdown, reading shared
 * content from the launching intent, or closing after 1.5 s. The countdown uses the activity's
 * auto-finish timer. RecordStartCoroutine holds that timer, and SpeechTimeoutCoroutine releases it
 * and resets it. Shared content is stored on the activity as the pending batch and then submitted
 * as attachments.
 */
package app.recording2

import java.io.File
import kotlinx.coroutines.delay
import model.Attachment
import model.Blob
import share.ShareReader
import xyz.obvinex.sayit.entry.IntakeActivity

/** Work of [IntakeActivity]: idle countdown (0), reading a share intent (1) or a delayed close. */
internal class ShareFileCoroutine(
    private val activity: IntakeActivity,
    private val variant: Int,
) {
    suspend fun forEachResult() {
        when (variant) {
            0 -> countDownIdle()
            1 -> readShare()
            else -> {
                delay(1_500)
                activity.close()
            }
        }
    }

    private suspend fun countDownIdle() {
        // Example: with remainingMs at 1500 and the timer never held, 15 ticks of 100 ms pass
        // before onIdleTimeout runs once.
        while (!activity.closing) {
            delay(100)
            val timer = activity.autoFinish
            if (!timer.fired && !timer.held) {
                timer.remainingMs -= 100L
                if (timer.remainingMs <= 0L) {
                    // Fired is set before the callback, so the timer cannot fire twice.
                    timer.fired = true
                    activity.onIdleTimeout()
                    return
                }
            }
        }
    }

    private suspend fun readShare() {
        val intent = activity.intent
        val storageDir = File(activity.filesDir, "share")

        val settings = activity.app.prep.settings.value
        // A null read closes the activity and skips the submit.
        val extraction = ShareReader.read(activity, intent, storageDir, settings)
            ?: run {
                activity.close()
                return
            }
        val attachments = extraction.parts

        // The batch is stored before the submit.
        activity.pendingBatch = extraction
        // The kind name is lowercased, so a constant named IMAGE becomes "image". Media and
        // preview become Blobs only when present.
        val media = attachments.map { att ->
            val part = att.part
            Attachment(
                part.kind.name.lowercase(),
                part.origin,
                part.title,
                part.content,
                part.media?.let { Blob(it.uri, it.mimeType, it.size) },
                part.preview?.let { Blob(it.uri, it.mimeType, it.size) },
                part.sizeBytes,
            )
        }
        // The text comes from the first attachment, or is empty when there is none.
        val text = attachments.firstOrNull()?.text.orEmpty()
        activity.submit(media, "share", text)
    }
}
