/*
 * Holds the full argument list of a ButtonComponentsKt.SearchField call and replays it whenever h
 * is invoked with a composer. The constructor copies its arguments into final fields in order. h
 * passes them back in the same order and appends the composer and two values that go through
 * u0.x_2.B.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

public final class TextFieldLambda implements j7.e_2 {
    public final SearchMode state;
    public final TextFieldValue textStyle;
    public final j7.c_2 onValueChange;
    public final String placeholder;
    public final String hint;
    public final String value;
    public final Modifier modifier;
    public final String prefix;
    public final String suffix;
    public final QzIcon shape;
    public final t5.l_2 keyboardOptions;
    public final j7.a_2 leadingIcon;
    public final Modifier trailingModifier;
    public final MutableInteractionSource colors;
    public final List items;
    /**
     * selection is stored as Object but must hold a List, because h casts it back; any other
     * non-null type fails there with ClassCastException.
     */
    public final Object selection;
    public final boolean enabled;
    public final j7.f_2 onAction;
    public final j7.a_2 trailingIcon;
    public final j7.c_2 onSelect;
    public final androidx.compose.ui.focus.FocusRequester interaction;
    public final int maxLines;
    public final int flags;

    /**
     * Of the three trailing ints, i becomes maxLines and k becomes flags.
     */
    public TextFieldLambda(SearchMode searchmode, TextFieldValue textstate, j7.c_2 action, String s, String s1, String s2, Modifier modifier2, String s3, String s4, QzIcon qzicon, t5.l_2 keyboardoptions, j7.a_2 clock, Modifier modifier2_1, MutableInteractionSource flowholder, List list, List obj, boolean flag, j7.f_2 function0, j7.a_2 clock1, j7.c_2 action1, androidx.compose.ui.focus.FocusRequester interaction, int i, int j, int k) {
        this.state = searchmode;
        this.textStyle = textstate;
        this.onValueChange = action;
        this.placeholder = s;
        this.hint = s1;
        this.value = s2;
        this.modifier = modifier2;
        this.prefix = s3;
        this.suffix = s4;
        this.shape = qzicon;
        this.keyboardOptions = keyboardoptions;
        this.leadingIcon = clock;
        this.trailingModifier = modifier2_1;
        this.colors = flowholder;
        this.items = list;
        this.selection = obj;
        this.enabled = flag;
        this.onAction = function0;
        this.trailingIcon = clock1;
        this.onSelect = action1;
        this.interaction = interaction;
        this.maxLines = i;
        this.flags = k;
    }

    @Override
    public final Object h(Object obj, Object obj_1) {
        Composer composer = (Composer) obj;
        ((Number) obj_1).intValue();
        // The second argument of h is unboxed only so that it must be a Number: null throws
        // NullPointerException and other types throw ClassCastException. Its value is ignored. The
        // first value passed through u0.x_2.B is the constant 1, and the second comes from flags
        // as stored.
        int changed = u0.x_2.B(1);
        int changed1 = u0.x_2.B(this.flags);
        ButtonComponentsKt.SearchField(this.state, this.textStyle, this.onValueChange, this.placeholder, this.hint, this.value, this.modifier, this.prefix, this.suffix, this.shape, this.keyboardOptions, this.leadingIcon, this.trailingModifier, this.colors, this.items, (List)this.selection, this.enabled, this.onAction, this.trailingIcon, this.onSelect, this.interaction, this.maxLines, composer, changed, changed1);
        return u6.b0_2.a;
    }
}
