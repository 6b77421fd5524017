/*
 * Holds the captured arguments of a TextStyleBlock call, which h replays using the composer taken
 * from its first argument.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import u6.Unit;

public final class TextStyleLambda implements j7.e_2 {
    private final String root;

    private final Modifier color;

    private final long tint;

    private final boolean leading;

    private final int title;
    private final int subtitle;

    public TextStyleLambda(String root, Modifier color, long tint, boolean leading, int title, int subtitle) {
        this.root = root;
        this.color = color;
        this.tint = tint;
        this.leading = leading;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object h(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).getClass();
        String str = this.root;
        boolean loading = this.leading;
        // title gets bit 1 ORed in before u0.x_2.B, while subtitle is passed raw as the last
        // argument.
        ButtonComponentsKt.TextStyleBlock(str, this.color, this.tint, loading, composer, u0.x_2.B(this.title | 1), this.subtitle);
        return Unit.INSTANCE;
    }
}
