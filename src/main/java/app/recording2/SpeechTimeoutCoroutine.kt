/*
 * Acts for IntakeActivity on one entry, whose id arrives as text. The variant chooses whether to
 * discard it, record while the busy flag holds, submit it as a link, or keep it. Recording starts
 * the recorder. If that fails, the busy flag is cleared and the idle timer is released.
 */
package app.recording2

import kotlinx.coroutines.delay
import model.Attachment
import app.recording.Started
import app.launch.Trigger
import xyz.obvinex.sayit.core.db.SayItDatabase
import xyz.obvinex.sayit.entry.IntakeActivity

/** Work of [IntakeActivity] on one entry; [variant] picks which. */
internal class SpeechTimeoutCoroutine(
    private val activity: IntakeActivity,
    private val text: String,
    private val variant: Int,
) {
    suspend fun forEachResult() {
        when (variant) {
            0 -> activity.app.store.entries.discard(text)
            1 -> recordWhileBusy()
            // The same string is used both as the link attachment's content and as the submitted
            // text.
            2 -> activity.submit(listOf(Attachment("link", "share", content = text)), "share", text)
            else -> activity.app.store.entries.keep(text)
        }
    }

    private suspend fun recordWhileBusy() {
        val isBusy = activity.isBusy
        val reg = activity.app.recorder.start("speech", false, false, Trigger.Screen)
        if (reg !is Started) {
            isBusy.value = false
            val timer = activity.autoFinish
            timer.held = false
            // Restarting at 1500 ms gives the idle countdown 15 ticks before it closes the screen.
            timer.remainingMs = 1500L
            return
        }
        // Keep pushing the entry's deadline forward while the user is still speaking.
        while (isBusy.value) {
            val entries = activity.app.store.entries
            (entries.db as SayItDatabase).entryDao().extendDeadline(entries.clock() + 8000L, text)
            delay(2_000)
        }
    }
}
