/*
 * Replays one of three composables: IconsKt.drawLabeledIcon for $kind 0,
 * MarkdownRendererKt.renderListItem for $kind 1, or IndicatorComposables.drawStatusDot for any
 * other value (its constructor sets 2). The Object slots modifier and colors hold different types
 * per kind, and size and color swap roles between flag word and plain argument.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import j7.Function2;
import u6.Unit;

public final class ComposeWrapper9 implements Function2 {
    // Selects which composable this restart lambda calls again.
    public final int $kind;
    public final float glyph;
    public final Object modifier;
    public final Object colors;
    public final int size;
    public final int color;

    /**
     * Kind 0: modifier holds a Modifier and colors the String label; size is the flag word and
     * color the trailing int.
     */
    public ComposeWrapper9(float glyph, Modifier modifier, String colors, int size, int color) {
        this.$kind = 0;
        this.glyph = glyph;
        this.modifier = modifier;
        this.colors = colors;
        this.size = size;
        this.color = color;
    }

    /**
     * Kind 2 reaches the default branch: colors holds the AccentColor, glyph is the float passed
     * third, and size is again the flag word.
     */
    public ComposeWrapper9(Modifier modifier, AccentColor accentColor, float glyph, int size, int color) {
        this.$kind = 2;
        this.modifier = modifier;
        this.colors = accentColor;
        this.glyph = glyph;
        this.size = size;
        this.color = color;
    }

    /**
     * Kind 1 swaps the int roles: size is passed to renderListItem as an ordinary argument and
     * color becomes the flag word, so case 1 ORs color, not size, with 1.
     */
    public ComposeWrapper9(r9.t_2 markdownNode, int size, ComposableLambda painter, float glyph, int color) {
        this.$kind = 1;
        this.modifier = markdownNode;
        this.size = size;
        this.colors = painter;
        this.glyph = glyph;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                Modifier modifier1 = (Modifier) this.modifier;
                String label = (String) this.colors;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = u0.w_2.A(this.size | 1);
                IconsKt.drawLabeledIcon(this.glyph, modifier1, label, composer, updateChangedFlags2, this.color);
                return Unit.INSTANCE;
            case 1:
                r9.t_2 source = (r9.t_2) this.modifier;
                ComposableLambda icon = (ComposableLambda) this.colors;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // With color = 0 and size = 0, renderListItem gets u0.w_2.A(1), and size 0 is
                // passed to it unchanged.
                int updateChangedFlags3 = u0.w_2.A(this.color | 1);
                MarkdownRendererKt.renderListItem(source, this.size, icon, this.glyph, composer2, updateChangedFlags3);
                return Unit.INSTANCE;
            default:
                Modifier modifier2 = (Modifier) this.modifier;
                AccentColor appearance = (AccentColor) this.colors;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags4 = u0.w_2.A(this.size | 1);
                IndicatorComposables.drawStatusDot(modifier2, appearance, this.glyph, composer3, updateChangedFlags4, this.color);
                return Unit.INSTANCE;
        }
    }
}
