/*
 * Receives the reminder alarms that ReminderAlarms sets (data sayit-reminder:<id>; extras id, title,
 * body, sessionId, itemId). The reminder is looked up again in the background through
 * ReminderNotifyJob, which posts it on the sayit-upcoming channel through showReminder.
 */
package xyz.obvinex.sayit.prep.notify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.NodeVisitor
import app.reminder.ApiRequest
import app.reminder.ReminderNotifyJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ReminderReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getStringExtra("id") ?: return
        val itemId = intent.getStringExtra("itemId") ?: return
        // The id is "<item>@<label>@<time>" (ReminderMapper); the lookup plans again from that time.
        val at = id.substringAfterLast('@').toLongOrNull() ?: return
        val app = context.applicationContext
        val pending = goAsync()
        scope.launch { ReminderNotifyJob(app, id, pending, app as ApiRequest, itemId, at) }
    }

    companion object {
        /** Request code of the reminder alarms' PendingIntents (ReminderAlarms). */
        const val requestCode = 0

        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        /** Posts the reminder [id] (notification id is its hash); tapping opens the note. */
        @JvmStatic
        fun showReminder(context: Context, id: String, title: String, body: String, sessionId: String, itemId: String) =
            NodeVisitor.showUpcomingNotification(context, id, title, body, sessionId, itemId)
    }
}
