// Out of the build: kind 0 of platform.BackButtonContent (the back icon button), which nothing in the knot creates (the
// overlay in ButtonComponentsKt creates kind 1, the scrim); the branch moved here verbatim.
package platform;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Shape;
import lambdas.SemanticsBlock;
import app.notes.reorganize.Localizer;
import app.ui3.ButtonComponentsKt;
import app.ui3.ColorPalette;
import ui.IconName;

final class BackButtonContentAppRoles {
    final Object e(Object obj, Object obj2, Object obj3) {
        if (this.kind == 0) {
            androidx.compose.foundation.layout.RowScope layoutScope = (androidx.compose.foundation.layout.RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = (Integer) obj3;
            // The scope must be non-null; it is checked but not otherwise used.
            k7.j_2.e("$this$let", layoutScope);
            // When R returns false, U is called and no button is drawn.
            if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                ButtonComponentsKt.IconButton(IconName.Back, Localizer.log4("返回", "Back"), this.onClick, null, null, null, null, false, null, composer, 6, 504);
            } else {
                composer.skipToGroupEnd();
            }
            return u6.b0_2.a;
        }
        return null;
    }
}
