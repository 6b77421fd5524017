/*
 * Compose helpers for three jobs. One remembers an AuthState with its coroutine scope and
 * registers a launcher that the state reaches through a shared one-slot array. One emits a layout
 * node whose modifier carries a Painter and optional description semantics, using Compose's
 * changed-bit skipping and restart protocol. Small array helpers insert a pair, remove one or two
 * entries, and pull out a 5-bit field.
 */
package app.sayit.async;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.auth.AuthState;
import auth.AuthSession;
import app.store.OpAction;

import app.ui3.DispatchLambda;


public abstract class ComposeHelpers {
    public static final AuthState createAuthState(AuthSession authSession, Composer composer) {
        k7.j_2.e("auth", authSession);
        // All four rememberedValue calls run on every call and read slots in a fixed order, which
        // keeps the slots aligned across recompositions. Making one of them conditional would
        // shift the rest.
        Object scopeSlot = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (scopeSlot == empty) {
            // The scope is created once and reused, even when a new AuthState is built for a
            // changed session.
            scopeSlot = u0.w_2.m(composer);
            composer.updateRememberedValue(scopeSlot);
        }
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
        Object launcherSlot = composer.rememberedValue();
        if (launcherSlot == empty) {
            launcherSlot = new g.d_2[1];
            composer.updateRememberedValue(launcherSlot);
        }
        // Holds the launcher so the state can reach it once it has been registered below
        g.d_2[] launcherHolder = (g.d_2[]) launcherSlot;
        boolean changed = composer.changed(authSession);
        Object nextSlot = composer.rememberedValue();
        // A new AuthState is built on the first run, or when the session differs from the one in
        // the last composition. It is given the holder array rather than the launcher.
        if (changed || nextSlot == empty) {
            nextSlot = new AuthState(authSession, scope, new DispatchLambda(25, launcherHolder));
            composer.updateRememberedValue(nextSlot);
        }
        AuthState authState = (AuthState) nextSlot;
        h.b_2 contract = new h.b_2(5);
        boolean changed2 = composer.changed(authState);
        Object nextSlot2 = composer.rememberedValue();
        // The launcher callback is rebuilt whenever a different AuthState comes back, so it always
        // targets the current state.
        if (changed2 || nextSlot2 == empty) {
            nextSlot2 = new DispatchLambda(26, authState);
            composer.updateRememberedValue(nextSlot2);
        }
        // The launcher is registered on every composition and overwrites the holder slot, which
        // the already-built AuthState reads.
        launcherHolder[0] = l5.t_2.Q(contract, (j7.c_2) nextSlot2, composer);
        return authState;
    }

