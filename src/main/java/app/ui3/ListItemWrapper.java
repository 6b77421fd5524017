/*
 * Keeps one Section call's arguments so that h can replay the call with the composer it is handed.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

// Re-invokes ComponentsKt.Section when its restart scope recomposes.
public final class ListItemWrapper implements j7.e_2 {
    public final Modifier modifier;
    public final String title;
    public final boolean enabled;
    public final String description;
    public final ComposableLambda content;
    /**
     * changed and defaults are handed back to Section as given, except that the low bit (value 1)
     * is set on changed first.
     */
    public final int changed;
    public final int defaults;

    public ListItemWrapper(Modifier modifier, String title, boolean enabled, String description, ComposableLambda content, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.enabled = enabled;
        this.description = description;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = u0.x_2.B(this.changed | 1);
        ButtonComponentsKt.Section(this.modifier, this.title, this.enabled, this.description, this.content, composer, updatedChanged, this.defaults);
        return u6.b0_2.a;
    }
}
