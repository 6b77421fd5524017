/*
 * Turns a reminder Entry into a broadcast PendingIntent for ReminderReceiver and registers it with
 * AlarmManager as a wall-clock wakeup alarm that may fire in idle mode. Both methods build the
 * same per-id URI. Scheduling the same id again therefore replaces the earlier alarm, and
 * FLAG_UPDATE_CURRENT refreshes its extras.
 */
package app.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import xyz.obvinex.sayit.prep.notify.ReminderReceiver

/**
 * Schedules reminder alarms via [AlarmManager], exact when the app may schedule exact alarms and
 * inexact otherwise.
 */
class ReminderAlarms(private val context: Context) {

    private val alarmManager =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /** Exact alarms are always allowed before API 31; from then on they need the permission. */
    fun canScheduleExact(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()

    /**
     * The alarm PendingIntent for a reminder: a [ReminderReceiver] broadcast, its data URI making
     * it distinct per id, carrying the entry's data when given.
     */
    fun buildPendingIntent(item: String, entry: Entry?): PendingIntent {
        val intent = Intent(context, ReminderReceiver::class.java)
            .setData(Uri.parse("sayit-reminder:${Uri.encode(item)}"))
        if (entry != null) {
            intent.putExtra("id", entry.id)
                .putExtra("title", entry.title)
                .putExtra("body", entry.body)
                .putExtra("sessionId", entry.sessionId)
                .putExtra("itemId", entry.itemId)
        }
        return PendingIntent.getBroadcast(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }

    /**
     * Schedules a reminder at [Entry.triggerAt]. Returns whether the alarm is exact.
     */
    fun schedule(p: Entry): Boolean {
        val triggerAt = p.at
        val pi = buildPendingIntent(p.id, p)
        val exact = canScheduleExact()
        if (exact) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pi)
        } else {
            // On this inexact path the system may defer delivery, which is why the method reports
            // false.
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pi)
        }
        return exact
    }

}
