/*
 * Runs the fired reminder's lookup under a 6000 ms timeout, builds the notification text, posts it
 * through ReminderReceiver.showReminder, and then releases the broadcast.
 */
package app.reminder

import android.content.BroadcastReceiver
import android.content.Context
import kotlinx.coroutines.withTimeout
import xyz.obvinex.sayit.R
import xyz.obvinex.sayit.prep.notify.ReminderReceiver

/**
 * Work of a fired reminder broadcast: resolves the reminder's entry within a bounded wait and,
 * when found, posts its notification. The pending broadcast result is always finished.
 */
internal suspend fun ReminderNotifyJob(
    context: Context,
    itemId: String,
    pendingResult: BroadcastReceiver.PendingResult,
    app: ApiRequest,
    expectedBody: String,
    triggerAt: Long,
) {
    try {
        val p = withTimeout(6000) {
            ReminderSendJob(app, itemId, expectedBody, triggerAt)
        }
        if (p != null) {
            val title = p.title
            val body = p.body
            // The body comes first when present: body "Call" and title "Bob" give "Call Bob",
            // while an empty body leaves just the title.
            val text = if (body.isNotEmpty()) "$body $title" else title
            ReminderReceiver.showReminder(
                context,
                itemId,
                text,
                context.getString(R.string.sayit_reminder_body),
                p.sessionId,
                p.itemId,
            )
        }
    } finally {
        // This line is reached after a timeout or exception too, so the receiver's async broadcast
        // is released in every case.
        pendingResult.finish()
    }
}
