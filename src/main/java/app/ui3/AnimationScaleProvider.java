package app.ui3;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Wraps the content passed to u0.w_2.b with locals for animation state, indication, capped
 * density, the wrapped screen size value and selection colors.
 */
public abstract class AnimationScaleProvider {
    public static final u0.j2_2 AnimatorScaleLocal = new u0.j2_2(new ja.j_2(19));

    public static final void ProvideMotionSettings(float scale, c1.f_2 modifier, u0.p_2 composer, int changed) {
        int m;
        composer.W(-223081975);
        m = changed | 0x36;
        if (composer.N(m & 1, (m & 0x93) != 146)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            boolean isAnimationDisabled;
            boolean isChanged;
            Object cached;
            isChanged = composer.f(context);
            cached = composer.K();
            final u0.s0_2 empty = u0.l_2.a;
            // The settings lookup runs again only when the context check returns true or nothing
            // has been remembered yet; otherwise the stored Boolean is reused.
            if (isChanged || cached == empty) {
                Object result;
                try {
                    // Only a scale of exactly 0 counts as disabled; a missing setting falls back
                    // to 1.0, which counts as enabled.
                    boolean disabled = (Settings.Global.getFloat(
                            context.getContentResolver(),
                            "animator_duration_scale",
                            1.0f) == 0.0f);
                    result = disabled;
                } catch (Throwable error) {
                    result = u6.a_2.b(error);
                }
                // A failed settings lookup counts as animations enabled
                cached = (Boolean) (result instanceof kotlin.Result.Failure ? Boolean.FALSE : result);
                composer.e0(cached);
            }
            isAnimationDisabled = ((Boolean) cached).booleanValue();
            c3.c_2 density = (c3.c_2) composer.j(g2.p1_2.h);
            // Font scale is capped at 1.6
            if (density.q() > 1.6F) {
                // Only the font scale is replaced and c() is carried over, e.g. a font scale of
                // 2.0 becomes 1.6.
                density = new c3.d_2(density.c(), 1.6F);
            }
            g2.o2_2 screenSize = (g2.o2_2) composer.j(g2.p1_2.s);
            isChanged = composer.f(screenSize);
            cached = composer.K();
            if (isChanged || cached == empty) {
                cached = new PlatformValueWrapper(screenSize);
                composer.e0(cached);
            }
            PlatformValueWrapper columns = (PlatformValueWrapper) cached;
            FlagHolder motionFlag = new FlagHolder(isAnimationDisabled);
            o.r_2[] localArray = new o.r_2[]{
                    AnimatorScaleLocal.a(motionFlag),
                    y.p0_2.a.a(NoIndicationFactory.instance),
                    g2.p1_2.h.a(density),
                    g2.p1_2.s.a(columns),
                    t0.y0_2.a.a(new t0.x0_2(Updater.selectionHandle, Updater.selectionBackground))
            };
            u0.w_2.b(localArray, modifier, composer, 56);
            scale = 1.6F;
        } else {
            composer.Q();
        }
        u0.m1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ProvideMotionSettingsLambda(scale, modifier, changed);
        }
    }
}
