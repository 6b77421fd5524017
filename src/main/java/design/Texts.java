// Alias: design.Texts is the static holder of the app's text line (app.ui3.TextKt.drawText, whose
// work is AppText's) under the name the settings' glossary row (PartsContent tag 1) calls; hands on to it.
package design;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.style.TextDecoration;
import app.ui3.TextKt;
import app.ui3.TextStyle;

public final class Texts {
    private Texts() {
    }

    public static void text(String text, TextStyle style, Modifier modifier, Color color, int maxLines, int overflow,
            int textAlign, TextDecoration decoration, Composer composer, int changed, int defaults) {
        TextKt.drawText(text, style, modifier, color, maxLines, overflow, textAlign, decoration, composer, changed, defaults);
    }
}
