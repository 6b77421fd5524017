// Forwarder: l5.b_2 is androidx.core.splashscreen.SplashScreen's implementation below API 31 (s3.b_2 is the API 31 one); l() installs the splash screen through SplashScreen.installSplashScreen, which picks the implementation itself.
package l5;

import android.app.Activity;
import androidx.core.splashscreen.SplashScreen;

public class b_2 {
    public final Activity activity;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    /** install(). */
    public SplashScreen l() {
        return SplashScreen.Companion.installSplashScreen(activity);
    }
}
