/*
 * Captures every argument of one ButtonComponentsKt.SelectableOptionRow call so that h can replay
 * it later. h receives a composer and an integer whose value is never used, and passes the stored
 * fields back in constructor order, with only flags changed.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements j7.e_2 {
    public final j7.a_2 content;
    public final String text;
    public final String label;
    public final Modifier modifier;
    public final QzIcon style;
    public final BevelStyle colors;
    public final j7.a_2 icon;
    public final int flags;
    public final int depth;

    public ContentLambda(j7.a_2 clock, String str, String str2, Modifier modifier2, QzIcon qzIcon, BevelStyle bevelStyle, j7.a_2 clock2, int i3, int i6) {
        this.content = clock;
        this.text = str;
        this.label = str2;
        this.modifier = modifier2;
        this.style = qzIcon;
        this.colors = bevelStyle;
        this.icon = clock2;
        this.flags = i3;
        this.depth = i6;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // flags gets its lowest bit set before it goes through u0.x_2.B, while depth is forwarded
        // untouched as the last argument.
        int changed = u0.x_2.B(this.flags | 1);
        ButtonComponentsKt.SelectableOptionRow(this.content, this.text, this.label, this.modifier, this.style, this.colors, this.icon, composer, changed, this.depth);
        return u6.b0_2.a;
    }
}
