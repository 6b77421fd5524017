/*
 * Fills the area with a voidColor background and hands the remaining content to a ScreenLambda.
 * When no SnackbarState is passed, it supplies one of its own. Bits 2 and 4 of defaults mark the
 * state and the extra content as omitted, and flags are built from changed before R decides
 * whether anything is drawn.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import app.ui.ScreenLambda;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.config2.ValueFactory;

public abstract class MessageScreenKt {
    public static final ProvidableCompositionLocal screenStyle;

    static {
        // The ValueFactory is built with 26; MessageListKt.itemStyle uses 28 in the same way.
        ValueFactory factory = new ValueFactory(26);
        screenStyle = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(factory);
    }


    public static final void messageScreen(Modifier modifier, SnackbarState snackbarState, j7.e_2 extraContent, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-372015471);
        int flags = changed | 6;
        int stateDefault = defaults & 2;
        int flags2;
        if (stateDefault != 0) {
            // An omitted state uses changed | 0x36, which already contains the 6 added above. With
            // defaults 6, both slots are omitted and flags3 becomes changed | 0x1B6.
            flags2 = changed | 0x36;
        } else {
            flags2 = flags | (composer.changed(snackbarState) ? 32 : 16);
        }
        int extraDefault = defaults & 4;
        int flags3;
        if (extraDefault != 0) {
            flags3 = flags2 | 0x180;
        } else {
            flags3 = flags2 | (composer.changedInstance(extraContent) ? 256 : 128);
        }
        if (composer.shouldExecute((flags3 & 0x493) != 1170, flags3 & 1)) {
            if (stateDefault != 0) {
                snackbarState = null;
            }
            if (extraDefault != 0) {
                extraContent = null;
            }
            SnackbarState rememberedState;
            // With no state passed, one SnackbarState is created when O returns u0.m_2.a, and
            // otherwise whatever O returns is used. A passed state is used as is.
            if (snackbarState == null) {
                composer.startReplaceGroup(-1024575545);
                ProvidableCompositionLocal style = MessageListKt.itemStyle;
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new SnackbarState();
                    composer.updateRememberedValue(rememberedValue);
                }
                rememberedState = (SnackbarState) rememberedValue;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1024575824);
                composer.endReplaceGroup();
                rememberedState = snackbarState;
            }
            long background = ColorPalette.voidColor;
            Shape shape = n1.e0_2.a;
            d0.b_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.c, background, shape), null,
                    c1.l_2.d(1974548219, new ScreenLambda(rememberedState, extraContent, content, 5), composer), composer, 3072);
            // The modifier argument is not applied to the layout; after drawing it is replaced by
            // g1.m_2.a, and that is the value the restart object receives.
            modifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
        }
        Modifier restartModifier = modifier;
        SnackbarState restartState = snackbarState;
        j7.e_2 restartExtra = extraContent;
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new c1.c_2(restartModifier, restartState, restartExtra, content, changed, defaults));
        }
    }
}
