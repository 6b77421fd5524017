/*
 * Wraps the stored content in one of two containers chosen by variant: 0 emits a row measured by
 * RowKt.rowMeasurePolicy and calls content with RowScopeInstance, while any other variant emits a
 * node measured by d0.u_2.a and calls content with ColumnScopeInstance. Both branches skip their
 * body when the incoming flags allow it, and both emit their node with the same steps: start a
 * reusable node, create or reuse it, hand it the measure policy, composition locals, key hash and
 * modifier, run the content, then end the node. h returns u6.b0_2.a in every case.
 */
package app.ui3;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableContentLambda implements j7.e_2 {
    public final int variant;
    public final j7.f_2 content;

    public SwitchableContentLambda(j7.f_2 content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int variant = this.variant;
        kotlin.Unit unit = u6.b0_2.a;
        Modifier.Companion companion = g1.m_2.a;
        j7.f_2 content = this.content;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // The low two flag bits decide skipping: the body runs unless they are exactly
                    // 2, so flags 0, 1 or 3 compose the row, while 2 lets shouldExecute skip it,
                    // with bit 0 passed as its second argument.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The row's modifier is built on the companion Modifier by chaining a_2.d
                        // with 1.0F, a_2.h with LayoutDimens.horizontalPadding, and then a_2.p.
                        Modifier rowModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.d(companion,
                                1.0F), LayoutDimens.horizontalPadding, 0.0F, 2), 0, 0.0F, 0.0F, 0.0F, 14);
                        Alignment.Vertical verticalAlignment = g1.c_2.o;
                        Arrangement.Horizontal startArrangement = d0.h_2.a;
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(d0.h_2.g(DimensConstants.base3_2), verticalAlignment, composer, 54);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = g1.a_2.c(rowModifier, composer);
                        f2.l_2.a.getClass();
                        Function0 factory = f2.k_2.b;
                        // startReusableNode must pair with the endNode below; createNode runs only
                        // while inserting, otherwise the existing node is reused, and everything
                        // composed between the two becomes that node's children.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        u0.w_2.y(f2.k_2.f, measurePolicy, composer);
                        u0.w_2.y(f2.k_2.e, localMap, composer);
                        Function2 setHash = f2.k_2.g;
                        // The key hash is written on insertion and otherwise only when the
                        // remembered value differs from the current hash, which avoids rewriting
                        // an unchanged value on each recomposition.
                        if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                            u0.a_2.l(hashCode, composer, hashCode, setHash);
                        }
                        u0.w_2.y(f2.k_2.d, materialized, composer);
                        content.e(RowScopeInstance.INSTANCE, composer, 6);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Unlike the row, this modifier uses no LayoutDimens.horizontalPadding and
                        // passes DimensConstants.base20 as a_2.p's fourth value.
                        Modifier columnModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.d(companion,
                                1.0F), 0.0F, 0.0F, 0.0F, DimensConstants.base20, 7);
                        MeasurePolicy measurePolicy = d0.u_2.a(d0.h_2.b, g1.c_2.q, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = g1.a_2.c(columnModifier, composer);
                        f2.l_2.a.getClass();
                        Function0 factory = f2.k_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        u0.w_2.y(f2.k_2.f, measurePolicy, composer);
                        u0.w_2.y(f2.k_2.e, localMap, composer);
                        Function2 setHash = f2.k_2.g;
                        if (composer.getInserting() || !k7.j_2.a(composer.rememberedValue(), hashCode)) {
                            u0.a_2.l(hashCode, composer, hashCode, setHash);
                        }
                        u0.w_2.y(f2.k_2.d, materialized, composer);
                        // A null content still opens and closes a replace group under its own key,
                        // so the group structure stays balanced and switching between null and
                        // present content swaps groups instead of reusing the other branch's
                        // slots.
                        if (content == null) {
                            composer.startReplaceGroup(1859395647);
                        } else {
                            composer.startReplaceGroup(1445453826);
                            content.e(ColumnScopeInstance.INSTANCE, composer, 6);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
