// Forwarder: i0.l_2 is androidx.compose.foundation.text.BasicTextFieldKt (BasicTextField); hands on to it. R8 dropped the
// parameters that every call left at their defaults (readOnly, singleLine; in `a` also enabled, onTextLayout and the
// default mask, which marks the dropped ones default).
package i0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class l_2 {
    private l_2() {}

    /** BasicTextField(String value, ...): enabled, readOnly, maxLines, minLines, visualTransformation, onTextLayout at their defaults. */
    public static void a(String value, Function1 onValueChange, Modifier modifier, TextStyle textStyle, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation,
            MutableInteractionSource interactionSource, Brush cursorBrush, Function3 decorationBox, Composer composer, int changed, int changed1) {
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, true, false, textStyle, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, visualTransformation, null, interactionSource, cursorBrush, decorationBox, composer, changed, changed1,
                0x1e18);
    }

    /** BasicTextField(TextFieldValue value, ...) with readOnly = false and singleLine = false. */
    public static void b(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int maxLines, int minLines,
            VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush,
            Function3 decorationBox, Composer composer, int changed, int changed1, int defaults) {
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, enabled, false, textStyle, keyboardOptions, keyboardActions, false,
                maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changed,
                changed1, defaults);
    }
}
