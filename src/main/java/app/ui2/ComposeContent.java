package app.ui2;

import app.ui3.ComponentsKt;
import app.ui3.Dimens;
import app.ui3.Dimens2;
import app.ui3.IndicatorComposables;
import app.ui3.MessageRowConfig;

/**
 * mode picks what h renders. content is cast to a different type per mode, so content and mode
 * must be passed as a matching pair.
 */
public final class ComposeContent implements j7.e_2 {
    public final int mode;
    public final Object content;
    public final boolean visible;

    /**
     * The third argument is not stored. mode 0 calls Helpers.renderContent, 1 draws the toggle
     * indicator, and any other value renders a MessageRowConfig.
     */
    public ComposeContent(Object content, boolean visible, int unusedFlags, int mode) {
        this.mode = mode;
        this.content = content;
        this.visible = visible;
    }

    /**
     * Always uses mode 2, the message-row branch.
     */
    public ComposeContent(boolean isVisible, MessageRowConfig config) {
        this.mode = 2;
        this.visible = isVisible;
        this.content = config;
    }

    @Override
    public final Object h(Object o, Object o1) {
        int mode = this.mode;
        kotlin.Unit unit = u6.b0_2.a;
        Object contentValue = this.content;
        boolean isVisible = this.visible;
        switch (mode) {
            case 0:
                t0.r0_2 scope = (t0.r0_2) contentValue;
                u0.p_2 composer = (u0.p_2) o;
                ((Integer) o1).getClass();
                Helpers.renderContent(scope, isVisible, composer, u0.w_2.A(1));
                return unit;
            case 1:
                g1.p_2 modifier = (g1.p_2) contentValue;
                u0.p_2 composer2 = (u0.p_2) o;
                ((Integer) o1).getClass();
                IndicatorComposables.drawToggleIndicator(modifier, isVisible, composer2, u0.w_2.A(49));
                return unit;
            default:
                MessageRowConfig config = (MessageRowConfig) contentValue;
                u0.p_2 composer3 = (u0.p_2) o;
                int intValue = (Integer) o1;
                g1.g_2 verticalAlignment = g1.c_2.o;
                g1.f_2 horizontalAlignment = g1.c_2.q;
                Integer integer = 6;
                // The second argument is true unless the low two bits equal 2. Example: 2 or 6
                // gives false, 3 gives true. When N returns false, nothing is emitted and Q() is
                // called instead.
                if (composer3.N(intValue & 1, (intValue & 3) != 2)) {
                    g1.m_2 companion = g1.m_2.a;
                    d0.y_2 defaults = d0.y_2.a;
                    // Row layout when the flag is set, column layout otherwise
                    if (isVisible) {
                        // Each branch and sub-branch passes its own constant key to V, so the
                        // composer can tell the layouts apart when isVisible flips. Two branches
                        // sharing a key would be indistinguishable.
                        composer3.V(475286521);
                        g1.p_2 fill = androidx.compose.foundation.layout.a_2.d(companion, 1.0F);
                        d0.o0_2 arrangement = d0.h_2.a;
                        d0.i1_2 policy = d0.g1_2.a(d0.h_2.g(Dimens2.rowSpacing), g1.c_2.n, composer3, 6);
                        int hashCode = Long.hashCode(composer3.T);
                        u0.i1_2 compositionRef = composer3.l();
                        g1.p_2 fillMerged = g1.a_2.c(fill, composer3);
                        f2.l_2.a.getClass();
                        f2.j_2 factory = f2.k_2.b;
                        composer3.X();
                        // When S is set, a new node is created through factory; otherwise h0 is
                        // called on the existing one.
                        if (composer3.S) {
                            composer3.k(factory);
                        } else {
                            composer3.h0();
                        }
                        f2.i_2 setPolicy = f2.k_2.f;
                        u0.w_2.y(setPolicy, policy, composer3);
                        f2.i_2 setRef = f2.k_2.e;
                        u0.w_2.y(setRef, compositionRef, composer3);
                        f2.i_2 setHash = f2.k_2.g;
                        // The hash is written only when inserting, or when the stored value
                        // differs from hashCode.
                        if (composer3.S || !k7.j_2.a(composer3.K(), hashCode)) {
                            u0.a_2.l(hashCode, composer3, hashCode, setHash);
                        }
                        f2.i_2 setModifier = f2.k_2.d;
                        u0.w_2.y(setModifier, fillMerged, composer3);
                        ComponentsKt.messageSection(config, androidx.compose.foundation.layout.a_2.v(companion, 112), composer3, 48);
                        d0.k1_2 rowScope = d0.k1_2.a;
                        g1.p_2 rowModifier = rowScope.a(true);
                        d0.f_2 rowArrangement = d0.h_2.g(Dimens2.columnSpacing);
                        c1.f_2 contentSlot = config.content;
                        j7.f_2 trailing = config.actions;
                        d0.w_2 rowPolicy = d0.u_2.a(rowArrangement, horizontalAlignment, composer3, 6);
                        int hashCode1 = Long.hashCode(composer3.T);
                        u0.i1_2 compositionRef2 = composer3.l();
                        g1.p_2 rowMerged = g1.a_2.c(rowModifier, composer3);
                        composer3.X();
                        if (composer3.S) {
                            composer3.k(factory);
                        } else {
                            composer3.h0();
                        }
                        u0.w_2.y(setPolicy, rowPolicy, composer3);
                        u0.w_2.y(setRef, compositionRef2, composer3);
                        if (composer3.S || !k7.j_2.a(composer3.K(), hashCode1)) {
                            u0.a_2.l(hashCode1, composer3, hashCode1, setHash);
                        }
                        u0.w_2.y(setModifier, rowMerged, composer3);
                        contentSlot.e(defaults, composer3, integer);
                        // Closes the inner node opened at the second X. The row branch then closes
                        // the trailing group (p(false)), the outer node (p(true)) and the outer V
                        // group (p(false)). Opens and closes must stay balanced.
                        composer3.p(true);
                        // Actions are optional. The null path still opens a keyed group, so the
                        // p(false) that follows always has a group to close.
                        if (trailing != null) {
                            composer3.V(123322696);
                            g1.p_2 trailingModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.x(companion, 0.0F, 256, 1), Dimens.gutter, 0.0F, 2);
                            d0.i1_2 trailingPolicy = d0.g1_2.a(d0.h_2.h(Dimens2.itemSpacing, g1.c_2.s), verticalAlignment, composer3, 54);
                            int hashCode2 = Long.hashCode(composer3.T);
                            u0.i1_2 compositionRef3 = composer3.l();
                            g1.p_2 trailingMerged = g1.a_2.c(trailingModifier, composer3);
                            composer3.X();
                            if (composer3.S) {
                                composer3.k(factory);
                            } else {
                                composer3.h0();
                            }
                            u0.w_2.y(setPolicy, trailingPolicy, composer3);
                            u0.w_2.y(setRef, compositionRef3, composer3);
                            if (composer3.S || !k7.j_2.a(composer3.K(), hashCode2)) {
                                u0.a_2.l(hashCode2, composer3, hashCode2, setHash);
                            }
                            u0.w_2.y(setModifier, trailingMerged, composer3);
                            trailing.e(rowScope, composer3, integer);
                            composer3.p(true);
                        } else {
                            composer3.V(-483636768);
                        }
                        composer3.p(false);
                        composer3.p(true);
                        composer3.p(false);
                    } else {
                        composer3.V(475874715);
                        g1.p_2 fill = androidx.compose.foundation.layout.a_2.d(companion, 1.0F);
                        d0.o0_2 arrangement = d0.h_2.a;
                        d0.w_2 columnPolicy = d0.u_2.a(d0.h_2.g(Dimens2.columnSpacing), horizontalAlignment, composer3, 6);
                        int hashCode = Long.hashCode(composer3.T);
                        u0.i1_2 compositionRef = composer3.l();
                        g1.p_2 fillMerged = g1.a_2.c(fill, composer3);
                        f2.l_2.a.getClass();
                        f2.j_2 factory = f2.k_2.b;
                        composer3.X();
                        if (composer3.S) {
                            composer3.k(factory);
                        } else {
                            composer3.h0();
                        }
                        u0.w_2.y(f2.k_2.f, columnPolicy, composer3);
                        u0.w_2.y(f2.k_2.e, compositionRef, composer3);
                        f2.i_2 setHash = f2.k_2.g;
                        if (composer3.S || !k7.j_2.a(composer3.K(), hashCode)) {
                            u0.a_2.l(hashCode, composer3, hashCode, setHash);
                        }
                        u0.w_2.y(f2.k_2.d, fillMerged, composer3);
                        ComponentsKt.messageSection(config, companion, composer3, 48);
                        // In the column layout, the content is emitted directly after
                        // messageSection, with no nested node like the row branch has.
                        config.content.e(defaults, composer3, integer);
                        if (config.actions != null) {
                            composer3.V(954087316);
                            g1.p_2 buttonModifier = androidx.compose.foundation.layout.a_2.h(companion, Dimens.gutter, 0.0F, 2);
                            float size = Dimens2.itemSpacing;
                            d0.b_2.b(buttonModifier, d0.h_2.g(size), d0.h_2.g(size), verticalAlignment, 0, 0,
                                    c1.l_2.d(-505987769, new a0.z_2(11, config), composer3), composer3, 1576368, 48);
                        } else {
                            composer3.V(-500224613);
                        }
                        // Closes the inner V group, then the node and the outer V group. This
                        // mirrors the single X opened in this branch.
                        composer3.p(false);
                        composer3.p(true);
                        composer3.p(false);
                    }
                } else {
                    composer3.Q();
                }
                return unit;
        }
    }
}
