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
import android.content.Intent
import android.net.Uri
import android.os.Build
import java.net.URLEncoder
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

    /**
     * Builds a [PendingIntent] that opens the app's launch activity with a
     * session deep link and an optional item id, or null when the package has
     * no launch intent.
     */
    @JvmStatic
    fun createLaunchIntent(context: Context, action: String?, actions: String?): android.app.PendingIntent? {
        // No launch activity means no intent can be aimed anywhere, so the caller gets null
        // and must post without a tap action.
        val launchIntent = context.getPackageManager()
            .getLaunchIntentForPackage(context.getPackageName()) ?: return null
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setComponent(launchIntent.component)
            if (action != null) {
                val pkg = context.getPackageName()
                // URLEncoder encodes spaces as plus signs, so they are rewritten as %20 to
                // keep the path literal. For example, a session "my talk" becomes
                // <package>://session/my%20talk.
                data = Uri.parse(pkg + "://" + "session/" + URLEncoder.encode(action, "UTF-8").replace("+", "%20"))
            }
            if (actions != null) {
                putExtra("itemId", actions)
            }
            // NEW_TASK is needed because the intent may start from a non-activity context such
            // as a notification. CLEAR_TOP brings back an existing launch activity instead of
            // stacking a copy.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // The request code follows the session so each session keeps its own PendingIntent.
        return android.app.PendingIntent.getActivity(
            context,
            (action ?: "").hashCode(),
            intent,
            android.app.PendingIntent.FLAG_UPDATE_CURRENT or android.app.PendingIntent.FLAG_IMMUTABLE,
        )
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
