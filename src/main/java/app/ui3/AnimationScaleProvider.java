/*
 * Composable wrapper that sets up motion, density, touch-feedback and text-selection locals for
 * its content. It reads the system animator duration scale once per Context and remembers whether
 * animations are off. It caps the font scale of the current Density, and wraps the current
 * ViewConfiguration in a ForwardingMetrics that is remembered per ViewConfiguration. These values,
 * with NoIndicationFactory's indication and the selection colours from Updater, are provided as
 * locals around the content lambda. The restart scope calls the same method again when the group
 * must recompose.
 */
package app.ui3;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.platform.ViewConfiguration;
import u0.KotlinCalls;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import android.content.Context;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class AnimationScaleProvider {
    /**
     * Static local that holds the motion flag. Its default comes from TokenProvider kind 19, and
     * ProvideMotionSettings provides a FlagHolder in its place.
     */
    public static final ProvidableCompositionLocal AnimatorScaleLocal = CompositionLocalKt.staticCompositionLocalOf(new app.upload.TokenProvider(19));

    public static final void ProvideMotionSettings(float scale, ComposableLambda modifier, Composer composer, int changed) {
        int m;
        composer.startRestartGroup(-223081975);
        // Bits 0x36 are always set, so m & 0x93 equals (changed & 0x93) | 0x12. The test below is
        // therefore false only when changed has 0x80 set and 0x01 clear.
        m = changed | 0x36;
        if (composer.shouldExecute((m & 0x93) != 146, m & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean isAnimationDisabled;
            boolean isChanged;
            Object cached;
            isChanged = composer.changed(context);
            cached = composer.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            // Recomputed on first composition, when the slot holds the empty sentinel, or when the
            // Context changes; otherwise the remembered Boolean is reused.
            if (isChanged || cached == empty) {
                Object result;
                try {
                    // The default of 1.0 applies when the setting is absent, so only an explicit 0
                    // turns motion off; a scale of 0.5 leaves it on.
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
                composer.updateRememberedValue(cached);
            }
            isAnimationDisabled = ((Boolean) cached).booleanValue();
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Font scale is capped at 1.6
            if (density.getFontScale() > 1.6F) {
                // For example, fontScale 2.0 with density 2.75 becomes Density(2.75, 1.6), while a
                // fontScale of 1.3 passes through unchanged.
                density = DensityKt.Density(density.getDensity(), 1.6F);
            }
            ViewConfiguration screenSize = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            isChanged = composer.changed(screenSize);
            cached = composer.rememberedValue();
            if (isChanged || cached == empty) {
                cached = new ForwardingMetrics(screenSize);
                composer.updateRememberedValue(cached);
            }
            ForwardingMetrics columns = (ForwardingMetrics) cached;
            FlagHolder motionFlag = new FlagHolder(isAnimationDisabled);
            ProvidedValue[] localArray = new ProvidedValue[]{
                    AnimatorScaleLocal.provides(motionFlag),
                    IndicationKt.getLocalIndication().provides(NoIndicationFactory.instance),
                    CompositionLocalsKt.getLocalDensity().provides(density),
                    CompositionLocalsKt.getLocalViewConfiguration().provides(columns),
                    TextSelectionColorsKt.getLocalTextSelectionColors().provides(KotlinCalls.textSelectionColors(Updater.selectionHandle, Updater.selectionBackground))
            };
            u0.w_2.b(localArray, modifier, composer, 56);
            // After a run, the restart lambda captures 1.6 instead of the caller's scale; after a
            // skip, it keeps the value it was given.
            scale = 1.6F;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final float restartScale = scale;
            scope.updateScope((c, f) -> { ProvideMotionSettings(restartScale, modifier, c, u0.w_2.A(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }
}
