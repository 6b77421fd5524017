/*
 * Written from its caller (it was missing): the decoration box of app.ui3.QzComponents.numberField
 * (the note section editor's multi-line field), which the build named app.widgets.NumberDecoration
 * and built from the field's interaction source, value and text style: it draws the field's inner
 * text field as it is.
 */
package app.widgets;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.TextFieldValue;

import app.ui3.TextStyle;

public final class NumberDecoration implements j7.f_2 {
    public final MutableInteractionSource interactionSource;
    public final TextFieldValue value;
    public final TextStyle style;

    public NumberDecoration(MutableInteractionSource interactionSource, TextFieldValue value, TextStyle style) {
        this.interactionSource = interactionSource;
        this.value = value;
        this.style = style;
    }

    @Override
    public final Object e(Object innerTextField, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ((kotlin.jvm.functions.Function2) innerTextField).invoke(composer, dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        return u6.b0_2.a;
    }
}
