/*
 * Stores a text, a duration and a line limit, and when invoked renders them through
 * ComponentsKt.labelText with the given Composer.
 */
package app.ui3;

import androidx.compose.runtime.Composer;

public final class TextContent2 implements j7.e_2 {
    public final String text;
    public final long durationMillis;
    public final int maxLines;

    public TextContent2(int unused, int maxLines, long durationMillis, String text) {
        this.text = text;
        this.durationMillis = durationMillis;
        this.maxLines = maxLines;
    }

    @Override
    public Object h(Object obj, Object value) {
        Composer composer = (Composer) obj;
        // The second argument of h is ignored, and the flags are a fixed value.
        ComponentsKt.labelText(this.text, this.durationMillis, composer, u0.w_2.A(1), this.maxLines);
        return u6.b0_2.a;
    }
}
