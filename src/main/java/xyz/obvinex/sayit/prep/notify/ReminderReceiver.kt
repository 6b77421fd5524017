/*
 * Receives the reminder alarms that ReminderAlarms sets (data sayit-reminder:<id>; extras id, title,
 * body, sessionId, itemId). The reminder is looked up again in the background through
 * ReminderNotifyJob, which posts it on the sayit-upcoming channel through showReminder.
 */
package xyz.obvinex.sayit.prep.notify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.app.Notification
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.reminder.NotificationChannels
import xyz.obvinex.sayit.R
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
            showUpcomingNotification(context, id, title, body, sessionId, itemId)

        /**
         * Posts the upcoming-session reminder notification; tapping it opens the
         * app through [createLaunchIntent].
         */
        @JvmStatic
        fun showUpcomingNotification(context: Context, action: String, title: String, actions: String?, action1: String?, action2: String?) {
            // The channel is ensured before the builder is created, because posting to a channel
            // that does not exist fails on newer Android versions.
            NotificationChannels.createChannels(context, "sayit-upcoming")
            val builder = NotificationCompat.Builder(context, "sayit-upcoming")
            builder.setSmallIcon(R.drawable.sayit_mark_mono)
            // The body text here comes from the actions parameter.
            builder.setContentTitle(title)
            builder.setContentText(actions)
            builder.setAutoCancel(true)
            builder.setCategory("reminder")
            ReminderReceiver.requestCode
            // The deep link and item id come from action1 and action2, not from action. A null
            // pending intent just leaves the notification without a tap target.
            val launchPendingIntent = NotificationChannels.createLaunchIntent(context, action1, action2)
            if (launchPendingIntent != null) {
                builder.setContentIntent(launchPendingIntent)
            }
            val notification: Notification = builder.build()
            // The notification id is the hash of action, so posting again with the same action
            // replaces the earlier reminder rather than adding a second one.
            val hashCode = action.hashCode()
            try {
                NotificationManagerCompat.from(context).notify(hashCode, notification)
            } catch (ignored: SecurityException) {
                // Posting was refused; the reminder is skipped.
            }
        }
    }
}
