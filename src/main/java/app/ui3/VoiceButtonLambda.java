/*
 * Keeps the thirteen arguments of QzComponents.textInput so the input can be composed again with a
 * new Composer. The h method checks only that the incoming mask is not null. It sets bit 0 of
 * flags before passing it through u0.w_2.A and hands extraFlags on as it is.
 */
package app.ui3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class VoiceButtonLambda implements j7.e_2 {

    public final String text;
    /**
     * An argument of type j7.c_2, passed to textInput second, right after the text.
     */
    public final j7.c_2 icon;
    public final String hint;
    public final Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final int minWidth;
    public final int maxWidth;
    public final j7.a_2 onClick;
    /**
     * The field names differ from the stored types: shape holds an o6.a_2 and colors holds a
     * MutableInteractionSource.
     */
    public final o6.a_2 shape;
    public final MutableInteractionSource colors;
    public final int flags;
    public final int extraFlags;
    
    public VoiceButtonLambda(String text, j7.c_2 icon, String hint, Modifier modifier, String label, boolean enabled, int minWidth, int maxWidth, j7.a_2 onClick, o6.a_2 shape, MutableInteractionSource colors, int flags, int extraFlags) {
        this.text = text;
        this.icon = icon;
        this.hint = hint;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.onClick = onClick;
        this.shape = shape;
        this.colors = colors;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }
    
    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, flags 0 reaches u0.w_2.A as 1, and flags 3 stays 3.
        int iUpdateChangedFlags = u0.w_2.A(flags | 1);
        QzComponents.textInput(text, icon, hint, modifier, label, enabled, minWidth, maxWidth, onClick, shape, colors, composer, iUpdateChangedFlags, extraFlags);
        return u6.b0_2.a;
    }
}
