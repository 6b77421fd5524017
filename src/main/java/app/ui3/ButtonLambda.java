/*
 * Captures the arguments of a TitledDialog call so that h can replay them in the same order, using
 * the composer taken from h's first argument.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import u6.Unit;

public final class ButtonLambda implements j7.e_2 {
    public final boolean accent;
    public final j7.a_2 mods;
    public final String title;
    public final boolean enabled;
    public final j7.e_2 icon;
    public final boolean compact;
    public final ComposableLambda onClick;
    public final int changedFlags;
    public final int selected;

    public ButtonLambda(boolean accent, j7.a_2 mods, String title, boolean enabled, j7.e_2 icon,
                        boolean compact, ComposableLambda onClick, int changedFlags, int selected) {
        this.accent = accent;
        this.mods = mods;
        this.title = title;
        this.enabled = enabled;
        this.icon = icon;
        this.compact = compact;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.selected = selected;
    }

    @Override
    public final Object h(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).getClass();
        // The cast above makes h throw when its second argument is null or not an Integer. Bit 1
        // is always ORed into changedFlags here, and selected goes through unchanged as the last
        // argument.
        int flags = u0.x_2.B(this.changedFlags | 1);
        ButtonComponentsKt.TitledDialog(this.accent, this.mods, this.title, this.enabled, this.icon, this.compact, this.onClick, composer, flags, this.selected);
        return Unit.INSTANCE;
    }
}