    /**
     * dirty packs three bits per parameter, in parameter order. The higher value of each pair
     * means changed and the lower means unchanged, for example 32 and 16 for contentDescription.
     * The caller's changed bits, including bit 0, are ORed in first.
     */
    public static final void drawPainter(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1142754848);
        int dirty = (composer.changedInstance(painter) ? 4 : 2) | changed;
        // contentDescription and contentScale are compared only when changed does not already
        // carry their state. painter and modifier are always compared. alignment, alpha and
        // colorFilter are compared unless their default bit is set.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        dirty |= composer.changed(modifier) ? 256 : 128;
        int alignmentDefault = defaults & 8;
        Alignment alignment2;
        // A set bit in defaults means the caller left that argument out. Its dirty bits get both
        // values, for example 0xc00 = 2048 | 1024, which includes the unchanged bit. The actual
        // default is substituted only after execution is chosen below.
        if (alignmentDefault != 0) {
            dirty |= 0xc00;
            alignment2 = alignment;
        } else {
            alignment2 = alignment;
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        }
        int contentScaleDefault = defaults & 0x10;
        ContentScale contentScale2;
        if (contentScaleDefault != 0) {
            dirty |= 0x6000;
            contentScale2 = contentScale;
        } else if ((changed & 0x6000) == 0) {
            contentScale2 = contentScale;
            dirty |= composer.changed(contentScale) ? 16384 : 8192;
        } else {
            contentScale2 = contentScale;
        }
        int alphaDefault = defaults & 0x20;
        if (alphaDefault != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= composer.changed(alpha) ? 131072 : 65536;
        }
        int colorFilterDefault = defaults & 0x40;
        ColorFilter colorFilter2;
        if (colorFilterDefault != 0) {
            dirty |= 0x180000;
            colorFilter2 = colorFilter;
        } else {
            colorFilter2 = colorFilter;
            dirty |= composer.changed(colorFilter) ? 1048576 : 524288;
        }
        // The mask keeps bit 0 plus each parameter's unchanged bit, and 599186 is that mask
        // without bit 0. Skipping is therefore possible only when all seven parameters are
        // unchanged and bit 0 is clear: 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 = 599186.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            if (alignmentDefault != 0) {
                alignment2 = g1.c_2.i;
            }
            if (contentScaleDefault != 0) {
                contentScale2 = ContentScale.Companion.getFit();
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            if (colorFilterDefault != 0) {
                colorFilter2 = null;
            }
            Modifier modifier2 = g1.m_2.a;
            Object empty = Composer.Companion.getEmpty();
            // Semantics are added only for a non-null description. The OpAction is rebuilt on the
            // first run or when the description's dirty bits equal 32, meaning changed.
            if (contentDescription != null) {
                composer.startReplaceGroup(1899234820);
                boolean descriptionChanged = (dirty & 0x70) == 32;
                Object nextSlot = composer.rememberedValue();
                if (descriptionChanged || nextSlot == empty) {
                    nextSlot = new OpAction(contentDescription, 27);
                    composer.updateRememberedValue(nextSlot);
                }
                modifier2 = SemanticsModifierKt.semantics(modifier2, false, (j7.c_2) nextSlot);
                composer.endReplaceGroup();
            } else {
                // The empty group with its own key gives the null branch a different slot
                // structure from the non-null branch. Switching between them replaces the group
                // instead of misaligning later slots.
                composer.startReplaceGroup(1899393602);
                composer.endReplaceGroup();
            }
            // The caller's modifier comes first and the semantics modifier second. The resolved
            // alignment, scale, alpha and filter are passed along with the painter.
            Modifier painterModifier = androidx.compose.ui.draw.a_2.d(t5.f_2.r(modifier.then(modifier2)), painter, alignment2, contentScale2, alpha, colorFilter2, 2);
            Object nextSlot3 = composer.rememberedValue();
            if (nextSlot3 == empty) {
                // The measure policy takes no inputs, so it is remembered once with no key.
                nextSlot3 = PainterMeasurePolicy.instance;
                composer.updateRememberedValue(nextSlot3);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) nextSlot3;
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            Modifier materialized = g1.a_2.c(painterModifier, composer);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            f2.l_2.a.getClass();
            Function0 nodeFactory = f2.k_2.b;
            // A node is created while inserting and reused otherwise. Its measure policy,
            // composition locals and materialized modifier are then written through u0.w_2.y.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            u0.w_2.y(f2.k_2.f, measurePolicy, composer);
            u0.w_2.y(f2.k_2.e, locals, composer);
            u0.w_2.y(f2.k_2.d, materialized, composer);
            Function2 setCompoundHash = f2.k_2.g;
            // The compound hash is written when inserting or when it differs from the remembered
            // value.
            if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), compoundKeyHash)) {
                u0.a_2.l(compoundKeyHash, composer, compoundKeyHash, setCompoundHash);
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // A restart reruns this function with the same arguments, including any defaults
            // substituted above, together with the original changed and defaults masks.
            endRestartGroup.updateScope(new ScreenStaticLambda(painter, contentDescription, modifier, alignment2, contentScale2, alpha, colorFilter2, changed, defaults));
        }
    }

    /**
     * Returns a new array two slots longer and leaves array as it is. The copy calls split array
     * at index, and first and second go to index and index + 1. For example, length 4 with index 2
     * gives length 6, with the pair at 2 and 3 and array's last two entries at 4 and 5.
     */
    public static final Object[] insertPair(Object[] array, int index, Object first, Object second) {
        Object[] result = new Object[array.length + 2];
        v6.l_2.W0(array, result, 0, index, 6);
        v6.l_2.U0(array, result, index + 2, index, array.length);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    /**
     * Takes the 5-bit group starting at shift, so the result is always 0 to 31. For a value of 96
     * and a shift of 5 it gives 3.
     */
    public static final int extractBits(int value, int shift) {
        return value >> shift & 0x1f;
    }

    /**
     * array must be non-empty and index must lie inside it. The new array drops the element at
     * index, and later entries move down by one.
     */
    public static final Object[] removeAt(int index, Object[] array) {
        Object[] result = new Object[array.length - 1];
        v6.l_2.W0(array, result, 0, index, 6);
        v6.l_2.U0(array, result, index, index + 1, array.length);
        return result;
    }

    /**
     * Drops the two entries starting at index. array needs at least two elements and index + 1
     * must be in range, otherwise the allocation or the copy fails.
     */
    public static final Object[] removePairAt(int index, Object[] array) {
        Object[] result = new Object[array.length - 2];
        v6.l_2.W0(array, result, 0, index, 6);
        v6.l_2.U0(array, result, index, index + 2, array.length);
        return result;
    }
}
