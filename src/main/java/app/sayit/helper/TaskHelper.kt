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
import prefs.SharePrefs
import reminder.Reminder
import repository.ItemDetails
import androidx.compose.runtime.Composer
import share.ShareBuildBlock
import share.ShareResult
import share.ShareTarget
import storage.ItemQueryBlock
import storage.ItemRow
import xyz.obvinex.sayit.core.db.SayItDatabase
import xyz.obvinex.sayit.prep.notify.ReminderReceiver

/**
 * Both slots are untyped and each constructor decides what they hold. Each method casts them to
 * the types one constructor stored, so a method works only on an instance built by that matching
 * constructor.
 */
class TaskHelper : g2.h1_2 {

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(primary: Any?, secondary: Any?) {
        this.primary = primary
        this.secondary = secondary
    }

    constructor(db: SayItDatabase) {
        primary = db
        // The second slot is a clock that returns the current epoch time in milliseconds.
        secondary = { System.currentTimeMillis() }
    }

    constructor(processor: l5.e_2, workTaskExecutor: t5.i_2) {
        primary = processor
        secondary = workTaskExecutor
    }

    constructor(context: Context) {
        primary = context
        secondary = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    /**
     * The first slot stays null until getBytes fills it from this Callable.
     */
    constructor(block: Callable<*>) {
        secondary = block
    }

    constructor()

    override fun a(view: View, matrix: FloatArray) {
        n1.y_2.d(matrix)
        mapToRoot(view, matrix)
    }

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

    @Throws(Exception::class)
    fun getBytes(): ByteArray {
        // The producer runs only while the first slot is null. If it returns null, it runs again
        // on the next call. Exceptions from call() propagate to the caller.
        if (primary as ByteArray? == null) {
            val producer = secondary as Callable<*>?
            if (producer != null) {
                primary = producer.call() as ByteArray?
            }
        }
        // With no producer, or a null result, this returns an empty array and never null.
        return primary as ByteArray? ?: ByteArray(0)
    }

    fun getDependentWorkSpecIds(prerequisiteId: String): ArrayList<String> {
        val query = s4.x_2.e(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        query.w(1, prerequisiteId)
        val workDatabase = primary as WorkDatabase_Impl
        workDatabase.b()
        val cursor = x4.f_2.p(workDatabase, query, false)
        try {
            // The list is presized to the cursor's row count.
            val ids = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0))
            }
            return ids
        } finally {
            // Both releases sit in finally, so they run even when reading a row throws.
            cursor.close()
            query.x()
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

    fun applyFontResult(result: r3.f_2) {
        val executor = secondary as q3.b_2
        val payload = primary as l5.q_2
        when (result.b) {
            0 -> executor.execute(
                a8.h_2(7, payload, result.a, false),
            )
            else -> executor.execute(g4.i_2(payload, result.b))
        }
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

    fun stopWork(
        workSpecId: l5.j_2,
        reason: Int,
    ) {
        val processor = primary as l5.e_2
        val manager = secondary as t5.i_2
        val runner = u5.j_2(processor, workSpecId, false, reason)
        manager.t(runner)
    }

    // Applies the scroll and position offsets of every ancestor, root first, then the view's own matrix.
    fun mapToRoot(
        current: View,
        matrix: FloatArray,
    ) {
        // The first slot is one scratch matrix reused at every step, so calls must not overlap on
        // the same instance.
        val stack = primary as FloatArray
        val parent = current.parent

        if (parent is View) {
            // Recursing first applies the root's transform before this view's.
            mapToRoot(parent, matrix)
            // Scroll offsets are negated because scrolled content moves opposite to the scroll
            // position.
            val scrollX = -current.scrollX
            val scrollY = -current.scrollY
            n1.y_2.d(stack)
            n1.y_2.f(stack, scrollX.toFloat(), scrollY.toFloat())
            g2.n0_2.y(matrix, stack)
            n1.y_2.d(stack)
            n1.y_2.f(stack, current.left.toFloat(), current.top.toFloat())
            g2.n0_2.y(matrix, stack)
        } else {
            // The topmost view uses its window location instead of left and top. The second slot
            // is an IntArray of at least two elements that is reused on each call.
            val coords = secondary as IntArray
            current.getLocationInWindow(coords)
            val scrollX = -current.scrollX
            val scrollY = -current.scrollY
            n1.y_2.d(stack)
            n1.y_2.f(stack, scrollX.toFloat(), scrollY.toFloat())
            g2.n0_2.y(matrix, stack)
            n1.y_2.d(stack)
            n1.y_2.f(stack, coords[0].toFloat(), coords[1].toFloat())
            g2.n0_2.y(matrix, stack)
        }

        val layoutMatrix = current.matrix
        // An identity matrix is skipped because multiplying by it changes nothing.
        if (!layoutMatrix.isIdentity) {
            n1.l_2.q(layoutMatrix, stack)
            g2.n0_2.y(matrix, stack)
        }
    }

    fun checkRemoved(item: u0.v0_2) {
        val inner = (secondary as t.l0_2).g(item) ?: return
        if (inner !is t.h0_2) throw ClassCastException()
        if (inner.b > 0) {
            inner.a_3[0] as Any
            throw ClassCastException()
        }
    }
}
