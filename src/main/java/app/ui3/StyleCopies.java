// Alias: app.ui3.StyleCopies is the static copy of the app's own text style (app.ui3.TextStyle.copy, R8's
// copy$default) under the name RecordingScreen calls; hands on to it.
package app.ui3;

import androidx.compose.ui.text.font.FontWeight;

public final class StyleCopies {
    private StyleCopies() {
    }

    public static TextStyle copy(TextStyle style, long size, float leading, FontWeight weight, long color, int mask) {
        return TextStyle.copy(style, size, leading, weight, color, mask);
    }
}
