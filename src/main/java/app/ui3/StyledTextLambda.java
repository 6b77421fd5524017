/*
 * Captures the arguments of one drawStyledText call and replays it with the given Composer when
 * h() runs. The Integer argument to h() is only type-checked and then ignored.
 */
package app.ui3;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Map;

public final class StyledTextLambda implements j7.e_2 {
    public final AnnotatedString text;
    public final TextStyle style;
    public final Modifier modifier;
    public final int maxLines;
    public final int overflow;
    public final int textAlign;
    public final Map inlineContent;
    public final int changed;
    public final int defaults;

    public StyledTextLambda(AnnotatedString text, TextStyle style, Modifier modifier, int maxLines, int overflow, int textAlign, Map inlineContent, int changed, int defaults) {
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.textAlign = textAlign;
        this.inlineContent = inlineContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The stored changed flags get their lowest bit set and pass through u0.w_2.A. defaults is
        // forwarded unchanged, so the same parameters fall back to their defaults.
        int update = u0.w_2.A(changed | 1);
        TextKt.drawStyledText(text, style, modifier, maxLines, overflow, textAlign, inlineContent, composer, update, defaults);
        return u6.b0_2.a;
    }
}
