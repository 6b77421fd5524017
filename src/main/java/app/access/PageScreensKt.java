/*
 * Composable screens for the app's root content and its error panel, plus a helper that caches a
 * text by key. ContentScreen chooses a UI language from the system locale and writes it into the
 * shared Localizer static. It then builds a signed-in effect keyed on the
 * activity and sign-in flag, and hosts the settings content inside ReducedMotion. ErrorDialog
 * shows a message in ColorPalette.dangerColor with an ErrorScreen beside it. ErrorScreen wraps a
 * lambda that captures the error id, page and Context. Each composable packs per-parameter change
 * bits into an int and skips its body when none of them need it.
 */
package app.access;

import androidx.activity.compose.LocalActivityKt;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.compose2.ActionLambda;
import app.ui.ComposeContentLambda2;
import app.core2.AppContainer;
import app.jobs.JobRef;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.notes.reorganize.Language;
import app.notes.reorganize.Localizer;
import app.outbox.QueryBlock;
import app.ui3.ColorPalette;
import app.ui3.Dimens;
import app.ui3.QzTextStyle;
import app.ui3.ReducedMotion;
import app.ui3.SettingsSectionLambda;
import app.ui3.TextKt;
import app.ui3.TextLambda2;
import app.ui3.TypeScaleIds;
import app.work.SignedInEffect;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import compose.util.ScopeUpdateBlock;

import androidx.compose.foundation.layout.Arrangement.Horizontal;

import java.util.Locale;
import java.util.regex.Pattern;

import u0.x_2;

import xyz.obvinex.sayit.SayItApp;

