package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.style.TextDecoration;

/**
 * A line of text in an app.ui3.TextStyle (the indicators and the speak panel name it so); the
 * same work as TextKt.StyledText does for a QzTextStyle: the default bits (4 modifier, 8 colour,
 * 16 maxLines, 32 overflow, 64 alignment, 128 decoration) fill what was omitted, a colour recolours
 * the style, tracking is dropped for CJK text, and one line with clipping does not wrap.
 */
public final class AppText {
    private AppText() {}

    public static void Text(String text, TextStyle style, Modifier modifier, Color color, int maxLines, int overflow,
            int textAlign, TextDecoration decoration, Composer composer, int changed, int defaults) {
        Modifier resolvedModifier = (defaults & 4) != 0 ? null : modifier;
        Color resolvedColor = (defaults & 8) != 0 ? null : color;
        int lines = (defaults & 0x10) != 0 ? Integer.MAX_VALUE : maxLines;
        int resolvedOverflow = (defaults & 0x20) != 0 ? 1 : overflow;
        int align = (defaults & 0x40) != 0 ? Integer.MIN_VALUE : textAlign;
        TextDecoration resolvedDecoration = (defaults & 0x80) != 0 ? null : decoration;
        TextStyle shown = resolvedColor != null ? TextStyle.copy(style, 0L, 0.0F, null, bridge.ComposeValues.colorValue(resolvedColor), 15) : style;
        i0.u0_2.b(text, resolvedModifier, shown.buildParagraph(TextKt.cjkRegex.a(text), align, resolvedDecoration), resolvedOverflow,
                lines != 1 || resolvedOverflow != 1, lines, 1, composer, 0, 0);
    }

    public static void drawText(String text, TextStyle style, Modifier modifier, Color color, int maxLines, int overflow,
            int textAlign, TextDecoration decoration, Composer composer, int changed, int defaults) {
        Text(text, style, modifier, color, maxLines, overflow, textAlign, decoration, composer, changed, defaults);
    }
}
