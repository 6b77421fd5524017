/*
 * The kit's text input under the name the tokens panel (TokenPanelContent) calls, written from that
 * caller: the value, its change callback, the label, the modifier and the placeholder; the arguments
 * after the placeholder (single-line flag, limits, options) are left at the input's own defaults. The
 * input is QzKit.TextInput.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class TextFields {
    private TextFields() {
    }

    public static void textInput(String value, Function1 onValueChange, String label, Modifier modifier, String placeholder,
            boolean flag, int minLines, int maxLines, Object options, Object actions, Object source, Composer composer,
            int changed, int defaults) {
        QzKit.TextInput(value, onValueChange, label, placeholder, modifier, composer, 0);
    }
}
