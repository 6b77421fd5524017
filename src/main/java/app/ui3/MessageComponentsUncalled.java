/*
 * MessageComponents.MessageList as the first commit wrote it over ItemStore and ToastMessage,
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
     * A full-width column that shows one animated entry for each ToastMessage in
     * itemStore.messages, in list order.
     */
    public static final void MessageList(ItemStore itemStore, Modifier modifier, Composer composer, int changed) {
        k7.j_2.e("state", itemStore);
        composer.startRestartGroup(-242586548);
        // itemStore adds 4 or 2 and modifier adds 32 or 16, depending on whether each composer
        // check returns true.
        int dirty = (composer.changed(itemStore) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        // The second argument is false only when bit 0 is clear and both arguments took their
        // lower bits, 2 and 16, which sum to 18.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier fullWidth = androidx.compose.foundation.layout.a_2.d(modifier, 1.0F);
            Alignment.Horizontal centerHorizontally = g1.c_2.r;
            MeasurePolicy columnPolicy = d0.u_2.a(d0.h_2.g(Dimens2.columnSpacing), centerHorizontally, composer, 54);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = g1.a_2.c(fullWidth, composer);
            Function0 nodeFactory = f2.k_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            u0.w_2.y(f2.k_2.f, columnPolicy, composer);
            u0.w_2.y(f2.k_2.e, columnLocals, composer);
            Function2 setHash = f2.k_2.g;
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), columnHash)) {
                u0.a_2.l(columnHash, composer, columnHash, setHash);
            }
            u0.w_2.y(f2.k_2.d, columnModifier, composer);
            composer.startReplaceGroup(-1446090652);
            ListIterator iterator = itemStore.messages.listIterator();
            while (true) {
                // The list iterator must be an e1.d0_2, or this cast throws ClassCastException.
                ListIterator each = iterator;
                if (!each.hasNext()) {
                    break;
                }
                final ToastMessage toDoItem = (ToastMessage) each.next();
                long timestamp = toDoItem.timestamp;
                final MutableTransitionState visibleState = toDoItem.visibleState;
                xyz.obvinex.sayit.R(-1446089846, 0, timestamp, null);
                // The boxed timestamp keys this effect, so two toasts with equal timestamps share
                // a key.
                Long key = toDoItem.timestamp;
                boolean itemChanged = composer.changed(toDoItem);
                int storeBits = dirty & 0xe;
                // Both effects are rebuilt when the item check returns true or itemStore's bits
                // equal 4; otherwise the remembered ones are reused.
                boolean invalid = itemChanged | storeBits == 4;
                Object effect = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (invalid || effect == empty) {
                    effect = new a0.c1_2(toDoItem, itemStore, null, 29);
                    composer.updateRememberedValue(effect);
                }
                u0.w_2.e((j7.e_2) effect, key, composer);
                Boolean current = (Boolean) visibleState.getCurrentState();
                Object target = visibleState.getTargetState();
                boolean transitionInvalid = composer.changed(toDoItem) | storeBits == 4;
                Object transitionEffect = composer.rememberedValue();
                if (transitionInvalid || transitionEffect == empty) {
                    transitionEffect = new androidx.lifecycle.p_2(toDoItem, itemStore, null, 9);
                    composer.updateRememberedValue(transitionEffect);
                }
                // The second effect receives the current value from a() and the target from b.
                u0.w_2.f(current, target, (j7.e_2) transitionEffect, composer);
                MutableTransitionState animatedState = toDoItem.visibleState;
                Easing easing = Easings.emphasized;
                // Enter and exit are both built from 150 with Easings.emphasized, so the two
                // transitions mirror each other.
                AnimatedVisibilityKt.AnimatedVisibility(animatedState, null, EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(150, 0, easing), 0.0F),
                        EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(150, 0, easing), 0.0F), null, (Function3) c1.l_2.d(283170809, new a0.i0_2(11, toDoItem, itemStore), composer), composer,
                        1572870, 18);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { MessageList(itemStore, modifier, c, u0.w_2.A(changed | 1)); return Unit.INSTANCE; });
        }
    }
}
