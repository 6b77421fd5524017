/*
 * Composes QzComponents.numberField again with a stored text value, change callback, title,
 * modifier, line counts, enabled flag and interaction source. The only constructor sets kind 0 and
 * keeps the value in content, the callback in onAction and the interaction source in hint. The h
 * method casts these back before the call.
 */
package app.ui3;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;

public final class VoiceInputLambda implements j7.e_2 {

    public final int kind;

    public final Object content;

    public final int maxLines;

    public final int minLines;

    public final boolean enabled;

    public final Object hint;

    public final Modifier modifier;

    public final String title;

    public final Object onAction;

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                TextFieldValue value = (TextFieldValue) this.content;
                j7.c_2 onValueChange = (j7.c_2) this.onAction;
                MutableInteractionSource interaction = (MutableInteractionSource) this.hint;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming mask is checked only for null, and the mask passed on is built from
                // the fixed 14155777.
                int changed = u0.w_2.A(14155777);
                QzComponents.numberField(value, onValueChange, this.title, this.modifier, this.maxLines, this.minLines, this.enabled, interaction, composer, changed);
                break;
            }
            // Kind 1 (drawExpandableMenu's restart), which nothing creates, stands in VoiceInputLambdaAppRoles.java.
        }
        // A kind with no case draws nothing and returns the same fixed value.
        return u6.b0_2.a;
    }

    public VoiceInputLambda(final TextFieldValue value, final j7.c_2 onValueChange, String title, Modifier modifier, int maxLines, final int minLines, boolean enabled, MutableInteractionSource interaction, int flags) {
        this.kind = 0;
        this.content = value;
        this.onAction = onValueChange;
        this.title = title;
        this.modifier = modifier;
        // maxLines is passed to numberField before minLines, in the order of the constructor's
        // parameters.
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.enabled = enabled;
        this.hint = interaction;
    }
}
