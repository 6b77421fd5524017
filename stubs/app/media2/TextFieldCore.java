// Forwarder: app.media2.TextFieldCore is androidx.compose.foundation.text.BasicTextFieldKt (BasicTextField over a String); hands on to it.
// R8 dropped the parameters every call leaves at their defaults (enabled, readOnly, onTextLayout), marked default in the mask.
package app.media2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TextFieldCore {
    private TextFieldCore() {
    }

    public static void render(String value, Function1 onValueChange, Modifier modifier, TextStyle textStyle, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation,
            MutableInteractionSource interactionSource, Brush cursorBrush, Function3 decorationBox, Composer composer, int changed, int changed1) {
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, true, false, textStyle, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, visualTransformation, null, interactionSource, cursorBrush, decorationBox, composer, changed, changed1,
                0x1e18);
    }
}
