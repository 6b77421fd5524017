/*
 * Replays a TextKt.drawText call. The constructor keeps its text, style, modifier, color, three
 * ints, decoration and two trailing ints, and invoke hands them back together with the current
 * Composer.
 */
package app.ui3;

import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import j7.Function2;
import u6.Unit;

public final class ComposeWrapper11 implements Function2 {
    public final Color content;
    public final int fontFamily;
    public final int icon;
    public final int maxLines;
    public final int minLines;
    public final Modifier modifier;
    public final int overflow;
    public final TextDecoration softWrap;
    public final String text;
    public final TextStyle value;

    public ComposeWrapper11(String str, TextStyle textStyle, Modifier modifier, Color color, int i, int i2, int i3, TextDecoration textAlignment, int i4, int i5) {
        this.text = str;
        this.value = textStyle;
        this.modifier = modifier;
        this.content = color;
        this.maxLines = i;
        this.minLines = i2;
        this.overflow = i3;
        this.softWrap = textAlignment;
        this.fontFamily = i4;
        this.icon = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // fontFamily holds the constructor's ninth argument (i4) and is ORed with 1 before
        // u0.w_2.A; icon holds the tenth (i5) and is passed unchanged after the flags. For i4 = 0,
        // u0.w_2.A receives 1.
        int updateChangedFlags = u0.w_2.A(this.fontFamily | 1);
        TextKt.drawText(this.text, this.value, this.modifier, this.content, this.maxLines, this.minLines, this.overflow, this.softWrap, composer, updateChangedFlags, this.icon);
        return Unit.INSTANCE;
    }
}
