/*
 * Composable content with two looks chosen by mode: mode 0 draws one path button whose label is
 * picked from a Chinese and an English wording, and any other mode draws a scrim-coloured
 * rectangle inside an animated-visibility scope. In both looks a tap runs the same onClick
 * callback, and the lambda returns Unit.
 */
package app.recording2;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;

import app.notes.reorganize.Localizer;

import androidx.compose.ui.graphics.Shape;

import app.ui3.ComponentsKt;
import app.ui3.Palette;

public final class AllowButtonContent implements j7.f_2 {
    /**
     * 0 selects the row button; every other value selects the scrim branch.
     */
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
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                k7.j_2.e("$this$QzPath", rowScope);
                // When the masked change bits equal 16, nothing relevant changed, so the composer
                // may skip and keep the button it drew before.
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    ComponentsKt.PathButton(Localizer.pick("去允许", "Allow"), this.onClick, null, false, false, false, null, composer, 0, 252);
                }
                return unit;
            default:
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scopeArg;
                Composer scrimComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                k7.j_2.e("$this$AnimatedVisibility", visibilityScope);
                // The interaction source lives in the composition slot, so it survives
                // recompositions; a new one is made only while the slot is still empty.
                Object remembered = scrimComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = u0.a_2.e(scrimComposer);
                }
                MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
                long scrimColor = Palette.scrim;
                Shape shape = RectangleShapeKt.getRectangleShape();
                d0.n_2.a(ComponentsKt.tappable(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.c, scrimColor, shape), interactionSource, true, null, this.onClick, 4), scrimComposer, 0);
                return unit;
        }
    }
}
