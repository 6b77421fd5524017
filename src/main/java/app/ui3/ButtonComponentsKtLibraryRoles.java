// Out of the build: the body of ButtonComponentsKt.applySystemBarStyle as the first commit held it, androidx.activity's
// enableEdgeToEdge (EdgeToEdge.enable with two dark SystemBarStyles) inlined by R8; the built method calls EdgeToEdge.enable.
package app.ui3;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class ButtonComponentsKtLibraryRoles {
    public static final void applySystemBarStyle(d.p_2 activity) {
        a0.f_2 statusDetector;
        // Both styles take a detector built with a0.f_2(22), and each detector then receives the
        // decor view's resources through j.
        d.j0_2 statusBarStyle = new d.j0_2(statusDetector = new a0.f_2(22));
        a0.f_2 navigationDetector;
        d.j0_2 navigationBarStyle = new d.j0_2(navigationDetector = new a0.f_2(22));
        int defaultScrim = d.r_2.a;
        View decorView = activity.getWindow().getDecorView();
        k7.j_2.d("getDecorView(...)", decorView);
        Resources resources = decorView.getResources();
        k7.j_2.d("getResources(...)", resources);
        statusDetector.j(resources);
        Boolean darkResult = Boolean.TRUE;
        // Both dark flags are taken from Boolean.TRUE, so each one is true on every call.
        boolean statusBarDark = darkResult;
        Resources navigationResources = decorView.getResources();
        k7.j_2.d("getResources(...)", navigationResources);
        navigationDetector.j(navigationResources);
        boolean navigationBarDark = darkResult;
        int sdk = Build.VERSION.SDK_INT;
        // Pick the implementation matching the running API level.
        k5.d0_2 impl;
        // The thresholds are checked from the highest down, so API 34 gets d.w_2, API 27 falls
        // through to d.t_2, and anything below 26 gets d.s_2.
        if (sdk >= 30) {
            impl = new d.w_2();
        } else if (sdk >= 29) {
            impl = new d.v_2();
        } else if (sdk >= 28) {
            impl = new d.u_2();
        } else if (sdk >= 26) {
            impl = new d.t_2();
        } else {
            impl = new d.s_2();
        }
        Window window = activity.getWindow();
        k7.j_2.d("getWindow(...)", window);
        // Z receives both styles, the window, its decor view and the two dark flags; p then runs
        // on the window, which is fetched again afterwards.
        impl.Z(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window adjustedWindow = activity.getWindow();
        k7.j_2.d("getWindow(...)", adjustedWindow);
        impl.p(adjustedWindow);
    }
}
