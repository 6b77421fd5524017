/*
 * Turns one install-session status broadcast into exactly one SpeakEvent: a pending confirmation
 * becomes UserActionRequired, success becomes the shared StopEvent instance, and every other
 * status becomes Failed with a text from InstallMessages.messageFor. The receiver keeps no state
 * between broadcasts.
 */
package xyz.obvinex.sayit.core.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import app.update.Failed;
import app.update.InstallMessages;
import app.update.SpeakEvent;
import app.update.StopEvent;
import app.update.UserActionRequired;

/**
 * Receives the package-install result broadcast and translates it onto
 * {@link InstallMessages#installEvents}.
 */
public final class InstallStatusReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context ctx, Intent intent) {
        // A broadcast without a status extra counts as STATUS_FAILURE, so it lands in the final
        // Failed branch with the flag false.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
        // API 33 and up use the typed getParcelableExtra overload; older levels use the untyped
        // one and cast.
        Intent confirmIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class)
                : (Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT);

        SpeakEvent event;
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            // Without a confirmation intent there is nothing to show the user.
            event = confirmIntent != null
                    ? new UserActionRequired(confirmIntent)
                    : new Failed(status, InstallMessages.messageFor(status, message), false);
        } else if (status == PackageInstaller.STATUS_SUCCESS) {
            event = StopEvent.INSTANCE;
        } else {
            // The third argument is true only for STATUS_FAILURE_CONFLICT and
            // STATUS_FAILURE_INCOMPATIBLE. The message passed to messageFor may be null when the
            // broadcast carries no status message.
            event = new Failed(
                    status,
                    InstallMessages.messageFor(status, message),
                    status == PackageInstaller.STATUS_FAILURE_CONFLICT
                            || status == PackageInstaller.STATUS_FAILURE_INCOMPATIBLE);
        }
        InstallMessages.installEvents.tryEmit(event);
    }
}
