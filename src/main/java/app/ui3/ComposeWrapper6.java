/*
 * Holds the nine arguments of a showIconButton call and replays them through
 * ComponentsKt.showIconButton with the Composer that invokes it.
 */
package app.ui3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import j7.Function2;
import u6.Unit;

public final class ComposeWrapper6 implements Function2 {
    public final int changed;
    public final int defaultsRaw;
    public final Modifier icon;
    public final MutableInteractionSource interactionSource;
    public final String label;
    public final boolean onClick;
    public final kotlin.jvm.functions.Function0 onClickLabel;
    public final IconType text;
    public final Boolean value;

    /**
     * Field names do not match their contents: text keeps the IconType, onClickLabel the Function0
     * callback, onClick the boolean z and value the nullable Boolean. invoke passes them in
     * constructor order, so the mismatch does not change the call.
     */
    public ComposeWrapper6(IconType iconType, String str, kotlin.jvm.functions.Function0 callback, Modifier modifier, Boolean bool, boolean z, MutableInteractionSource stateOwner, int i, int i2) {
        this.text = iconType;
        this.label = str;
        this.onClickLabel = callback;
        this.icon = modifier;
        this.value = bool;
        this.onClick = z;
        this.interactionSource = stateOwner;
        this.changed = i;
        this.defaultsRaw = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed is ORed with 1, and defaultsRaw is passed as given; for changed = 0 the flags
        // are u0.w_2.A(1).
        int updateChangedFlags = u0.w_2.A(this.changed | 1);
        ComponentsKt.showIconButton(this.text, this.label, this.onClickLabel, this.icon, this.value, this.onClick, this.interactionSource, composer, updateChangedFlags, this.defaultsRaw);
        return Unit.INSTANCE;
    }
}
