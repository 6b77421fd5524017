/*
 * Captures every argument of one Helpers.textField call so the same call can be replayed on a
 * later Composer through the two-argument h method. The stored values are forwarded unchanged, in
 * the order the constructor takes them; only the two trailing ints are turned into flag words
 * before the call.
 */
package app.ui2;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements j7.e_2 {
    public final TextFieldValue textStyle;
    public final j7.c_2 onValueChange;
    public final Modifier modifier;
    public final androidx.compose.ui.text.TextStyle fontWeight;
    public final o6.a_2 colors;
    public final j7.c_2 onRetry;
    public final MutableInteractionSource shape;
    public final SolidColor layoutHolder;
    public final boolean enabled;
    public final int minLines;
    public final int maxLines;
    public final v2.k_2 paragraphStyle;
    public final InputActions inputActions;
    public final boolean scale;
    public final ComposableLambda expanded;
    /**
     * alignment and changedFlags are not passed to textField directly; h converts them into its
     * two flag arguments.
     */
    public final int alignment;
    public final int changedFlags;

    public ContentLambda(TextFieldValue textStyle, j7.c_2 onValueChange, Modifier modifier, androidx.compose.ui.text.TextStyle fontWeight, o6.a_2 colors, j7.c_2 onRetry, MutableInteractionSource shape, SolidColor layoutHolder, boolean enabled, int minLines,
            int maxLines, v2.k_2 paragraphStyle, InputActions inputActions, boolean scale, ComposableLambda expanded, int alignment, int changedFlags) {
        this.textStyle = textStyle;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.fontWeight = fontWeight;
        this.colors = colors;
        this.onRetry = onRetry;
        this.shape = shape;
        this.layoutHolder = layoutHolder;
        this.enabled = enabled;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.paragraphStyle = paragraphStyle;
        this.inputActions = inputActions;
        this.scale = scale;
        this.expanded = expanded;
        this.alignment = alignment;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The low bit is forced before conversion: alignment 0 becomes u0.w_2.A(1) and alignment 6
        // becomes u0.w_2.A(7), while changedFlags below is converted as it is.
        int changedFlag = u0.w_2.A(this.alignment | 1);
        int alphaInt = u0.w_2.A(this.changedFlags);
        Helpers.textField(this.textStyle, this.onValueChange, this.modifier, this.fontWeight, this.colors, this.onRetry, this.shape, this.layoutHolder, this.enabled, this.minLines, this.maxLines, this.paragraphStyle, this.inputActions, this.scale, this.expanded, composer, changedFlag, alphaInt);
        return u6.b0_2.a;
    }
}
