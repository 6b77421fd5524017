/*
 * The installer of downloaded updates that AppContainer hands to UpdateManager: it holds the
 * context the PackageInstaller session is opened from, and tells whether installs are allowed
 * (always below API 26, else only once the user allowed this app as an unknown source).
 */
package install;

import android.content.Context;
import android.os.Build;
import app.update.NetworkPolicy;

public final class AppInstaller implements NetworkPolicy {
    public final Context context;

    public AppInstaller(Context context) {
        this.context = context;
    }

    @Override
    public final boolean allowsInstall() {
        return Build.VERSION.SDK_INT < 26 || context.getPackageManager().canRequestPackageInstalls();
    }
}
