// Alias: app.ui3.QzText is the app's built text composables under the name the answer card calls (app.ui3.TextKt StyledText and AnnotatedStyledText); hands on to them.
package app.ui3;

import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.style.TextDecoration;

/**
 * Holds only static pass-throughs; the private constructor means the class is never instantiated.
 */
public final class QzText {
    private QzText() {
    }

    /**
     * Hands every argument to TextKt.StyledText unchanged, including the composer and the changed
     * and defaults bit masks, so the callee's own defaults and skipping behave as if it were
     * called directly.
     */
    public static void text(String text, QzTextStyle style, Modifier modifier, Color color, int maxLines, int overflow, int textAlign,
            TextDecoration decoration, Composer composer, int changed, int defaults) {
        TextKt.StyledText(text, style, modifier, color, maxLines, overflow, textAlign, decoration, composer, changed, defaults);
    }

    /**
     * Same pass-through to TextKt.AnnotatedStyledText, with the inline-content map in the slot
     * where the plain version takes a decoration.
     */
    public static void annotatedText(AnnotatedString text, QzTextStyle style, Modifier modifier, Color color, int maxLines, int overflow,
            int textAlign, Map inlineContent, Composer composer, int changed, int defaults) {
        TextKt.AnnotatedStyledText(text, style, modifier, color, maxLines, overflow, textAlign, inlineContent, composer, changed, defaults);
    }

    /**
     * Has the same body as text; both names reach the same StyledText call, so a change to one
     * should be made to the other as well.
     */
    public static void Text(String text, QzTextStyle style, Modifier modifier, Color color, int maxLines, int overflow, int textAlign,
            TextDecoration decoration, Composer composer, int changed, int defaults) {
        TextKt.StyledText(text, style, modifier, color, maxLines, overflow, textAlign, decoration, composer, changed, defaults);
    }
}
