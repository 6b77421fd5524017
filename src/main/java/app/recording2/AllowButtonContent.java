package app.recording2;

import app.ui.j1_2;

import i18n.Lang;

import n1.d0_2;

import app.ui3.ComponentsKt;
import ui.Palette;

/**
 * Holds two unrelated bodies picked by mode. 0 draws the "Allow" path button. Any other value
 * draws a tappable scrim that calls onClick.
 */
public final class AllowButtonContent implements j7.f_2 {
    public final int mode;
    public final j7.a_2 onClick;

    public AllowButtonContent(int mode, j7.a_2 onClick) {
        this.mode = mode;
        this.onClick = onClick;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        kotlin.Unit unit = u6.b0_2.a;
        switch (this.mode) {
            case 0:
                j1_2 rowScope = (j1_2) scopeArg;
                u0.p_2 composer = (u0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                k7.j_2.e("$this$QzPath", rowScope);
                if (!composer.N(changed & 1, (changed & 17) != 16)) {
                    composer.Q();
                } else {
                    ComponentsKt.PathButton(Lang.pick("去允许", "Allow"), this.onClick, null, false, false, false, null, composer, 0, 252);
                }
                return unit;
            default:
                // This branch ignores the changed bits and never skips, so the scrim is emitted on
                // every pass.
                v.l_2 visibilityScope = (v.l_2) scopeArg;
                u0.p_2 scrimComposer = (u0.p_2) composerArg;
                ((Number) changedArg).intValue();
                k7.j_2.e("$this$AnimatedVisibility", visibilityScope);
                // The interaction source is created only while the slot holds the empty marker.
                // After that the same instance is kept across passes.
                Object remembered = scrimComposer.K();
                if (remembered == u0.l_2.a) {
                    remembered = u0.a_2.e(scrimComposer);
                }
                b0.i_2 interactionSource = (b0.i_2) remembered;
                long scrimColor = Palette.scrim;
                d0_2 shape = n1.l_2.a;
                // Any tap on the scrim runs onClick, the same callback the Allow button uses in
                // mode 0.
                d0.n_2.a(ComponentsKt.tappable(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.c, scrimColor, shape), interactionSource, true, null, this.onClick, 4), scrimComposer, 0);
                return unit;
        }
    }
}
