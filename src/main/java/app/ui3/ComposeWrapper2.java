/*
 * Replays one of two button composables with the stored text, j7.a_2 callback and Modifier: $kind
 * 0 calls showTextButton, and any other value calls showPrimaryButton.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import j7.Function2;
import u6.Unit;

public final class ComposeWrapper2 implements Function2 {
    // Selects which button composable this restart lambda calls again.
    public final int $kind;
    public final String text;
    public final j7.a_2 onClick;
    /**
     * Despite its name, icon holds the Modifier that both button calls receive as their third
     * argument.
     */
    public final Modifier icon;

    /**
     * The fourth int is not stored, so both branches pass u0.w_2.A(1) whatever flags the caller
     * gave; only i2 is kept, as $kind.
     */
    public ComposeWrapper2(String str, j7.a_2 callback, Modifier modifier, int i, int i2) {
        this.$kind = i2;
        this.text = str;
        this.onClick = callback;
        this.icon = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = u0.w_2.A(1);
                ComponentsKt.showTextButton(this.text, this.onClick, this.icon, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = u0.w_2.A(1);
                ComponentsKt.showPrimaryButton(this.text, this.onClick, this.icon, composer2, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
