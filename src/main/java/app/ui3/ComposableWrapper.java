/*
 * Defers a call to one of two composable functions until composition invokes it with a Composer,
 * keeping every argument in fields. Each constructor fixes variant and stores its arguments in
 * shared Object- or Function-typed fields. invoke casts them back to the types that constructor
 * took, so content, leading and trailing hold different types per variant. The Integer second
 * argument is unboxed but otherwise unused.
 */
package app.ui3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import j7.Function0;
import j7.Function1;
import j7.Function2;
import j7.Function3;
import u6.Function;
import u6.Pair;
import u6.Unit;

// Variant 0 renders QzComponents.toggleSwitch, variant 1 renders ComponentsKt.markedListItem.
public final class ComposableWrapper implements Function2 {
    /**
     * Set only by the constructors: 0 by the Pair and MutableInteractionSource one, 1 by the
     * Function3 one; invoke treats every non-zero value as variant 1.
     */
    public final int variant;
    public final Function content;
    public final String description;
    public final boolean enabled;
    public final String label;
    public final Object leading;
    public final Modifier modifier;
    public final boolean selected;
    public final Object trailing;
    /**
     * Holds the last int constructor argument; variant 0 forwards it unchanged, and variant 1 sets
     * its low bit first.
     */
    public final int changed;

    /**
     * The int i is not stored; only i2 reaches the changed field.
     */
    public ComposableWrapper(boolean z, Function1 function1, Modifier modifier, String str, String str2, Pair pair, boolean z2, MutableInteractionSource source, int i, int i2) {
        this.variant = 0;
        this.selected = z;
        this.content = function1;
        this.modifier = modifier;
        this.label = str;
        this.description = str2;
        this.leading = pair;
        this.enabled = z2;
        this.trailing = source;
        this.changed = i2;
    }

    @Override // j7.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // These casts succeed only because this variant's constructor stored a Function1,
                // a Pair and a MutableInteractionSource in these fields.
                Function1 function1 = (Function1) this.content;
                Pair pair = (Pair) this.leading;
                MutableInteractionSource source = (MutableInteractionSource) this.trailing;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The value passed through u0.w_2.A is a fixed constant here rather than derived
                // from changed.
                int changedFlags = u0.w_2.A(196609);
                QzComponents.toggleSwitch(this.selected, function1, this.modifier, this.label, this.description, pair, this.enabled, source, composer, changedFlags, this.changed);
                break;
            default:
                Function0 function0 = (Function0) this.content;
                Function3 leadingContent = (Function3) this.leading;
                Function3 trailingContent = (Function3) this.trailing;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 sets the lowest bit of changed before the same u0.w_2.A call, e.g. 4
                // becomes 5 and 5 stays 5.
                int changedFlags2 = u0.w_2.A(this.changed | 1);
                ComponentsKt.markedListItem(this.label, this.selected, this.description, function0, this.modifier, this.enabled, leadingContent, trailingContent, composer2, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the list-item arguments in the same fields as the other constructor, putting the
     * Function0 in content and the two Function3 values in leading and trailing.
     */
    public ComposableWrapper(String str, boolean z, String str2, Function0 function0, Modifier modifier, boolean z2, Function3 function3, Function3 function32, int i) {
        this.variant = 1;
        this.label = str;
        this.selected = z;
        this.description = str2;
        this.content = function0;
        this.modifier = modifier;
        this.enabled = z2;
        this.leading = function3;
        this.trailing = function32;
        this.changed = i;
    }
}
