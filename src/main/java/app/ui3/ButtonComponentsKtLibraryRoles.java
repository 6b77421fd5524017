// Out of the build: the body of ButtonComponentsKt.applySystemBarStyle as the first commit held it, androidx.activity's
// enableEdgeToEdge (EdgeToEdge.enable with two dark SystemBarStyles) inlined by R8, and rememberPulse (rememberInfiniteTransition, animateFloat); the built methods call them.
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

    // rememberPulse as the first commit held it: its body is androidx.compose.animation.core's rememberInfiniteTransition and
    // InfiniteTransition.animateFloat(infiniteRepeatable(keyframes)) inlined by R8; the built one calls them.
    public static final u0.i2 rememberPulse(int offsetMillis, u0.q_2 composer, int defaultMask) {
        Float one = 1.0F;
        composer.a0(-1967245682);
        if ((defaultMask & 1) != 0) {
            offsetMillis = 0;
        }
        u0.j2_2 motionLocal = MotionLocals.current;
        boolean reduceMotion = ((MotionPrefs) composer.j(motionLocal)).reduceMotion;
        u0.t0_2 empty = u0.m_2.a;
        // With reduced motion the value stays fixed instead of animating.
        if (reduceMotion) {
            composer.a0(-1387292428);
            composer.p(false);
            composer.a0(-1387264951);
            // The fixed state is stored once and returned on every reduced-motion run, so callers
            // always get the same object.
            Object remembered = composer.O();
            if (remembered == empty) {
                remembered = new u0.b1_2(1.0F);
                composer.j0(remembered);
            }
            u0.b1_2 fixedState = (u0.b1_2) remembered;
            composer.p(false);
            composer.p(false);
            return fixedState;
        }
        composer.a0(-737487436);
        ((MotionPrefs) composer.j(motionLocal)).getClass();
        composer.p(false);
        composer.a0(-1389999244);
        composer.p(false);
        w.p_2 easing = Easings.ease;
        // The transition, keyframe builder and animation are each stored once and created only on
        // the first run, while transition.a(0, composer) runs every time.
        Object rememberedTransition = composer.O();
        if (rememberedTransition == empty) {
            rememberedTransition = new w.z_2();
            composer.j0(rememberedTransition);
        }
        w.z_2 transition = (w.z_2) rememberedTransition;
        transition.a(0, composer);
        Object rememberedKeyframes = composer.O();
        if (rememberedKeyframes == empty) {
            rememberedKeyframes = new r7.l_2(15);
            composer.j0(rememberedKeyframes);
        }
        j7.c_2 keyframes = (j7.c_2) rememberedKeyframes;
        w.b0_2 keyframesConfig = new w.b0_2();
        keyframes.j(keyframesConfig);
        w.c0_2 keyframesSpec = new w.c0_2(keyframesConfig);
        // Negative start offset shifts the phase within the 1800 ms cycle.
        long startOffset = (offsetMillis % 1800 + 1800) % 1800 * -1;
        w.w_2 repeatSpec = new w.w_2(keyframesSpec, startOffset);
        Object rememberedAnimation = composer.O();
        if (rememberedAnimation == empty) {
            // The animation starts with 1.0 as both of its values; later specs reach it through
            // the update block below instead of by creating a new animation.
            rememberedAnimation = new w.x_2(transition, one, one, repeatSpec);
            composer.j0(rememberedAnimation);
        }
        w.x_2 animation = (w.x_2) rememberedAnimation;
        boolean specChanged = composer.h(repeatSpec);
        Object updateBlock = composer.O();
        if (specChanged || updateBlock == empty) {
            ob.l0_2 update = new ob.l0_2(one, animation, one, repeatSpec, 13);
            composer.j0(update);
            updateBlock = update;
        }
        u0.x_2.g((j7.a_2) updateBlock, composer);
        boolean transitionChanged = composer.h(transition);
        Object disposeBlock = composer.O();
        if (transitionChanged || disposeBlock == empty) {
            // The block pairs transition and animation and is passed to u0.x_2.c keyed by
            // animation; it is rebuilt when composer.h reports a different transition.
            disposeBlock = new EffectLambdas(13, transition, animation);
            composer.j0(disposeBlock);
        }
        u0.x_2.c(animation, (j7.c_2) disposeBlock, composer);
        composer.p(false);
        return animation;
    }
}
