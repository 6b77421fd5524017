/*
 * Declares the fixed set of notification channels and creates them on demand through
 * NotificationManager on API 26 and later. createChannels walks the spec list in order, keeps only
 * the requested ids, skips channels the system already has, and builds the rest from string
 * resources. Once a channel exists, the app cannot change its importance or sound. Edits to a spec
 * therefore reach only fresh installs or channels that were deleted.
 */
package app.reminder

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import xyz.obvinex.sayit.R

/**
 * The app's notification channels. Existing channels are never recreated or changed.
 */
object NotificationChannels {

    /**
     * These ids are what callers pass to createChannels; an id missing from this list matches
     * nothing and is ignored.
     */
    private val channels: List<ChannelSpec> = listOf(
        ChannelSpec(
            id = "sayit-work",
            nameRes = R.string.sayit_channel_work,
            descRes = R.string.sayit_channel_work_desc,
            importance = NotificationManager.IMPORTANCE_LOW,
            showBadge = false,
        ),
        ChannelSpec(
            id = "sayit-recording-lock",
            nameRes = R.string.sayit_channel_recording,
            descRes = R.string.sayit_channel_recording_desc,
            importance = NotificationManager.IMPORTANCE_DEFAULT,
            showBadge = false,
            silent = true,
        ),
        ChannelSpec(
            id = "sayit-upcoming",
            nameRes = R.string.sayit_channel_reminders,
            descRes = R.string.sayit_channel_reminders_desc,
            importance = NotificationManager.IMPORTANCE_DEFAULT,
        ),
        ChannelSpec(
            id = "sayit-organized",
            nameRes = R.string.sayit_channel_organized,
            descRes = R.string.sayit_channel_organized_desc,
            importance = NotificationManager.IMPORTANCE_DEFAULT,
        ),
        ChannelSpec(
            id = "sayit-entry",
            nameRes = R.string.sayit_channel_entry,
            descRes = R.string.sayit_channel_entry_desc,
            importance = NotificationManager.IMPORTANCE_MIN,
            showBadge = false,
        ),
    )

    /** Create the missing channels among [ids] (all channels when none are given); no-op pre-O. */
    fun createChannels(context: Context, vararg ids: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for (spec in channels) {
            // Empty ids means every spec; for example, createChannels(ctx, "sayit-upcoming")
            // touches only that one entry.
            if (ids.isNotEmpty() && spec.id !in ids) continue
            // An existing channel is left as it is, so repeated calls are harmless and never
            // override choices the user made in system settings.
            if (manager.getNotificationChannel(spec.id) != null) continue
            val channel = NotificationChannel(spec.id, context.getString(spec.nameRes), spec.importance)
            channel.description = context.getString(spec.descRes)
            channel.setShowBadge(spec.showBadge)
            // Silent channels get neither sound nor vibration.
            if (spec.silent) {
                // A null sound plus disabled vibration lets the recording channel post quietly
                // despite its default importance.
                channel.setSound(null, null)
                channel.enableVibration(false)
            }
            manager.createNotificationChannel(channel)
        }
    }
}

/** A notification channel to create: id + name/description resources + importance
 *  (+ [showBadge]) + [silent] (no sound, no vibration). */
private data class ChannelSpec(
    val id: String,
    val nameRes: Int,
    val descRes: Int,
    val importance: Int,
    val showBadge: Boolean = true,
    val silent: Boolean = false,
)
