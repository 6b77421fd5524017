/*
 * Option entry built from a label, a select action and flags, with a bitmask choosing which
 * arguments fall back to their defaults.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;
import internal.Preconditions;

public final class SelectableOption implements OptionItem {
    public final String label;
    public final Function0 onSelect;
    public final String description;
    public final boolean selected;
    public final boolean enabled;
    public final boolean visible;

    public SelectableOption(String str, String str2, Function0 onSelect, String str3, boolean z, boolean z2, int i) {
        Preconditions.checkNotNullParameter("id", str);
        Preconditions.checkNotNullParameter("label", str2);
        Preconditions.checkNotNullParameter("onSelect", onSelect);
        // Bits of i mark parameters that take their defaults
        String resolvedDescription = (i & 8) != 0 ? null : str3;
        boolean resolvedSelected = (i & 0x10) != 0 ? false : z;
        // 0x20 is clear only in the note menu's Delete entry (mask 88): false by default, true there.
        boolean resolvedEnabled = (i & 0x20) == 0;
        boolean resolvedVisible = (i & 0x40) != 0 ? true : z2;
        this.label = str2;
        this.onSelect = onSelect;
        this.description = resolvedDescription;
        this.selected = resolvedSelected;
        this.enabled = resolvedEnabled;
        this.visible = resolvedVisible;
    }
}
