/*
 * Builds explicit VIEW intents for the app's capture and speak screens and wraps an intent in an
 * activity PendingIntent. It also provides a composable that passes modifier combined with onDraw
 * to d0.b_2.d, skipping when both are unchanged.
 */
package app.sayit.async;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.launch.Trigger;


public abstract class LaunchIntents {
    public static Intent launchIntent(final Context context) {
        final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(context.getPackageName() + "://capture"));
        // The explicit component fixes the target activity, so the URI built from the package name
        // only carries the route.
        intent.setComponent(new ComponentName(context.getPackageName(), "xyz.obvinex.sayit.MainActivity"));
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets the activity be started from a context
        // that is not an activity.
        intent.addFlags(268435456);
        return intent;
    }

    public static Intent speakIntent(final Context context, final Trigger launchSource, final boolean b) {
        k7.j_2.e("context", context);
        final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(context.getPackageName() + "://speak"));
        intent.setComponent(new ComponentName(context.getPackageName(), "xyz.obvinex.sayit.entry.SpeakActivity"));
        // The trigger is passed as its name(). The follow-up extra is added only when b is true,
        // so a missing extra means false.
        intent.putExtra("xyz.obvinex.sayit.extra.TRIGGER", launchSource.name());
        if (b) {
            intent.putExtra("xyz.obvinex.sayit.extra.THEN_OPEN_APP", true);
        }
        intent.addFlags(268435456);
        return intent;
    }

    public static final void drawOverlay(final Modifier modifier, final j7.c_2 onDraw, final Composer composer, final int n) {
        composer.startRestartGroup(-932836462);
        int n2;
        if ((n & 0x6) == 0x0) {
            n2 = (composer.changed(modifier) ? 4 : 2) | n;
        }
        else {
            n2 = n;
        }
        int n3 = n2;
        if ((n & 0x30) == 0x0) {
            n3 = (n2 | (composer.changedInstance(onDraw) ? 32 : 16));
        }
        // 0x12 is the two parameters' unchanged bits, 2 and 16, with bit 0 clear. Only that
        // combination allows the body to be skipped.
        if (composer.shouldExecute((n3 & 0x13) != 0x12, n3 & 1)) {
            d0.b_2.d(androidx.compose.ui.draw.a_2.a(modifier, onDraw), composer);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // A restart reruns with the same arguments and n | 1, so bit 0 is set when it reaches
            // shouldExecute.
            endRestartGroup.updateScope((c, f) -> { drawOverlay(modifier, onDraw, c, u0.w_2.A(n | 1)); return Unit.INSTANCE; });
        }
    }

    public static PendingIntent pendingIntent(final Context context, final int n, final Intent intent) {
        // 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE. A matching existing PendingIntent
        // with request code n gets its extras replaced, and holders of the result cannot fill in
        // or change the intent.
        final PendingIntent activity = PendingIntent.getActivity(context, n, intent, 201326592);
        k7.j_2.d("getActivity(...)", activity);
        return activity;
    }
}
