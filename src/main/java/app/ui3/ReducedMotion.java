/*
 * Supplies five locals to the given content: a Flag telling whether system animations are off, a
 * default value, a density whose q is held at most 1.6, a ForwardingSize around the current
 * g2.q2_2, and a palette-based t0.x0_2. The animation check and the ForwardingSize are cached in
 * composer slots and rebuilt only when their input changes. A restart lambda is registered at the
 * end.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


public abstract class ReducedMotion {
    public static final ProvidableCompositionLocal ReducedMotionLocal;

    static {
        MotionDefault valueFactory = new MotionDefault();
        ReducedMotionLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(valueFactory);
    }

    public static final void ProvideReducedMotion(float scale, ComposableLambda content, Composer composer, int flags) {
        composer.startRestartGroup(-223081975);
        // 0x36 is ORed into flags before the test, so those bits are always set whatever the
        // caller passes.
        int i = flags | 0x36;
        if (composer.shouldExecute((i & 0x93) != 146, i & 1)) {
            Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composer.changed(context);
            Object valueNext = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The setting is read again only when the Context differs from the cached one or the
            // slot is still empty; otherwise the cached Boolean is reused.
            if (contextChanged || valueNext == empty) {
                // Motion counts as reduced when the system animator duration scale is 0; a failed read gives false
                Object result;
                try {
                    result = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f;
                } catch (Throwable throwable) {
                    result = u6.a_2.b(throwable);
                }
                // Any result that is a u6.n_2 is replaced by FALSE, and a Boolean from a
                // successful read passes through as is.
                valueNext = result instanceof kotlin.Result.Failure ? Boolean.FALSE : result;
                composer.updateRememberedValue(valueNext);
            }
            boolean bool4 = (Boolean)valueNext;
            ProvidableCompositionLocal compositionlocalkey = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density)composer.consume(compositionlocalkey);
            // Caps the font scale at 1.6
            if (density.getFontScale() > 1.6f) {
                // Builds a c3.d_2 that keeps the old c() value and uses 1.6. For example, a q() of
                // 2.0 gives 1.6, while 1.3 leaves the original density object in place.
                density = androidx.compose.ui.unit.DensityKt.Density(
                    density.getDensity(),
                    1.6f
                );
            }
            ProvidableCompositionLocal compositionlocalkey2 = androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration();
            androidx.compose.ui.platform.ViewConfiguration t = (androidx.compose.ui.platform.ViewConfiguration)composer.consume(compositionlocalkey2);
            boolean tChanged = composer.changed(t);
            Object valueNext2 = composer.rememberedValue();
            if (tChanged || valueNext2 == empty) {
                valueNext2 = new ForwardingMetrics(t);
                composer.updateRememberedValue(valueNext2);
            }
            androidx.compose.runtime.ProvidedValue[] arrayOfProvidedValue = new androidx.compose.runtime.ProvidedValue[5];
            ForwardingMetrics forwardingSize = (ForwardingMetrics)valueNext2;
            Flag reducedFlag = new Flag(bool4);
            arrayOfProvidedValue[0] = ReducedMotionLocal.provides(reducedFlag);
            arrayOfProvidedValue[1] = androidx.compose.foundation.IndicationKt.getLocalIndication().provides(NoIndicationFactory.instance);
            arrayOfProvidedValue[2] = compositionlocalkey.provides(density);
            arrayOfProvidedValue[3] = compositionlocalkey2.provides(forwardingSize);
            arrayOfProvidedValue[4] = androidx.compose.foundation.text.selection.TextSelectionColorsKt.getLocalTextSelectionColors().provides(bridge.ComposeValues.textSelectionColors(ColorPalette.amberColor, ColorPalette.selectionColor));
            u0.x_2.b(arrayOfProvidedValue, content, composer, 56);
            // Restarts use the default scale
            scale = 1.6f;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnimatedContentLambda(scale, content, flags));
        }
    }
}
