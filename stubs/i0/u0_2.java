// Forwarder: i0.u0_2 holds the androidx.compose.foundation.text.BasicTextKt composables; hands on to them through
// bridge.ComposeTexts. Masks are the composables' default masks (bit n: parameter n of BasicText left at its default).
package i0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import bridge.ComposeTexts;
import java.util.Collections;
import java.util.Map;

public final class u0_2 {
    private u0_2() {}

    /** BasicText(text, modifier, style, onTextLayout = null, overflow, softWrap, maxLines, minLines) */
    public static void b(String text, Modifier modifier, TextStyle style, int overflow, boolean softWrap, int maxLines, int minLines,
            Composer composer, int changed, int defaults) {
        ComposeTexts.basicText(text, (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 4) != 0 || style == null ? TextStyle.Companion.getDefault() : style, (defaults & 0x10) != 0 ? 1 : overflow,
                (defaults & 0x20) != 0 || softWrap, (defaults & 0x40) != 0 ? Integer.MAX_VALUE : maxLines, (defaults & 0x80) != 0 ? 1 : minLines,
                composer, 0);
    }

    /** BasicText(annotated text, modifier, style, onTextLayout = null, overflow, softWrap, maxLines, minLines, inlineContent) */
    public static void a(AnnotatedString text, Modifier modifier, TextStyle style, int overflow, boolean softWrap, int maxLines, int minLines,
            Map inlineContent, Composer composer, int changed, int defaults) {
        ComposeTexts.basicText(text, (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 4) != 0 || style == null ? TextStyle.Companion.getDefault() : style, (defaults & 0x10) != 0 ? 1 : overflow,
                (defaults & 0x20) != 0 || softWrap, (defaults & 0x40) != 0 ? Integer.MAX_VALUE : maxLines, (defaults & 0x80) != 0 ? 1 : minLines,
                (defaults & 0x100) != 0 || inlineContent == null ? Collections.emptyMap() : inlineContent, composer, 0);
    }
}
