package app.ui3;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.LayoutWeightElement;

public abstract class MessageComponents {

    public static final ProvidableCompositionLocal ToneLocal = CompositionLocalKt.staticCompositionLocalOf(new app.upload.TokenProvider(20));

    /**
     * A framed row with an optional tone icon, the message, an optional action button and an
     * optional dismiss button.
     */
    public static final void StatusMessage(String message, StatusTone tone, t5.u_2 action, String dismissLabel, j7.a_2 onDismiss, Modifier modifier, Composer composer, int changed) {
        k7.j_2.e("message", message);
        composer.startRestartGroup(-2012874851);
        // Each argument adds the higher of its bit pair when its composer call returns true:
        // message 4/2, tone 32/16, action 256/128, dismissLabel 2048/1024, onDismiss 16384/8192. A
        // null tone is passed as -1, and 0x30000 is always set.
        int dirty = changed | (composer.changed(message) ? 4 : 2) | (composer.changed(tone == null ? -1 : tone.ordinal()) ? 32 : 16) | (composer.changed(action) ? 256 : 128)
                | (composer.changed(dismissLabel) ? 2048 : 1024) | (composer.changedInstance(onDismiss) ? 16384 : 8192) | 0x30000;
        Modifier restartModifier;
        // The second argument is false only when bit 0 is clear and every argument took its lower
        // bit (2, 16, 128, 1024, 8192), together with 0x10000 from the fixed bits.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            RoundedCornerShape shape = h0.c_2.a(Dimens2.cornerRadius);
            float topInset = Dimens2.topInset;
            Modifier.Companion base = g1.m_2.a;
            Modifier framed = androidx.compose.foundation.a_2.a(androidx.compose.foundation.a_2.a(ComponentsKt.softShadow(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.x(base,
                    0.0F, topInset, 1), 1.0F), shape), Updater.surface, shape), tone == StatusTone.Error ? Updater.errorBorder : Updater.border, shape);
            // Tone bits equal 32 only when the tone check returned true; only then is the
            // DispatchLambda rebuilt, otherwise the remembered one is reused.
            int toneChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semantics = composer.rememberedValue();
            if (toneChanged != 0 || semantics == Composer.Companion.getEmpty()) {
                semantics = new DispatchLambda(2, tone);
                composer.updateRememberedValue(semantics);
            }
            Modifier withSemantics = SemanticsModifierKt.semantics(framed, false, (j7.c_2) semantics);
            float inset = (float) 13.6;
            float verticalPadding = 4;
            // Less end padding when a dismiss button follows
            Modifier padded = androidx.compose.foundation.layout.a_2.o(withSemantics, inset, verticalPadding, onDismiss != null ? 2 : inset, verticalPadding);
            Alignment.Vertical centerVertically = g1.c_2.o;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(d0.h_2.g(Dimens2.rowSpacing), centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = g1.a_2.c(padded, composer);
            Function0 nodeFactory = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = f2.k_2.f;
            u0.w_2.y(setMeasurePolicy, rowPolicy, composer);
            Function2 setLocals = f2.k_2.e;
            u0.w_2.y(setLocals, rowLocals, composer);
            Function2 setHash = f2.k_2.g;
            // The hash is written when composer.S is set or when the remembered value differs from
            // rowHash.
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), rowHash)) {
                u0.a_2.l(rowHash, composer, rowHash, setHash);
            }
            Function2 setModifier = f2.k_2.d;
            u0.w_2.y(setModifier, rowModifier, composer);
            // A Neutral tone gets no icon box; every other tone gets a box of 16 holding one
            // indicator.
            if (tone != StatusTone.Neutral) {
                composer.startReplaceGroup(-123155708);
                Modifier iconBox = androidx.compose.foundation.layout.a_2.r(base, 16);
                MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.i, false);
                int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = g1.a_2.c(iconBox, composer);
                composer.startReusableNode();
                restartModifier = base;
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                u0.w_2.y(setMeasurePolicy, boxPolicy, composer);
                u0.w_2.y(setLocals, boxLocals, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), boxHash)) {
                    u0.a_2.l(boxHash, composer, boxHash, setHash);
                }
                u0.w_2.y(setModifier, boxModifier, composer);
                // Ordinal 1 shows Check and ordinal 3 shows Close, both at size 13.6. Any other
                // non-Neutral ordinal shows an amber status dot.
                int ordinal = tone.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 3) {
                        composer.startReplaceGroup(-250844612);
                        IndicatorComposables.statusDot(null, AccentColor.Amber, 0.0F, composer, 48, 5);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-250847550);
                        QzIcons.icon(QzIcon.Close, null, Updater.errorIcon, inset, composer, 3462, 18);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-250850849);
                    QzIcons.icon(QzIcon.Check, null, Updater.successIcon, inset, composer, 3462, 18);
                    composer.endReplaceGroup();
                }
                composer.endNode();
            } else {
                restartModifier = base;
                composer.startReplaceGroup(-128493567);
            }
            composer.endReplaceGroup();
            TextStyle textStyle = TextStyle.copy(TextStyles.body, Dimens3.Dp13_44, 1.5F, null, Updater.textPrimary, 28);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            TextComposables.styledText(message, textStyle, androidx.compose.foundation.layout.a_2.n(new LayoutWeightElement(1.0F, true), 0.0F, 8, 1),
                    null, 0, 0, 0, null, composer, dirty & 0xe, 504);
            if (action != null) {
                composer.startReplaceGroup(-1250879891);
                // The action's e value is cast to String and used as the label; f is cast to
                // j7.a_2.
                ComponentsKt.textButton((String) action.e, (j7.a_2) action.f, null, false, false, false, null, composer, 0, 252);
            } else {
                composer.startReplaceGroup(-128493567);
            }
            composer.endReplaceGroup();
            // The button needs both onDismiss and dismissLabel. With only onDismiss set, the end
            // padding still shrinks to 2 but no button is shown.
            if (onDismiss != null && dismissLabel != null) {
                composer.startReplaceGroup(-1250876680);
                IconType closeIcon = IconType.Close;
                // Shifting by 6 moves dismissLabel's 1024/2048 to 16/32, inside 0x70, and
                // onDismiss's 8192/16384 to 128/256, inside 0x380.
                int shifted = dirty >> 6;
                ComponentsKt.showIconButton(closeIcon, dismissLabel, onDismiss, null, null, false, null, composer, shifted & 0x70 | 6 | shifted & 0x380, 504);
            } else {
                composer.startReplaceGroup(-128493567);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeWrapper0(message, tone, action, dismissLabel, onDismiss, restartModifier, changed));
        }
    }

    /** The snackbar list of the page scaffold (ScreenLambda kind 4): MessageListKt.messageList under its callers' name. */
    public static final void MessageList(SnackbarState snackbarState, Modifier modifier, Composer composer, int changed) {
        MessageListKt.messageList(snackbarState, modifier, composer, changed);
    }
}
