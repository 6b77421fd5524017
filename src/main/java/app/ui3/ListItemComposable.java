/*
 * Holds every argument of one ListItem call so that call can be run again. ListItem stores a fresh
 * instance in its restart scope at the end of each run, and h replays the call with whatever
 * composer it is handed.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

// Re-invokes ListItem when its restart scope recomposes.
public final class ListItemComposable implements j7.e_2 {
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final kotlin.jvm.functions.Function2 leading;
    public final String value;
    public final Tone valueTone;
    public final kotlin.jvm.functions.Function3 trailing;
    public final boolean showChevron;
    public final boolean selected;
    public final boolean danger;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function2 titleContent;
    public final j7.a_2 onClick;
    /**
     * changed and changed1 are the caller's flag words, which ListItem decodes field by field.
     * defaults holds the bits that mark which optional arguments were omitted.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ListItemComposable(String title, Modifier modifier, String subtitle, kotlin.jvm.functions.Function2 leading, String value, Tone valueTone, kotlin.jvm.functions.Function3 trailing, boolean showChevron, boolean selected, boolean danger, boolean enabled, kotlin.jvm.functions.Function2 titleContent, j7.a_2 onClick, int changed, int changed1, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.leading = leading;
        this.value = value;
        this.valueTone = valueTone;
        this.trailing = trailing;
        this.showChevron = showChevron;
        this.selected = selected;
        this.danger = danger;
        this.enabled = enabled;
        this.titleContent = titleContent;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting the low bit (value 1) on changed makes ListItem's comparison against 306783378
        // fail, so on replay the second argument it gives composer.R is always true. changed1
        // reaches u0.x_2.B without that bit.
        int updatedChanged = u0.x_2.B(this.changed | 1);
        int updatedChanged1 = u0.x_2.B(this.changed1);
        ListItemKt.ListItem(this.title, this.modifier, this.subtitle, this.leading, this.value, this.valueTone, this.trailing, this.showChevron, this.selected, this.danger, this.enabled, this.titleContent, this.onClick, composer, updatedChanged, updatedChanged1, this.defaults);
        return u6.b0_2.a;
    }
}
