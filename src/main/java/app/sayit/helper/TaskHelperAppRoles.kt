/*
 * The roles of app.sayit.helper.TaskHelper whose classes are not yet in the build: the share result
 * builder (buildShareResult, which app.sayit.PollContinuation resumes and app.upload.FetchWithBackoff
 * calls), the item loader (loadItem, resumed by app.upload.SaveContinuation) and the reminder
 * alarms (createReminderIntent, scheduleReminder). They need model.*, prefs, reminder.Reminder,
 * repository, ShareBuildBlock, ShareResult, ShareTarget, ShareContent, ItemQueryBlock, ItemRow and
 * ItemDetails, none of which exist yet. They join TaskHelper.kt again once those classes compile;
 * until then this file stays out of the build (README).
 */
package app.sayit.helper

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.work.impl.WorkDatabase_Impl
import java.util.concurrent.Callable
import model.Chip
import model.ShareContent

class TaskHelperAppRoles {
    suspend fun buildShareResult(
        format: String,
        width: Long,
        height: Long,
    ): ShareContent? {
        val consentRepo = primary as y9.a_2
        val consent = consentRepo.b() as SharePrefs
        // With both card and text disabled nothing is built, and the caller gets null.
        if (!consent.cardEnabled && !consent.textEnabled) return null

        // Any format string other than "share" or "telegram" falls back to the App target.
        val shareFormat = when (format) {
            "share" -> ShareTarget.Share
            "telegram" -> ShareTarget.Telegram
            else -> ShareTarget.App
        }

        val renderContext = secondary as Composer
        val outcome = v7.y_2.j(
            ShareBuildBlock(
                width, height, shareFormat,
                consent.cardEnabled,
                renderContext,
                consent.textEnabled,
                null,
            ),
        ) as ShareResult?

        return outcome?.let { result ->
            ShareContent(
                result.image,
                result.chips
                    .takeIf { it.isNotEmpty() }
                    ?.map { Chip(it.id, it.label, it.kind, it.value) },
                result.text,
            )
        }
    }

    suspend fun loadItem(
        sessionId: String,
        itemId: String,
    ): ItemDetails? {
        val db = primary as SayItDatabase
        val dao = db.itemDao()
        val item = x4.f_2.o(ItemQueryBlock(sessionId, 14, itemId), dao.database, true, false) as ItemRow?
        return item?.let {
            ItemDetails(it.id, it.sessionId, it.itemId, it.title, it.body, it.createdAt)
        }
    }

    fun createReminderIntent(reminderId: String, extras: Reminder?): PendingIntent {
        val context = primary as Context
        // The data URI carries the encoded reminder id, so intents for different reminders differ
        // under Intent.filterEquals even though the request code is always 0. For example, id "a
        // b" gives "sayit-reminder:a%20b".
        val intent = Intent(context, ReminderReceiver::class.java)
            .setData(Uri.parse("sayit-reminder:${Uri.encode(reminderId)}"))

        extras?.let { flat ->
            intent.putExtra("id", flat.id)
            intent.putExtra("title", flat.title)
            intent.putExtra("body", flat.body)
            intent.putExtra("sessionId", flat.sessionId)
            intent.putExtra("itemId", flat.itemId)
        }

        // For the same reminder id, FLAG_UPDATE_CURRENT reuses the existing PendingIntent and
        // replaces its extras. Apps targeting API 31 and higher must declare a mutability flag.
        return PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }

    fun scheduleReminder(req: Reminder) {
        val alarmManager = secondary as AlarmManager
        val triggerAt = req.triggerAt
        // Reusing the PendingIntent for the same id makes AlarmManager replace that reminder's
        // earlier alarm instead of adding a second one.
        val pendingIntent = createReminderIntent(req.id, req)

        // Without the exact-alarm permission fall back to an inexact alarm.
        val canScheduleExact = Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()
        if (canScheduleExact) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
        }
    }
}
