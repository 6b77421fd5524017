/*
 * The restart block QzComponents.selectionList registers: it calls selectionList again with the
 * same arguments and the caller's change flags with bit 0 set.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

/**
 * Keeps one selectionList call's five arguments and its change mask in final fields, so invoke can
 * replay that call; invoke takes the composer from its first argument, never reads the second, and
 * returns Unit.
 */
public final class SelectionListRestart implements j7.e_2 {
    public final List options;
    public final Object selected;
    public final j7.c_2 onChange;
    public final String label;
    public final Modifier modifier;
    /**
     * Stored exactly as the caller passed it: bit 0 is added only in invoke, on a copy, so
     * repeated restarts reuse the same mask.
     */
    public final int changed;

    public SelectionListRestart(List options, Object selected, j7.c_2 onChange, String label, Modifier modifier, int changed) {
        this.options = options;
        this.selected = selected;
        this.onChange = onChange;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        QzComponents.selectionList(this.options, this.selected, this.onChange, this.label, this.modifier, (Composer) composer,
                u0.x_2.B(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
