/*
 * Static Compose helpers that share no state: one adds a border step to a modifier chain, one is a
 * restartable composable for the links screen, and one shrinks a packed width and height. The
 * composable first picks the app language and writes it to Localizer. It then reads the context
 * and the settings flag into a remembered object, and hands its content, a ScreenLambda of kind 6,
 * to the motion-settings provider. It keeps two remembered slots across recompositions, the
 * language and that object, and registers itself for restart when its group ends.
 */
package app.sayit.async;

import kotlin.Unit;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.FileProvider;

import app.core2.AppContainer;
import app.notes.reorganize.Language;
import app.notes.reorganize.Localizer;
import app.ui3.AnimationScaleProvider;
import app.ui3.Dimens2;
import app.ui3.ScreenLambda;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;


import xyz.obvinex.sayit.SayItApp;

/** Members of SayItScreens that nothing live calls (the link screen, the border, the inset), moved verbatim; out of the build. */
public abstract class SayItScreensAppRoles {
    /**
     * The border has a fixed width of Dimens2.size528 and takes the caller's color and shape. It
     * is added with then, so it comes after every step already in the chain.
     */
    public static final Modifier withBorder(Modifier modifier, long color, Shape shape) {
        float width = Dimens2.size528;
        SolidColor brush = n1.j0_2.of(color);
        return modifier.then(new BorderModifierNodeElement(width, brush, shape));
    }


    /**
     * Runs inside one restart group that opens at the start and closes at the end, so the composer
     * can skip or rerun just this call.
     */
    public static final void showLinksScreen(SayItApp sayItApp, kotlinx.coroutines.flow.MutableStateFlow links, Composer composer, int changed) {
        Language defaultLanguage = Language.EN;
        k7.j_2.e("links", links);
        composer.startRestartGroup(-911465871);
        // Compose's change bits: each argument sets one bit if its instance changed and a
        // different bit if it did not. The result is merged with the caller's changed flags.
        int dirty = (composer.changedInstance(sayItApp) ? 4 : 2) | changed | (composer.changedInstance(links) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppContainer core = sayItApp.getCore();
            // The auth manager's state flow of the app's container is turned into a MutableState
            // here, and that value is what ScreenLambda receives.
            MutableState collectAsState = u0.w_2.l(core.authManager.state, composer, 0);
            Object nextSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The language is chosen only on first composition and written to Localizer. Later
            // locale changes are not picked up while this slot lives.
            if (nextSlot == empty) {
                // Tags that start with zh pick Chinese and all others English. For example
                // zh-Hans-CN gives ZH and en-US gives EN. A null tag also gives EN.
                String languageTag = Locale.getDefault().toLanguageTag();
                Language language;
                if (languageTag != null) {
                    Pattern compile = Pattern.compile("^zh", 66);
                    k7.j_2.d("compile(...)", compile);
                    if (compile.matcher(languageTag).find()) {
                        language = Language.ZH;
                    } else {
                        language = defaultLanguage;
                    }
                } else {
                    language = defaultLanguage;
                }
                nextSlot = language;
                Localizer.language = language;
                composer.updateRememberedValue(nextSlot);
            }

            Language language2 = (Language) nextSlot;
            // The context is used only when it is an Activity. Any other context gives null, which
            // is still passed on as a key.
            Object nextSlot2 = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity;
            if (nextSlot2 instanceof Activity) {
                activity = (Activity) nextSlot2;
            } else {
                activity = null;
            }
            boolean isEnabled = sayItApp.getSettings().isEnabled();
            Boolean enabledKey = isEnabled;
            // The remembered l5.l_2 is rebuilt only when the activity instance or the enabled flag
            // changes, or on first composition. Otherwise the stored one is reused.
            boolean effectChanged = composer.changedInstance(activity) | composer.changed(isEnabled);
            Object nextSlot3 = composer.rememberedValue();
            if (effectChanged || nextSlot3 == empty) {
                nextSlot3 = new l5.l_2(activity, isEnabled, null);
                composer.updateRememberedValue(nextSlot3);
            }
            u0.w_2.f(enabledKey, activity, (j7.e_2) nextSlot3, composer);
            AnimationScaleProvider.ProvideMotionSettings(0.0F, c1.l_2.d(-81191708, new ScreenLambda(sayItApp, links, core, collectAsState, 6), composer), composer, 384);
        } else {
            // Skipping keeps the earlier output and leaves both remembered slots as they are.
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // A restart calls this same method again with the same app and links, and with the
            // caller's changed flags plus their lowest bit.
            endRestartGroup.updateScope((c, f) -> { showLinksScreen(sayItApp, links, c, u0.w_2.A(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * The width sits in the high 32 bits of size and the height in the low 32 bits. Each loses
     * inset and cannot go below zero. For example, 10 by 3 with inset 4 gives 6 by 0.
     */
    public static final long insetSize(float inset, long size) {
        float width = Math.max(0.0F, Float.intBitsToFloat((int) (size >> 32)) - inset);
        float height = Math.max(0.0F, Float.intBitsToFloat((int) (size & 0xffffffffL)) - inset);
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
