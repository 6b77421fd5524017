/*
 * The restart block QzComponents.toggleSwitch registers: it calls toggleSwitch again with the same
 * arguments, the caller's change flags with bit 0 set and the same default bits.
 */
package app.ui3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * One instance is the whole replay: every field is fixed at construction, and invoke can run any
 * number of times with the same values.
 */
public final class ToggleSwitchRestart implements j7.e_2 {
    public final boolean checked;
    public final j7.c_2 onChange;
    public final Modifier modifier;
    public final String label;
    public final String description;
    /**
     * Handed back as is; no member of the pair is read here.
     */
    public final u6.Pair stateLabels;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    /**
     * Kept as passed in; bit 0 is added only at call time, so the stored value stays the same
     * across replays.
     */
    public final int changed;
    /**
     * Passed back untouched on every replay.
     */
    public final int defaults;

    public ToggleSwitchRestart(boolean checked, j7.c_2 onChange, Modifier modifier, String label, String description,
            u6.Pair stateLabels, boolean enabled, MutableInteractionSource interactionSource, int changed, int defaults) {
        this.checked = checked;
        this.onChange = onChange;
        this.modifier = modifier;
        this.label = label;
        this.description = description;
        this.stateLabels = stateLabels;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        QzComponents.toggleSwitch(this.checked, this.onChange, this.modifier, this.label, this.description, this.stateLabels,
                this.enabled, this.interactionSource, (Composer) composer, u0.x_2.B(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
