/*
 * Supplies two composable three-argument callbacks that share one click handler: a back icon
 * button placed in a layout scope (kind 0, the platform sign-in page's top bar), or a full-size
 * scrim drawn inside an animated visibility scope.
 * Tapping either one calls onClick, so the backdrop and the button act alike.
 */
package platform;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Shape;

import lambdas.SemanticsBlock;


import app.ui3.ButtonComponentsKt;
import app.ui3.ColorPalette;
import app.notes.reorganize.Localizer;
import app.ui3.QzIcon;

public final class BackButtonContent implements j7.f_2 {
    public final j7.a_2 onClick;
    // kind 0 draws the back icon button; other kinds draw a clickable scrim inside an animated overlay.

    public final int kind;

    /**
     * kind is taken as given; 0 picks the back button and any other value picks the scrim.
     */
    public BackButtonContent(int i, j7.a_2 onClick) {
        this.kind = i;
        this.onClick = onClick;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        if (this.kind == 0) {
            androidx.compose.foundation.layout.RowScope layoutScope = (androidx.compose.foundation.layout.RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = (Integer) obj3;
            // The scope must be non-null; it is checked but not otherwise used.
            k7.j_2.e("$this$let", layoutScope);
            // When R returns false, U is called and no button is drawn.
            if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                ButtonComponentsKt.IconButton(QzIcon.Back, Localizer.log4("返回", "Back"), this.onClick, null, null, null, null, false, null, composer, 6, 504);
            } else {
                composer.skipToGroupEnd();
            }
            return u6.b0_2.a;
        }
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer2 = (Composer) obj2;
        ((Integer) obj3).getClass();
        k7.j_2.e("$this$AnimatedVisibility", visibilityScope);
        Object remembered = composer2.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // A remembered interaction source is reused; when nothing is stored, one is obtained from
        // u0.a_2.e.
        MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty ? u0.a_2.e(composer2) : remembered);
        long scrim = ColorPalette.scrimColor;
        Shape shape = n1.e0_2.a;
        Modifier backdrop = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.c, scrim, shape);
        Object semantics = composer2.rememberedValue();
        if (semantics == empty) {
            // The semantics block is created once and stored, so later passes reuse the same
            // instance.
            semantics = new SemanticsBlock(17);
            composer2.updateRememberedValue(semantics);
        }
        // The scrim fills the scope with scrimColor and forwards clicks to onClick, so a tap on
        // the backdrop acts like the back button.
        d0.n_2.a(ButtonComponentsKt.clickable(n2.n_2.a(backdrop, (j7.c_2) semantics), interactionSource, true, null, this.onClick, 12), composer2, 0);
        return u6.b0_2.a;
    }
}
