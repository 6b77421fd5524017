/*
 * Composes a single layout node around a dialog. The three-argument entry e treats its first two
 * arguments as an animated-visibility scope and a composer. It builds a modifier chain that starts
 * with navigation-bar padding and, only when visible is true, adds a modifier built with
 * Dimens2.gapLargeAlias. It then emits one reusable node that carries a measure policy, the
 * current composition locals and that modifier, and calls ComponentsKt.showDialog inside the node.
 * The constructor only captures values, and e reads every stored field.
 */
package app.ui3;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnimatedItemContent implements j7.f_2 {
    public final boolean visible;
    public final String title;
    public final String description;
    public final j7.a_2 onClick;
    public final float elevation;
    public final ComposableLambda content;

    public AnimatedItemContent(
            boolean visible,
            String title,
            String description,
            j7.a_2 onClick,
            float elevation,
            ComposableLambda content) {
        this.visible = visible;
        this.title = title;
        this.description = description;
        this.onClick = onClick;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p0;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        k7.j_2.e("$this$AnimatedVisibility", scope);
        Modifier base = g1.m_2.a;
        Modifier m = WindowInsetsPadding_androidKt.navigationBarsPadding(d0.b_2.l(base));
        boolean visible = this.visible;
        
        // When visible is false, stripeModifier keeps the same base value the chain started from,
        // so only the visible case adds the gap-based modifier.
        Modifier stripeModifier = base;
        if (visible) {
            stripeModifier = androidx.compose.foundation.layout.a_2.l(d0.b_2.k(base), Dimens2.gapLargeAlias);
        }
        
        Modifier modifierBoxed = m.then(stripeModifier);
        
        MeasurePolicy policy = d0.n_2.d(g1.c_2.e, false);
        // The long key hash is folded to an int (upper 32 bits XOR lower 32 bits) and later
        // compared with the remembered value, so the hash setter branch runs only on insertion or
        // when the hash differs.
        int runtimeHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
        Modifier renderTimeModifier = g1.a_2.c(modifierBoxed, composer);
        
        ComposeUiNode.Companion nodeCompanion = f2.l_2.a;
        nodeCompanion.getClass();
        Function0 factory = f2.k_2.b;
        // Must stay paired with the endNode after showDialog: on first composition a node is
        // created from the factory, otherwise the existing node is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = f2.k_2.f;
        u0.w_2.y(setMeasurePolicy, policy, composer);
        Function2 setCompositionLocals = f2.k_2.e;
        u0.w_2.y(setCompositionLocals, density, composer);
        Function2 setCompositeHash = f2.k_2.g;
        if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), runtimeHash)) {
            u0.a_2.l(runtimeHash, composer, runtimeHash, setCompositeHash);
        }
        Function2 setModifier = f2.k_2.d;
        u0.w_2.y(setModifier, renderTimeModifier, composer);
        
        String titleText = this.title;
        String descriptionText = this.description;
        j7.a_2 cb = this.onClick;
        boolean v = this.visible;
        float elevation = this.elevation;
        ComposableLambda contentLambda = this.content;
        
        // Called between the node start and endNode, so anything showDialog emits becomes a child
        // of this node. Null fills its fourth parameter and 0 is passed as its changed flags.
        ComponentsKt.showDialog(titleText, descriptionText, cb, null, v, elevation, contentLambda, composer, 0);
        
        composer.endNode();
        return u6.b0_2.a;
    }
}
