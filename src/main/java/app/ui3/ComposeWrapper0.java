/*
 * Holds the arguments of one StatusMessage call and, when invoked with a Composer, calls
 * MessageComponents.StatusMessage again with them. Its only constructor sets $kind to 1, and the
 * switch has only a default branch, so every invocation takes that one path.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import j7.Function2;
import u6.Unit;

public final class ComposeWrapper0 implements Function2 {
    // Selects which status composable this restart lambda calls again.
    public final int $kind;
    public final String text;
    public final Enum background;
    public final Object detail;
    public final String secondaryText;
    public final j7.a_2 onClick;
    public final Modifier modifier;

    /**
     * Kind 1: background is a StatusTone and detail the action pair (t5.u_2). The trailing int is not kept.
     */
    public ComposeWrapper0(String str, StatusTone statusTone, t5.u_2 storageHelper, String str2, j7.a_2 callback, Modifier modifier, int i) {
        this.$kind = 1;
        this.text = str;
        this.background = statusTone;
        this.detail = storageHelper;
        this.secondaryText = str2;
        this.onClick = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            default:
                // background and detail are declared as Enum and Object, so they are cast back to
                // the StatusTone and t5.u_2 the constructor stored; any other stored type would
                // throw ClassCastException here.
                StatusTone statusTone = (StatusTone) this.background;
                t5.u_2 storageHelper = (t5.u_2) this.detail;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = u0.w_2.A(1);
                MessageComponents.StatusMessage(this.text, statusTone, storageHelper, this.secondaryText, this.onClick, this.modifier, composer2, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
