/*
 * Captures the arguments of a showToggleItem call and replays them through
 * ComponentsKt.showToggleItem whenever invoked with a Composer; the only value computed here is
 * the flag word.
 */
package app.ui3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import j7.Function2;
import u6.Unit;

public final class ComposeWrapper12 implements Function2 {
    public final boolean action;
    public final MutableInteractionSource icon;
    public final Modifier modifier;
    public final j7.a_2 onClick;
    public final boolean text;
    public final boolean trailingContent;
    public final String value;
    public final int changed;
    public final int defaults;

    public ComposeWrapper12(String str, j7.a_2 callback, Modifier modifier, boolean z, boolean z2, boolean z3, MutableInteractionSource stateOwner, int i, int i2) {
        this.value = str;
        this.onClick = callback;
        this.modifier = modifier;
        this.action = z;
        this.text = z2;
        this.trailingContent = z3;
        this.icon = stateOwner;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed (the constructor's i) is ORed with 1 before u0.w_2.A, while defaults (i2) goes
        // through untouched as the last argument; for changed = 2 and defaults = 8, the call gets
        // u0.w_2.A(3) and 8.
        int updateChangedFlags = u0.w_2.A(this.changed | 1);
        ComponentsKt.showToggleItem(this.value, this.onClick, this.modifier, this.action, this.text, this.trailingContent, this.icon, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
