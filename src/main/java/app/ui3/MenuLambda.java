/*
 * Replays one of two ButtonComponentsKt calls through the same callback type: an icon text button
 * for kind 0 or a styled text field for kind 1. The shared slots content, delegate and shape hold
 * different argument types depending on kind.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.text.input.TextFieldValue;

import u6.Unit;

public final class MenuLambda implements j7.e_2 {
    /**
     * Holds the leading j7.f_2 for kind 0 or the onValueChange j7.c_2 for kind 1, and h casts it
     * back according to kind.
     */
    public final u6.e_2 delegate;
    public final int kind;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int mask;
    /**
     * Holds the trailing j7.f_2 for kind 0 or the b0.i_2 state for kind 1.
     */
    public final Object shape;
    public final String text;
    /**
     * Holds the j7.e_2 content for kind 0 or the v2.v_2 value for kind 1.
     */
    public final Object content;

    public MenuLambda(final TextFieldValue value, final j7.c_2 onValueChange, final String text, final Modifier modifier, final int changedFlags, final int mask, final boolean enabled, final MutableInteractionSource state, final int marker) {
        this.kind = 1;
        this.content = value;
        this.delegate = onValueChange;
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.mask = mask;
        this.enabled = enabled;
        this.shape = state;
    }

    public MenuLambda(final Modifier modifier, final String text, final boolean enabled, final j7.e_2 content, final j7.f_2 leading, final j7.f_2 trailing, final int changedFlags, final int mask) {
        this.kind = 0;
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.content = content;
        this.delegate = leading;
        this.shape = trailing;
        this.changedFlags = changedFlags;
        this.mask = mask;
    }

    @Override
    public final Object h(final Object o, final Object o2) {
        // kind is set only by the constructors, so each slot's cast matches the type that
        // constructor stored.
        switch (this.kind) {
            case 0 -> {
                final j7.e_2 content = (j7.e_2)this.content;
                final j7.f_2 leading = (j7.f_2)this.delegate;
                final j7.f_2 trailing = (j7.f_2)this.shape;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                ButtonComponentsKt.iconTextButton(this.modifier, this.text, this.enabled, content, leading, trailing, composer, u0.x_2.B(this.changedFlags | 0x1), this.mask);
            }
            default -> {
                final TextFieldValue value = (TextFieldValue)this.content;
                final j7.c_2 onValueChange = (j7.c_2)this.delegate;
                final MutableInteractionSource state = (MutableInteractionSource)this.shape;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // changedFlags and mask pass through raw here, and the flag argument is the fixed
                // u0.x_2.B(1772545).
                ButtonComponentsKt.styledTextField(value, onValueChange, this.text, this.modifier, this.changedFlags, this.mask, this.enabled, state, composer, u0.x_2.B(1772545));
            }
        }
        return Unit.INSTANCE;
    }
}
