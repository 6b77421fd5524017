// Alias: design.TypeStyle is the static copy of the app's own text style (app.ui3.TextStyle.copy,
// R8's copy$default) under the name the settings' glossary row (PartsContent tag 1) calls; hands on to it.
package design;

import androidx.compose.ui.text.font.FontWeight;
import app.ui3.TextStyle;

public final class TypeStyle {
    private TypeStyle() {
    }

    public static TextStyle copy(TextStyle style, long size, float leading, FontWeight weight, long color, int mask) {
        return TextStyle.copy(style, size, leading, weight, color, mask);
    }
}
