// Forwarder: s3.b_2 is androidx.core.splashscreen.SplashScreen's API 31 implementation; l5.b_2 hands install on to the real SplashScreen.
package s3;

import android.app.Activity;

public class b_2 extends l5.b_2 {
    public b_2(Activity activity) {
        super(activity);
    }
}
