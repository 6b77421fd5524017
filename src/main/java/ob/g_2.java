/*
 * Written from its caller (it was missing): the lambda the build named ob.g_2; kind 3 is the search
 * field's decoration box (ButtonComponentsKt.SearchField): the text field over its placeholder, drawn by
 * app.ui3.SearchFieldDecoration.
 */
package ob;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.TextFieldValue;
import app.ui3.QzTextStyle;
import app.ui3.SearchFieldPartsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class g_2 implements j7.f_2 {
    public final int kind;
    public final TextFieldValue value;
    public final String placeholder;
    public final QzTextStyle style;
    public final boolean expanded;

    public g_2(int kind, TextFieldValue value, String placeholder, QzTextStyle style, boolean expanded) {
        this.kind = kind;
        this.value = value;
        this.placeholder = placeholder;
        this.style = style;
        this.expanded = expanded;
    }

    @Override
    public final Object e(Object innerTextField, Object composer, Object changed) {
        SearchFieldPartsKt.SearchFieldDecoration(this.value, this.placeholder, this.style, (Function2) innerTextField, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
