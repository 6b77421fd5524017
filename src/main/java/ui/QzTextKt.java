// Alias: ui.QzTextKt is the app's text composable (app.ui3.TextKt.drawText, a line of text in an
// app.ui3.TextStyle) under the name the build-B guide page calls; hands on to it.
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.style.TextDecoration;

import app.ui3.TextKt;
import app.ui3.TextStyle;

public final class QzTextKt {
    private QzTextKt() {
    }

    public static void QzText(String text, TextStyle style, Modifier modifier, Color color, int maxLines, int overflow,
            int textAlign, TextDecoration decoration, Composer composer, int changed, int defaults) {
        TextKt.drawText(text, style, modifier, color, maxLines, overflow, textAlign, decoration, composer, changed, defaults);
    }
}
