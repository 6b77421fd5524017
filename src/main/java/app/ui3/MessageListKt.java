/*
 * Draws the messages held by a SnackbarState. messageList lays out a column and, for each
 * MessageState in list order, wires two objects built from the message and the state, then
 * animates the message in and out around a ComposeLambda. messageItem draws one message as a
 * padded, clickable row. The row holds an icon and text colour chosen by the tone's ordinal, the
 * message alone or stacked over its detail, an optional text button and an optional close button.
 * messageItem ends by storing a kind 0 SnackbarContent, whose field mapping must keep matching
 * this parameter order.
 */
package app.ui3;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.MutableTransitionState;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ListIterator;

import app.config2.ValueFactory;
import app.permission.RecordingCoroutine;

public abstract class MessageListKt {
    public static final ProvidableCompositionLocal itemStyle;

    static {
        ValueFactory factory = new ValueFactory(28);
        itemStyle = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(factory);
    }

    public static final void messageItem(String message, StatusLevel tone, t5.u_2 action, String actionLabel, j7.a_2 onAction, Modifier modifier, String detail, Composer composer, int changed) {
        k7.j_2.e("message", message);
        composer.startRestartGroup(97261470);
        // Each parameter gets a three-bit slot, with one bit chosen by its check: message 4 or 2,
        // tone 32 or 16, action 256 or 128, actionLabel 2048 or 1024, onAction 16384 or 8192,
        // detail 1048576 or 524288. The modifier slot is fixed at 0x30000.
        int flags = changed | (composer.changed(message) ? 4 : 2) | (composer.changed(tone.ordinal()) ? 32 : 16)
                | (composer.changed(action) ? 256 : 128) | (composer.changed(actionLabel) ? 2048 : 1024)
                | (composer.changedInstance(onAction) ? 16384 : 8192) | 0x30000 | (composer.changed(detail) ? 1048576 : 524288);
        Modifier usedModifier;
        // 0x92493 covers bit 0 plus the lower bit of every slot, and 599186 is 0x92492. With
        // changed 0, the second argument is false only when every check returned false; one true
        // check, say on tone, leaves bit 4 clear and makes it true.
        if (composer.shouldExecute((0x92493 & flags) != 599186, flags & 1)) {
            float panelHeight = Dimens.panelHeight;
            Modifier.Companion companion = Modifier.Companion;
            Modifier background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.t(companion,
                    0.0f, panelHeight, 1).then(androidx.compose.foundation.layout.a_2.a), Dimens.space52, 0.0f, 2), ColorPalette.raisedColor,
                    h0.c_2.a(Dimens.cornerGap));
            // Bits 4 to 6 equal 32 only when the tone check returned true and changed adds nothing
            // in that slot. Then, or when O returns u0.m_2.a, a new MessageLiveRegion for this
            // tone is built.
            int toneChanged = (flags & 112) == 32 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            if (toneChanged != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new MessageLiveRegion(tone);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier clickable = n2.n_2.b(background, false, (j7.c_2) rememberedValue);
            float startPadding = Dimens.space20;
            float otherPadding = Dimens.s;
            Modifier padding = androidx.compose.foundation.layout.a_2.k(clickable, startPadding, otherPadding, otherPadding, otherPadding);
            Alignment.Vertical vertical = g1.c_2.o;
            Arrangement.Horizontal arrangement = d0.h_2.a;
            MeasurePolicy rowPolicy = d0.d1_2.a(d0.h_2.g(Dimens.m), vertical, composer, 54);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialize = g1.a_2.c(padding, composer);
            f2.l_2.a.getClass();
            Function0 nodeFactory = f2.k_2.b;
            // Node setup runs in a fixed order: c0, then k when S is true or m0 otherwise, then
            // policy and locals, then the hash only when S is true or the stored value differs,
            // then the modifier. p(true) at the row's end balances it, and the detail column
            // repeats the same order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = f2.k_2.f;
            u0.x_2.z(setMeasurePolicy, rowPolicy, composer);
            Function2 setLocals = f2.k_2.e;
            u0.x_2.z(setLocals, locals, composer);
            Function2 setCompositeKeyHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hash)) {
                u0.a_2.l(hash, composer, hash, setCompositeKeyHash);
            }
            Function2 setModifier = f2.k_2.d;
            u0.x_2.z(setModifier, materialize, composer);
            // Ordinal 1 draws a Check icon in amberColor, ordinal 3 a Close icon in dangerColor,
            // and any other ordinal opens an empty group.
            int ordinal = tone.ordinal();
            if (ordinal != 1) {
                if (ordinal != 3) {
                    composer.startReplaceGroup(1295312894);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1295310730);
                    QzIcons.drawQzIcon(QzIcon.Close, null, ColorPalette.dangerColor, 0.0f, composer, 390, 26);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(1295308137);
                QzIcons.drawQzIcon(QzIcon.Check, null, ColorPalette.amberColor, 0.0f, composer, 390, 26);
                composer.endReplaceGroup();
            }
            // Ordinal 2 gives amberColor, 3 gives dangerColor, and anything else gives inkColor,
            // so ordinal 1 pairs an amber icon with inkColor text.
            int ordinal2 = tone.ordinal();
            long textColor;
            if (ordinal2 != 2) {
                textColor = ordinal2 != 3 ? ColorPalette.inkColor : ColorPalette.dangerColor;
            } else {
                textColor = ColorPalette.amberColor;
            }
            // Without detail, the message alone fills the weighted, Dimens.xs-padded slot; with
            // detail, that slot holds a column of message over detail in inkMutedColor.
            if (detail == null) {
                composer.startReplaceGroup(1295320060);
                QzTextStyle textStyle = new QzTextStyle(TypeScaleIds.captionId, 1.47f, null, 0.0f, 0L, 28);
                if (1.0f <= 0.0d) {
                    e0.a_2.a("invalid weight; must be greater than zero");
                }
                TextKt.StyledText(message, textStyle,
                        androidx.compose.foundation.layout.a_2.j(new LayoutWeightElement(1.0f, true), 0.0f, Dimens.xs, 1),
                        bridge.ComposeValues.color(textColor), 0, 0, 0, null, composer, flags & 14, 496);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1295323743);
                if (1.0f <= 0.0d) {
                    e0.a_2.a("invalid weight; must be greater than zero");
                }
                Modifier weighted = androidx.compose.foundation.layout.a_2.j(new LayoutWeightElement(1.0f, true), 0.0f, Dimens.xs, 1);
                MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.b, g1.c_2.q, composer, 0);
                int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                Modifier materialize2 = g1.a_2.c(weighted, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                u0.x_2.z(setMeasurePolicy, columnPolicy, composer);
                u0.x_2.z(setLocals, locals2, composer);
                if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hash2)) {
                    u0.a_2.l(hash2, composer, hash2, setCompositeKeyHash);
                }
                u0.x_2.z(setModifier, materialize2, composer);
                TextKt.StyledText(message, new QzTextStyle(TypeScaleIds.captionId, 1.47f, null, 0.0f, 0L, 28), null, bridge.ComposeValues.color(textColor), 0, 0, 0, null, composer, flags & 14, 500);
                QzTextStyle detailStyle = new QzTextStyle(TypeScaleIds.bodyId, 1.47f, null, 0.0f, 0L, 28);
                long detailColor = ColorPalette.inkMutedColor;
                // flags >> 18 & 14 moves the detail slot down to the message position: a true
                // detail check sets 1048576, which becomes 4, and 3072 is ORed on top.
                TextKt.StyledText(detail, detailStyle, null, bridge.ComposeValues.color(detailColor), 0, 0, 0, null, composer, flags >> 18 & 14 | 3072, 500);
                // p(true) ends the column node and p(false) ends the detail group, in that order.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // action.e is cast to the button label and action.f to its click handler. With no
            // action, an empty group is opened so that the shared p(false) below always has a
            // partner.
            if (action != null) {
                composer.startReplaceGroup(1295330822);
                ButtonComponentsKt.Button((String) action.e, (j7.a_2) action.f, null, null, false, false, composer, 0, 124);
            } else {
                composer.startReplaceGroup(1494414920);
            }
            composer.endReplaceGroup();
            // The close button needs both onAction and actionLabel; a null in either skips it.
            if (onAction != null && actionLabel != null) {
                composer.startReplaceGroup(1295334063);
                QzIcon menuIcon = QzIcon.Close;
                // Shifting by 6 moves the actionLabel slot to bits 4 to 6 and the onAction slot to
                // bits 7 to 9. A true actionLabel check, 2048, becomes 32, and a true onAction
                // check, 16384, becomes 256.
                int shifted = flags >> 6;
                ButtonComponentsKt.IconButton(menuIcon, actionLabel, onAction, null, null, BevelStyle.None, null, false, null, composer, shifted & 0x70 | 0x30006 | shifted & 0x380, 472);
            } else {
                composer.startReplaceGroup(1494414920);
            }
            composer.endReplaceGroup();
            composer.endNode();
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // The SnackbarContent gets g1.m_2.a after a draw, or the original modifier after U,
        // together with the original changed.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SnackbarContent(message, tone, action, actionLabel, onAction, usedModifier, detail, changed));
        }
    }

    public static final void messageList(SnackbarState snackbarState, Modifier modifier, Composer composer, int changed) {
        k7.j_2.e("state", snackbarState);
        composer.startRestartGroup(-242586548);
        // The state slot gives 4 or 2 and the modifier slot gives 32 or 16. R's second argument is
        // false only when bit 0 is clear and bits 1 and 4 are set, that is, when flags & 19 equals
        // 18.
        int flags = (composer.changed(snackbarState) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            Modifier then = modifier.then(androidx.compose.foundation.layout.a_2.a);
            Alignment.Horizontal horizontal = g1.c_2.r;
            Arrangement.Horizontal arrangement = d0.h_2.a;
            MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(Dimens.xs), horizontal, composer, 54);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialize = g1.a_2.c(then, composer);
            f2.l_2.a.getClass();
            Function0 nodeFactory = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            u0.x_2.z(f2.k_2.f, columnPolicy, composer);
            u0.x_2.z(f2.k_2.e, locals, composer);
            Function2 setCompositeKeyHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hash)) {
                u0.a_2.l(hash, composer, hash, setCompositeKeyHash);
            }
            u0.x_2.z(f2.k_2.d, materialize, composer);
            composer.startReplaceGroup(-1446090610);
            ListIterator listIterator = snackbarState.messages.listIterator();
            while (true) {
                ListIterator stateIterator = listIterator;
                if (!stateIterator.hasNext()) {
                    break;
                }
                MessageState messageState = (MessageState) stateIterator.next();
                long id = messageState.timestamp;
                MutableTransitionState visibilityState = messageState.state;
                // Each message's group is keyed by its timestamp through Y and closed by the
                // p(false) at the end of the loop body.
                composer.startMovableGroup(-1446089804, id);
                Long key = messageState.timestamp;
                boolean messageChanged = composer.changed(messageState);
                int stateFlags = flags & 14;
                // Precedence makes this messageChanged | (stateFlags == 4). stateFlags == 4 means
                // the state check returned true and changed added no other bit in that slot.
                boolean changed2 = messageChanged | stateFlags == 4;
                Object rememberedValue = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed2 || rememberedValue == empty) {
                    rememberedValue = new RecordingCoroutine(messageState, snackbarState, null, 7);
                    composer.updateRememberedValue(rememberedValue);
                }
                u0.x_2.e((kotlin.jvm.functions.Function2) rememberedValue, key, composer);
                Boolean isVisible = (Boolean) visibilityState.getCurrentState();
                Object targetValue = visibilityState.getTargetState();
                boolean changed3 = composer.changed(messageState) | stateFlags == 4;
                Object rememberedValue2 = composer.rememberedValue();
                if (changed3 || rememberedValue2 == empty) {
                    rememberedValue2 = new androidx.lifecycle.p_2(messageState, snackbarState, null, 9);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // The second object is rebuilt under the same condition and passed with the
                // current a() value and the value held in b.
                u0.x_2.f(isVisible, targetValue, (j7.e_2) rememberedValue2, composer);
                MutableTransitionState visibilityState2 = messageState.state;
                Easing easing = Easings.easeOut;
                androidx.compose.animation.a_2.b(visibilityState2, null, v.v_2.a(w.c_2.g(180, easing, 2), 2),
                        v.v_2.b(w.c_2.g(180, easing, 2), 2), null, c1.l_2.d(283170809, new SnackbarItemContent(messageState, snackbarState), composer), composer,
                        1572870);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object is a d0.r_2 carrying changed, 10, the state and the modifier.
            endRestartGroup.updateScope(new d0.r_2(changed, 10, snackbarState, modifier));
        }
    }
}
