/*
 * StatusMessage (called only by its own restart, ComposeWrapper0) and MessageComponents.MessageList
 * as the first commit wrote it over ItemStore and ToastMessage,
 * the copies of SnackbarState and MessageState that stay out; MessageComponents.MessageList now
 * hands on to MessageListKt.messageList, the same list over the built classes. Moved here verbatim;
 * out of the build.
 */
package app.ui3;

import kotlin.jvm.functions.Function3;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.Unit;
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
import java.util.ListIterator;

public abstract class MessageComponentsUncalled {

    /**
     * Lays out one column node and emits one AnimatedVisibility entry for each message in
     * itemStore.messages, in list order, each with two remembered lambdas tied to that message and
     * the store.
     */
    public static final void MessageList(ItemStore itemStore, Modifier modifier, Composer composer, int changed) {
        k7.j_2.e("state", itemStore);
        composer.startRestartGroup(-242586548);
        // Bits 0xe hold the store's state (4 changed, 2 unchanged) and 0x70 the modifier's (32
        // changed, 16 unchanged). With both unchanged and changed 0, dirty is 18 and (18 & 0x13)
        // equals 18, so the body may be skipped; a changed store gives 20, and 20 & 0x13 is 16, so
        // it runs.
        int dirty = (composer.changed(itemStore) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier fullWidth = androidx.compose.foundation.layout.a_2.d(modifier, 1.0F);
            Alignment.Horizontal centerHorizontally = g1.c_2.r;
            MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(Dimens2.columnSpacing), centerHorizontally, composer, 54);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = g1.a_2.c(fullWidth, composer);
            Function0 nodeFactory = f2.k_2.b;
            composer.startReusableNode();
            // A node is created only on first insertion; on recomposition the existing node is
            // reused, and the measure policy, locals and modifier are then written onto it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            u0.w_2.y(f2.k_2.f, columnPolicy, composer);
            u0.w_2.y(f2.k_2.e, columnLocals, composer);
            Function2 setHash = f2.k_2.g;
            // The composite key hash is written only while inserting or when it differs from the
            // remembered value.
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), columnHash)) {
                u0.a_2.l(columnHash, composer, columnHash, setHash);
            }
            u0.w_2.y(f2.k_2.d, columnModifier, composer);
            composer.startReplaceGroup(-1446090652);
            // The loop walks the live list through its iterator, so a change to itemStore.messages
            // during composition can affect this pass.
            ListIterator iterator = itemStore.messages.listIterator();
            while (true) {
                ListIterator each = iterator;
                if (!each.hasNext()) {
                    break;
                }
                final ToastMessage toDoItem = (ToastMessage) each.next();
                long timestamp = toDoItem.timestamp;
                final MutableTransitionState visibleState = toDoItem.visibleState;
                xyz.obvinex.sayit.R(-1446089846, 0, timestamp, null);
                // The boxed timestamp is the key handed along with the first remembered lambda at
                // 270, so each message's entry is tied to its own timestamp.
                Long key = toDoItem.timestamp;
                boolean itemChanged = composer.changed(toDoItem);
                int storeBits = dirty & 0xe;
                // The lambda is rebuilt when the composer reports this message as changed or the
                // store bits equal 4; otherwise the remembered one is reused, unless nothing is
                // remembered yet. E.g. store bits 2 and an unchanged message keep the old lambda.
                boolean invalid = itemChanged | storeBits == 4;
                Object effect = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (invalid || effect == empty) {
                    effect = new a0.c1_2(toDoItem, itemStore, null, 29);
                    composer.updateRememberedValue(effect);
                }
                u0.w_2.e((j7.e_2) effect, key, composer);
                // The visible state's current and target values are passed together with the
                // second lambda, which is rebuilt under the same two conditions as the first.
                Boolean current = (Boolean) visibleState.getCurrentState();
                Object target = visibleState.getTargetState();
                boolean transitionInvalid = composer.changed(toDoItem) | storeBits == 4;
                Object transitionEffect = composer.rememberedValue();
                if (transitionInvalid || transitionEffect == empty) {
                    transitionEffect = new androidx.lifecycle.p_2(toDoItem, itemStore, null, 9);
                    composer.updateRememberedValue(transitionEffect);
                }
                u0.w_2.f(current, target, (j7.e_2) transitionEffect, composer);
                MutableTransitionState animatedState = toDoItem.visibleState;
                Easing easing = Easings.emphasized;
                // Fades in and out over 150 ms with no delay on the emphasized easing, driven by
                // the message's own visibleState; the content lambda captures both the message and
                // the store.
                AnimatedVisibilityKt.AnimatedVisibility(animatedState, null, EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(150, 0, easing), 0.0F),
                        EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(150, 0, easing), 0.0F), null, (Function3) c1.l_2.d(283170809, new a0.i0_2(11, toDoItem, itemStore), composer), composer,
                        1572870, 18);
                // Closes the per-message group inside the loop; the group opened before the loop
                // is closed separately at 287.
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On restart, MessageList runs again with the same store and modifier and the caller's
            // flags with bit 0 set.
            scope.updateScope((c, f) -> { MessageList(itemStore, modifier, c, u0.w_2.A(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws one status row: a rounded, shadowed frame, an optional tone icon, the message text
     * filling the free width, an optional action button and an optional dismiss button.
     */
    public static final void StatusMessage(String message, StatusTone tone, t5.u_2 action, String dismissLabel, j7.a_2 onDismiss, Modifier modifier, Composer composer, int changed) {
        k7.j_2.e("message", message);
        composer.startRestartGroup(-2012874851);
        // Each argument takes a pair of bits: message 4/2, tone 32/16 (compared by ordinal, with
        // -1 for a null tone), action 256/128, dismissLabel 2048/1024 and onDismiss 16384/8192;
        // 0x30000 is always set for the modifier slot.
        int dirty = changed | (composer.changed(message) ? 4 : 2) | (composer.changed(tone == null ? -1 : tone.ordinal()) ? 32 : 16) | (composer.changed(action) ? 256 : 128)
                | (composer.changed(dismissLabel) ? 2048 : 1024) | (composer.changedInstance(onDismiss) ? 16384 : 8192) | 0x30000;
        Modifier restartModifier;
        // 74898 is 0x12492, the set of all "unchanged" bits with bit 0 clear. With every argument
        // unchanged and changed 0, dirty masked by 0x12493 is 2+16+128+1024+8192+65536 = 74898, so
        // skipping is allowed; a changed message puts 4 in place of 2, and the body runs.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            RoundedCornerShape shape = h0.c_2.a(Dimens2.cornerRadius);
            float topInset = Dimens2.topInset;
            Modifier.Companion base = g1.m_2.a;
            Modifier framed = androidx.compose.foundation.a_2.a(androidx.compose.foundation.a_2.a(ComponentsKt.softShadow(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.x(base,
                    0.0F, topInset, 1), 1.0F), shape), Updater.surface, shape), tone == StatusTone.Error ? Updater.errorBorder : Updater.border, shape);
            // The semantics lambda is rebuilt only when the tone bits read 32, meaning the tone
            // changed, or when nothing is remembered yet.
            int toneChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semantics = composer.rememberedValue();
            if (toneChanged != 0 || semantics == Composer.Companion.getEmpty()) {
                semantics = new DispatchLambda(2, tone);
                composer.updateRememberedValue(semantics);
            }
            Modifier withSemantics = SemanticsModifierKt.semantics(framed, false, (j7.c_2) semantics);
            // 13.6 is both the start padding and the icon size used at 371 and 376. The end
            // padding drops to 2 when onDismiss is set and otherwise matches the start.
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
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), rowHash)) {
                u0.a_2.l(rowHash, composer, rowHash, setHash);
            }
            Function2 setModifier = f2.k_2.d;
            u0.w_2.y(setModifier, rowModifier, composer);
            // Neutral gets no icon box; every other tone, null included, gets a box of size 16.
            // The else branch opens its own group so that the endReplaceGroup at 384 closes
            // exactly one group on either path.
            if (tone != StatusTone.Neutral) {
                composer.startReplaceGroup(-123155708);
                Modifier iconBox = androidx.compose.foundation.layout.a_2.r(base, 16);
                MeasurePolicy boxPolicy = d0.n_2.d(g1.c_2.i, false);
                int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = g1.a_2.c(iconBox, composer);
                composer.startReusableNode();
                // restartModifier records what the restart lambda at 414 passes as the modifier:
                // base when the body ran, the caller's modifier when it was skipped.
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
                // Ordinal 1 draws a Check icon in Updater.successIcon and ordinal 3 a Close icon
                // in Updater.errorIcon; any other ordinal, including -1 for a null tone, draws an
                // amber status dot.
                int ordinal = tone == null ? -1 : tone.ordinal();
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
            // The check always passes for the constant 1.0, so the weighted, filling layout
            // element always makes the text take the row width left over by the icon and buttons.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // dirty & 0xe hands the message's own change bits on as the first slot of the text
            // call.
            TextComposables.styledText(message, textStyle, androidx.compose.foundation.layout.a_2.n(new LayoutWeightElement(1.0F, true), 0.0F, 8, 1),
                    null, 0, 0, 0, null, composer, dirty & 0xe, 504);
            if (action != null) {
                composer.startReplaceGroup(-1250879891);
                // The action's e and f fields are cast to the button's label string and click
                // callback; a null action draws no button.
                ComponentsKt.textButton((String) action.e, (j7.a_2) action.f, null, false, false, false, null, composer, 0, 252);
            } else {
                composer.startReplaceGroup(-128493567);
            }
            composer.endReplaceGroup();
            if (onDismiss != null && dismissLabel != null) {
                composer.startReplaceGroup(-1250876680);
                IconType closeIcon = IconType.Close;
                // Shifting right by 6 moves dismissLabel's bits (2048/1024) to 32/16, the button's
                // second slot, and onDismiss's (16384/8192) to 256/128, its third slot. E.g. a
                // changed label yields 32 under mask 0x70.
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
            // The restart wrapper receives the original changed value, not the computed dirty
            // flags.
            scope.updateScope(new ComposeWrapper0(message, tone, action, dismissLabel, onDismiss, restartModifier, changed));
        }
    }
}
