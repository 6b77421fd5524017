package notify;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import app.reminder.NotificationChannels;
import xyz.obvinex.sayit.R;

/** Notifications that need the notification permission first. */
public final class PermissionChecks {

    /**
     * Posts an organized-note notification on the sayit-organized channel, one per session (its
     * id's hash), opening the note when tapped. Nothing is posted without POST_NOTIFICATIONS.
     */
    public static void postNotification(Context context, String sessionId, String text, String title) {
        if (Build.VERSION.SDK_INT >= 33
                && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        NotificationChannels.INSTANCE.createChannels(context, "sayit-organized");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "sayit-organized")
                .setSmallIcon(R.drawable.sayit_mark_mono)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);
        PendingIntent open = NotificationChannels.createLaunchIntent(context, sessionId, null);
        if (open != null) {
            builder.setContentIntent(open);
        }
        NotificationManagerCompat.from(context).notify(sessionId.hashCode(), builder.build());
    }
}
