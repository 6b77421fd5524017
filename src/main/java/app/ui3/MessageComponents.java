package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ListIterator;

public abstract class MessageComponents {

    public static final u0.j2_2 ToneLocal = new u0.j2_2(new ja.j_2(20));

    /**
     * A framed row with an optional tone icon, the message, an optional action button and an
     * optional dismiss button.
     */
    public static final void StatusMessage(String message, StatusTone tone, t5.u_2 action, String dismissLabel, j7.a_2 onDismiss, g1.p_2 modifier, u0.p_2 composer, int changed) {
        k7.j_2.e("message", message);
        composer.W(-2012874851);
        // Each argument adds the higher of its bit pair when its composer call returns true:
        // message 4/2, tone 32/16, action 256/128, dismissLabel 2048/1024, onDismiss 16384/8192. A
        // null tone is passed as -1, and 0x30000 is always set.
        int dirty = changed | (composer.f(message) ? 4 : 2) | (composer.d(tone == null ? -1 : tone.ordinal()) ? 32 : 16) | (composer.f(action) ? 256 : 128)
                | (composer.f(dismissLabel) ? 2048 : 1024) | (composer.h(onDismiss) ? 16384 : 8192) | 0x30000;
        g1.p_2 restartModifier;
        // The second argument is false only when bit 0 is clear and every argument took its lower
        // bit (2, 16, 128, 1024, 8192), together with 0x10000 from the fixed bits.
        if (composer.N(dirty & 1, (0x12493 & dirty) != 74898)) {
            h0.b_2 shape = h0.c_2.a(Dimens2.cornerRadius);
            float topInset = Dimens2.topInset;
            g1.m_2 base = g1.m_2.a;
            g1.p_2 framed = y.o_2.b(androidx.compose.foundation.a_2.a(ComponentsKt.softShadow(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.x(base,
                    0.0F, topInset, 1), 1.0F), shape), Updater.surface, shape), tone == StatusTone.Error ? Updater.errorBorder : Updater.border, shape);
            // Tone bits equal 32 only when the tone check returned true; only then is the
            // DispatchLambda rebuilt, otherwise the remembered one is reused.
            int toneChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semantics = composer.K();
            if (toneChanged != 0 || semantics == u0.l_2.a) {
                semantics = new DispatchLambda(2, tone);
                composer.e0(semantics);
            }
            g1.p_2 withSemantics = n2.l_2.b(framed, false, (j7.c_2) semantics);
            float inset = (float) 13.6;
            float verticalPadding = 4;
            // Less end padding when a dismiss button follows
            g1.p_2 padded = androidx.compose.foundation.layout.a_2.o(withSemantics, inset, verticalPadding, onDismiss != null ? 2 : inset, verticalPadding);
            g1.g_2 centerVertically = g1.c_2.o;
            d0.i1_2 rowPolicy = d0.g1_2.a(d0.h_2.g(Dimens2.rowSpacing), centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            u0.i1_2 rowLocals = composer.l();
            g1.p_2 rowModifier = g1.a_2.c(padded, composer);
            f2.j_2 nodeFactory = f2.k_2.b;
            composer.X();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            f2.i_2 setMeasurePolicy = f2.k_2.f;
            u0.w_2.y(setMeasurePolicy, rowPolicy, composer);
            f2.i_2 setLocals = f2.k_2.e;
            u0.w_2.y(setLocals, rowLocals, composer);
            f2.i_2 setHash = f2.k_2.g;
            // The hash is written when composer.S is set or when the remembered value differs from
            // rowHash.
            if (composer.S || !k7.j_2.a(composer.K(), rowHash)) {
                u0.a_2.l(rowHash, composer, rowHash, setHash);
            }
            f2.i_2 setModifier = f2.k_2.d;
            u0.w_2.y(setModifier, rowModifier, composer);
            // A Neutral tone gets no icon box; every other tone gets a box of 16 holding one
            // indicator.
            if (tone != StatusTone.Neutral) {
                composer.V(-123155708);
                g1.p_2 iconBox = androidx.compose.foundation.layout.a_2.r(base, 16);
                d2.o0_2 boxPolicy = d0.n_2.d(g1.c_2.i, false);
                int boxHash = Long.hashCode(composer.T);
                u0.i1_2 boxLocals = composer.l();
                g1.p_2 boxModifier = g1.a_2.c(iconBox, composer);
                composer.X();
                restartModifier = base;
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.h0();
                }
                u0.w_2.y(setMeasurePolicy, boxPolicy, composer);
                u0.w_2.y(setLocals, boxLocals, composer);
                if (composer.S || !k7.j_2.a(composer.K(), boxHash)) {
                    u0.a_2.l(boxHash, composer, boxHash, setHash);
                }
                u0.w_2.y(setModifier, boxModifier, composer);
                // Ordinal 1 shows Check and ordinal 3 shows Close, both at size 13.6. Any other
                // non-Neutral ordinal shows an amber status dot.
                int ordinal = tone.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 3) {
                        composer.V(-250844612);
                        IndicatorComposables.statusDot(null, AccentColor.Amber, 0.0F, composer, 48, 5);
                        composer.p(false);
                    } else {
                        composer.V(-250847550);
                        IconsKt.icon(IconType.Close, null, Updater.errorIcon, inset, composer, 3462, 18);
                        composer.p(false);
                    }
                } else {
                    composer.V(-250850849);
                    IconsKt.icon(IconType.Check, null, Updater.successIcon, inset, composer, 3462, 18);
                    composer.p(false);
                }
                composer.p(true);
            } else {
                restartModifier = base;
                composer.V(-128493567);
            }
            composer.p(false);
            TextStyle textStyle = TextStyle.copy(TextStyles.body, Dimens3.Dp13_44, 1.5F, null, Updater.textPrimary, 28);
            if (!(1.0F > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero");
            }
            TextComposables.styledText(message, textStyle, androidx.compose.foundation.layout.a_2.n(new LayoutWeightElement(1.0F, true), 0.0F, 8, 1),
                    null, 0, 0, 0, null, composer, dirty & 0xe, 504);
            if (action != null) {
                composer.V(-1250879891);
                // The action's e value is cast to String and used as the label; f is cast to
                // j7.a_2.
                ComponentsKt.textButton((String) action.e, (j7.a_2) action.f, null, false, false, false, null, composer, 0, 252);
            } else {
                composer.V(-128493567);
            }
            composer.p(false);
            // The button needs both onDismiss and dismissLabel. With only onDismiss set, the end
            // padding still shrinks to 2 but no button is shown.
            if (onDismiss != null && dismissLabel != null) {
                composer.V(-1250876680);
                IconType closeIcon = IconType.Close;
                // Shifting by 6 moves dismissLabel's 1024/2048 to 16/32, inside 0x70, and
                // onDismiss's 8192/16384 to 128/256, inside 0x380.
                int shifted = dirty >> 6;
                ComponentsKt.showIconButton(closeIcon, dismissLabel, onDismiss, null, null, false, null, composer, shifted & 0x70 | 6 | shifted & 0x380, 504);
            } else {
                composer.V(-128493567);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
            restartModifier = modifier;
        }
        final u0.m1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeWrapper0(message, tone, action, dismissLabel, onDismiss, restartModifier, changed);
        }
    }

    /**
     * A full-width column that shows one animated entry for each ToastMessage in
     * itemStore.messages, in list order.
     */
    public static final void MessageList(ItemStore itemStore, g1.p_2 modifier, u0.p_2 composer, int changed) {
        k7.j_2.e("state", itemStore);
        composer.W(-242586548);
        // itemStore adds 4 or 2 and modifier adds 32 or 16, depending on whether each composer
        // check returns true.
        int dirty = (composer.f(itemStore) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16);
        // The second argument is false only when bit 0 is clear and both arguments took their
        // lower bits, 2 and 16, which sum to 18.
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            g1.p_2 fullWidth = androidx.compose.foundation.layout.a_2.d(modifier, 1.0F);
            g1.f_2 centerHorizontally = g1.c_2.r;
            d0.w_2 columnPolicy = d0.u_2.a(d0.h_2.g(Dimens2.columnSpacing), centerHorizontally, composer, 54);
            int columnHash = Long.hashCode(composer.T);
            u0.i1_2 columnLocals = composer.l();
            g1.p_2 columnModifier = g1.a_2.c(fullWidth, composer);
            f2.j_2 nodeFactory = f2.k_2.b;
            composer.X();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.h0();
            }
            u0.w_2.y(f2.k_2.f, columnPolicy, composer);
            u0.w_2.y(f2.k_2.e, columnLocals, composer);
            f2.i_2 setHash = f2.k_2.g;
            if (composer.S || !k7.j_2.a(composer.K(), columnHash)) {
                u0.a_2.l(columnHash, composer, columnHash, setHash);
            }
            u0.w_2.y(f2.k_2.d, columnModifier, composer);
            composer.V(-1446090652);
            ListIterator iterator = itemStore.messages.listIterator();
            while (true) {
                // The list iterator must be an e1.d0_2, or this cast throws ClassCastException.
                e1.d0_2 each = (e1.d0_2) iterator;
                if (!each.hasNext()) {
                    break;
                }
                final ToastMessage toDoItem = (ToastMessage) each.next();
                long timestamp = toDoItem.timestamp;
                final w.e0_2 visibleState = toDoItem.visibleState;
                xyz.obvinex.sayit.R(-1446089846, 0, timestamp, null);
                // The boxed timestamp keys this effect, so two toasts with equal timestamps share
                // a key.
                Long key = toDoItem.timestamp;
                boolean itemChanged = composer.f(toDoItem);
                int storeBits = dirty & 0xe;
                // Both effects are rebuilt when the item check returns true or itemStore's bits
                // equal 4; otherwise the remembered ones are reused.
                boolean invalid = itemChanged | storeBits == 4;
                Object effect = composer.K();
                u0.s0_2 empty = u0.l_2.a;
                if (invalid || effect == empty) {
                    effect = new a0.c1_2(toDoItem, itemStore, null, 29);
                    composer.e0(effect);
                }
                u0.w_2.e((j7.e_2) effect, key, composer);
                Boolean current = visibleState.a();
                Object target = visibleState.b.getValue();
                boolean transitionInvalid = composer.f(toDoItem) | storeBits == 4;
                Object transitionEffect = composer.K();
                if (transitionInvalid || transitionEffect == empty) {
                    transitionEffect = new androidx.lifecycle.p_2(toDoItem, itemStore, null, 9);
                    composer.e0(transitionEffect);
                }
                // The second effect receives the current value from a() and the target from b.
                u0.w_2.f(current, target, (j7.e_2) transitionEffect, composer);
                w.e0_2 animatedState = toDoItem.visibleState;
                w.p_2 easing = Easings.emphasized;
                // Enter and exit are both built from 150 with Easings.emphasized, so the two
                // transitions mirror each other.
                androidx.compose.animation.a_2.b(animatedState, null, v.v_2.a(w.c_2.i(150, easing, 2), 2),
                        v.v_2.b(w.c_2.i(150, easing, 2), 2), null, c1.l_2.d(283170809, new a0.i0_2(11, toDoItem, itemStore), composer), composer,
                        1572870);
                composer.p(false);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        final u0.m1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new d0.r_2(changed, 10, itemStore, modifier);
        }
    }
}
