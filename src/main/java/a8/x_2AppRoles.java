/*
 * The default kind (13) of a8.x_2, the restart of AppUtils's sign-in check overlay, which only
 * app/util/AppUtilsUncalled.java's checkingSignInOverlay creates (nothing live calls it); moved
 * out verbatim. This file stays out of the build (README).
 */
package a8;

import androidx.compose.runtime.Composer;
import app.util.AppUtils;

final class x_2AppRoles {
    static void invoke(int kind, int flags, Object composer) {
        switch (kind) {
            default:
                AppUtils.checkingSignInOverlay(flags, (Composer) composer);
                break;
        }
    }
}
