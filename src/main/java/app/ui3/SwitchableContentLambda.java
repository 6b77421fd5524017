package app.ui3;

/**
 * Runs one of two bodies chosen by variant. 0 takes the first branch, and every other value, not
 * only 1, takes the default branch. Variant 0 calls content.e without a null check, so it needs
 * non-null content.
 */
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
        g1.m_2 companion = g1.m_2.a;
        j7.f_2 content = this.content;
        switch (variant) {
            case 0:
                {
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int intValue = (Integer) changedArg;
                    // Only the low two bits of the changed flags reach the second argument. A
                    // value of 2 (binary 10) gives false, and 0, 1 or 3 give true.
                    if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                        g1.p_2 rowModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.d(companion,
                                1.0F), LayoutDimens.horizontalPadding, 0.0F, 2), 0, 0.0F, 0.0F, 0.0F, 14);
                        g1.g_2 verticalAlignment = g1.c_2.o;
                        d0.o0_2 startArrangement = d0.h_2.a;
                        d0.i1_2 measurePolicy = d0.g1_2.a(d0.h_2.g(DimensConstants.base3_2), verticalAlignment, composer, 54);
                        int hashCode = Long.hashCode(composer.T);
                        u0.i1_2 localMap = composer.l();
                        g1.p_2 materialized = g1.a_2.c(rowModifier, composer);
                        f2.l_2.a.getClass();
                        f2.j_2 factory = f2.k_2.b;
                        composer.X();
                        // Either path, k(factory) when S is set or h0() otherwise, must be
                        // followed by the same three y calls and the hash write below. Keep those
                        // after this branch.
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.h0();
                        }
                        u0.w_2.y(f2.k_2.f, measurePolicy, composer);
                        u0.w_2.y(f2.k_2.e, localMap, composer);
                        f2.i_2 setHash = f2.k_2.g;
                        // The hash is written when S is set or the value returned by K() differs
                        // from hashCode. An unchanged hash skips the write.
                        if (composer.S || !k7.j_2.a(composer.K(), hashCode)) {
                            u0.a_2.l(hashCode, composer, hashCode, setHash);
                        }
                        u0.w_2.y(f2.k_2.d, materialized, composer);
                        content.e(d0.k1_2.a, composer, 6);
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            default:
                {
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                        g1.p_2 columnModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.d(companion,
                                1.0F), 0.0F, 0.0F, 0.0F, DimensConstants.base20, 7);
                        d0.w_2 measurePolicy = d0.u_2.a(d0.h_2.b, g1.c_2.q, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        u0.i1_2 localMap = composer.l();
                        g1.p_2 materialized = g1.a_2.c(columnModifier, composer);
                        f2.l_2.a.getClass();
                        f2.j_2 factory = f2.k_2.b;
                        composer.X();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.h0();
                        }
                        u0.w_2.y(f2.k_2.f, measurePolicy, composer);
                        u0.w_2.y(f2.k_2.e, localMap, composer);
                        f2.i_2 setHash = f2.k_2.g;
                        if (composer.S || !k7.j_2.a(composer.K(), hashCode)) {
                            u0.a_2.l(hashCode, composer, hashCode, setHash);
                        }
                        u0.w_2.y(f2.k_2.d, materialized, composer);
                        // Each arm calls V with its own key, and the single p(false) below follows
                        // whichever arm ran. Adding an arm without a V call would leave these
                        // calls unbalanced.
                        if (content == null) {
                            composer.V(1859395647);
                        } else {
                            composer.V(1445453826);
                            content.e(d0.y_2.a, composer, 6);
                        }
                        // p(false) follows the V call and p(true) follows X(). Variant 0 makes no
                        // V call, so it calls only p(true).
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
        }
    }
}
