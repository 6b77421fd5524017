// Alias: design.TypeScale is the holder of the app's text styles under the names the settings'
// glossary row (PartsContent tag 1) reads; label is the screens' label style as ListItemKt builds it
// (app.ui3.TypeScaleIds.labelId at leading 1.47, normal weight), in the app's own app.ui3.TextStyle.
package design;

import androidx.compose.ui.text.font.FontWeight;
import app.ui3.Palette;
import app.ui3.TextStyle;
import app.ui3.TypeScaleIds;

public final class TypeScale {
    public static final TextStyle label =
            new TextStyle(TypeScaleIds.labelId, 1.47F, FontWeight.Companion.getNormal(), false, 0.0F, Palette.text);

    /** The small text size (13), as app.ui3.TypeScaleIds.small; AppUtils' splash status line. */
    public static final long small = TypeScaleIds.small;

    /** The update card's sizes: body text 14 and caption 13 (app.ui3.TypeScaleIds' bodyId and small). */
    public static final long body = TypeScaleIds.bodyId;
    public static final long caption = TypeScaleIds.small;

    private TypeScale() {
    }
}