public abstract class PageScreensKt {
    /**
     * Root screen: reads the core container and its auth state, fixes the language, and passes
     * sayItApp, links, core and the auth state into the settings content lambda.
     */
    public static final void ContentScreen(SayItApp sayItApp, MutableStateFlow links, Composer composer, int changedFlags) {
        composer.startRestartGroup(-911465871);
        // Each parameter gets its own bits, 2 or 4 for sayItApp and 16 or 32 for links, and
        // changedFlags is ORed in. With dirty = 2 | 16 = 18, (18 & 0x13) == 18, so the body is
        // skipped and composer.U runs instead.
        int dirty = (composer.changedInstance(sayItApp) ? 4 : 2) | changedFlags | (composer.changedInstance(links) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppContainer core = sayItApp.getCore();
            androidx.compose.runtime.State collectAsState = x_2.l(core.getAuthManager().getState(), composer, 0);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // Pick the UI language from the system locale once per composition.
                String languageTag = Locale.getDefault().toLanguageTag();
                Language language = Language.EN;
                // Flag 66 is CASE_INSENSITIVE | UNICODE_CASE, so "zh-Hant-TW" or "ZH-CN" gives ZH.
                // "en-US", or any tag not starting with zh, keeps the EN default.
                if (languageTag != null && Pattern.compile("^zh", 66).matcher(languageTag).find()) {
                    language = Language.ZH;
                }
                // These statics are shared by every screen that reads them, and they are written
                // only when no language has been stored yet.
                Localizer.language = language;
                composer.updateRememberedValue(language);
                rememberedValue = language;
            }
            Language currentLanguage = (Language) rememberedValue;
            Activity activity = (Activity) composer.consume(LocalActivityKt.getLocalActivity());
            boolean signedIn = sayItApp.getSettings().isLocked();
            Boolean signedInKey = signedIn;
            // The effect object is rebuilt only when the activity or the signed-in flag changes.
            // Otherwise the stored instance is passed on, so the same effect is reused.
            boolean changed = composer.changedInstance(activity) | composer.changed(signedIn);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new SignedInEffect(activity, signedIn, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            x_2.f(signedInKey, activity, (j7.e_2) rememberedValue2, composer);
            ReducedMotion.ProvideReducedMotion(0.0F, c1.l_2.d(-81191708, new SettingsSectionLambda(sayItApp, links, core, collectAsState, 7), composer), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the original changedFlags and both arguments, so a later
            // rerun gets the same inputs.
            endRestartGroup.updateScope(new ActionLambda(changedFlags, 16, sayItApp, links));
        }
    }

    /**
     * Lays out a column of content with Dimens.space12 spacing. It reuses one stored interaction
     * source across reruns.
     */
    public static final void ErrorScreen(String errorId, String page, Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1152252239);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(errorId) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The modifier slot is always forced to 0x180. The body is skipped only when errorId sits
        // at 2 and page at 16: 2 | 16 | 0x180 = 146 = flags & 0x93.
        int flags = ((changedFlags & 0x30) == 0 ? dirty | (composer.changed(page) ? 32 : 16) : dirty) | 0x180;
        Modifier usedModifier;
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedValue = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedValue == Composer.Companion.getEmpty() ? u0.a_2.e(composer) : rememberedValue);
            Horizontal start = d0.h_2.a;
            Arrangement.HorizontalOrVertical spacing = d0.h_2.g(Dimens.space12);
            Alignment.Vertical alignment = g1.c_2.o;
            ComposableLambda content = c1.l_2.d(-1331083114, new ComposeContentLambda2(errorId, interactionSource, context, page, 6), composer);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            d0.b_2.b(modifierCompanion, spacing, null, alignment, 0, 0, content, composer, flags >> 6 & 0xe | 0x180c00, 52);
            usedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            // Only this skip branch keeps the caller's modifier. When the body runs,
            // modifierCompanion is both laid out and stored for the restart.
            usedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScopeUpdateBlock(errorId, page, usedModifier, changedFlags, 14));
        }
    }

    /**
     * Error row with a message and an ErrorScreen. defaultFlags bit 8 means the modifier was not
     * supplied and bit 0x10 means the text style was not supplied.
     */
    public static final void ErrorDialog(String message, String errorId, String page, Modifier modifier, QzTextStyle textStyle, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-233382941);
        int dirty = (composer.changed(message) ? 4 : 2) | changedFlags | (composer.changed(errorId) ? 32 : 16);
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(page) ? 256 : 128;
        }
        int modifierDefaulted = defaultFlags & 8;
        int dirtyModifier;
        Modifier rowModifier;
        if (modifierDefaulted != 0) {
            dirtyModifier = dirty | 0xc00;
            rowModifier = modifier;
        } else {
            rowModifier = modifier;
            dirtyModifier = dirty | (composer.changed(modifier) ? 2048 : 1024);
        }
        int styleFlags;
        QzTextStyle style;
        if ((defaultFlags & 0x10) == 0) {
            style = textStyle;
            if (composer.changed(textStyle)) {
                styleFlags = 16384;
            } else {
                styleFlags = 8192;
            }
        } else {
            style = textStyle;
            styleFlags = 8192;
        }
        int flags = dirtyModifier | styleFlags;
        // The slots are message 2/4, errorId 16/32, page 128/256, modifier 1024/2048 and style
        // 8192/16384. All low values sum to 9362, and that is the only case where the body is
        // skipped.
        if (composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            composer.startDefaults();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 0x10) != 0) {
                    // A defaulted style no longer counts as caller-supplied, so its bits 0xe000
                    // are cleared.
                    flags &= ~0xe000;
                }
            } else {
                if (modifierDefaulted != 0) {
                    rowModifier = modifierCompanion;
                }
                if ((defaultFlags & 0x10) != 0) {
                    // Style used when the caller passes none, built on TypeScaleIds.bodyId with
                    // 1.47F.
                    style = new QzTextStyle(TypeScaleIds.bodyId, 1.47F, null, 0.0F, 0L, 28);
                    flags &= ~0xe000;
                }
            }
            composer.endDefaults();
            Horizontal start = d0.h_2.a;
            Arrangement.HorizontalOrVertical spacing = d0.h_2.g(Dimens.space4);
            int shiftedFlags = flags >> 9;
            MeasurePolicy rowMeasurePolicy = d0.u_2.a(spacing, g1.c_2.q, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = g1.a_2.c(rowModifier, composer);
            Function0 constructor = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            x_2.z(f2.k_2.f, rowMeasurePolicy, composer);
            x_2.z(f2.k_2.e, currentCompositionLocalMap, composer);
            Function2 setHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), currentCompositeKeyHash)) {
                u0.a_2.l(currentCompositeKeyHash, composer, currentCompositeKeyHash, setHash);
            }
            x_2.z(f2.k_2.d, materializeModifier, composer);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = new JobRef(19);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier textModifier = n2.n_2.b(modifierCompanion, false, (j7.c_2) semanticsBlock);
            long dangerColor = ColorPalette.dangerColor;
            // The message slot goes through flags & 0xe. The style slot moves down via flags >> 9,
            // so 16384 becomes 32, which lands in StyledText's second slot.
            TextKt.StyledText(message, style, textModifier, bridge.ComposeValues.color(dangerColor), 0, 0, 0, null, composer, flags & 0xe | shiftedFlags & 0x70, 496);
            // Shifting by 3 lines the errorId and page slots up with ErrorScreen's own layout. For
            // example, errorId 32 becomes 4 and page 256 becomes 32.
            ErrorScreen(errorId, page, null, composer, flags >> 3 & 0x7e);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TextLambda2(message, errorId, page, rowModifier, style, changedFlags, defaultFlags));
        }
    }

    /**
     * Returns a text for key. It is recomputed only when key changes or nothing is stored yet.
     */
    public static final String memoizedText(String key, String defaultText, Composer composer) {
        boolean changed = composer.changed(key);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // memoCache is static, so the first value stored for a key is reused by every later
            // caller. A different defaultText passed later is ignored.
            Object computeIfAbsent = RuleKind.memoCache.computeIfAbsent(key, (new QueryBlock(defaultText, 25))::j);
            rememberedValue = (String) computeIfAbsent;
            composer.updateRememberedValue(rememberedValue);
        }
        return (String) rememberedValue;
    }

    /** memoizedText under the name NotePanelsKt calls it by: the error reference kept for a key, logged under scope. */
    public static final String referenceId(String key, String scope, Composer composer) {
        return memoizedText(key, scope, composer);
    }

    /** ErrorDialog under the name NotePanelsKt calls it by (message, error reference, page, modifier, style). */
    public static final void ErrorNotice(String message, String errorId, String page, Modifier modifier, QzTextStyle textStyle, Composer composer, int changedFlags, int defaultFlags) {
        ErrorDialog(message, errorId, page, modifier, textStyle, composer, changedFlags, defaultFlags);
    }
}
