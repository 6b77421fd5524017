/*
 * Outlined helpers of the notification and playback code: the app's own "open the app" intent and
 * its PendingIntent (both as LaunchIntents builds them), a foreground-service PendingIntent, and whether any active playback uses one
 * of the usages AudioRouter tracks.
 */
package app.sayit.jobs;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import app.recording.AudioRouter;
import app.sayit.async.LaunchIntents;
import java.util.List;
import java.util.Set;

public final class PendingIntents {
    private PendingIntents() {}

    public static PendingIntent activity(Context context, int requestCode, Intent intent) {
        return LaunchIntents.pendingIntent(context, requestCode, intent);
    }

    /** A foreground-service PendingIntent, with the same flags as activity() (FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE). */
    public static PendingIntent service(Context context, int requestCode, Intent intent) {
        PendingIntent service = PendingIntent.getForegroundService(context, requestCode, intent, 201326592);
        k7.j_2.d("getForegroundService(...)", service);
        return service;
    }

    public static Intent openApp(Context context) {
        return LaunchIntents.launchIntent(context);
    }

    /** True when one of the playback usages is in AudioRouter.SUPPORTED_TYPES. */
    public static Boolean hasMediaUsage(List usages) {
        Set types = AudioRouter.Companion.getSUPPORTED_TYPES();
        for (Object usage : usages) {
            if (types.contains(usage)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
