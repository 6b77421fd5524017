// Forwarder: textstyle.TextDecorations is androidx.compose.ui.text.style.TextDecoration.Companion; hands on to it.
package textstyle;

import androidx.compose.ui.text.style.TextDecoration;

public final class TextDecorations {
    private TextDecorations() {
    }

    public static final TextDecoration LineThrough = TextDecoration.Companion.getLineThrough();
    public static final TextDecoration Underline = TextDecoration.Companion.getUnderline();
}
