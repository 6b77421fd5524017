/*
 * Keeps every argument of ComponentsKt.expandableRow so the row can be composed again with a new
 * Composer. The h method checks only that the incoming mask is not null. It sets the lowest bit of
 * flags before passing it through u0.w_2.A, passes extraFlags through the same call, and hands
 * trailingFlags on unchanged.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpeakPanelLambda implements j7.e_2 {

    /**
     * The ValueHolder column scope that becomes expandableRow's first argument.
     */
    public final ValueHolder state;
    public final String text;
    public final Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final kotlin.jvm.functions.Function0 onDone;
    public final int flags;
    public final int extraFlags;
    public final int trailingFlags;

    public SpeakPanelLambda(final ValueHolder state, String text, final Modifier modifier, String label, final boolean enabled, boolean readOnly, final boolean singleLine, final kotlin.jvm.functions.Function0 onDone, int flags, int extraFlags, int trailingFlags) {
        this.state = state;
        this.text = text;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.onDone = onDone;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.trailingFlags = trailingFlags;
    }
    
    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is always set here, so flags 4 is passed as 5, while flags 5 stays 5.
        int iUpdateChangedFlags = u0.w_2.A(flags | 1);
        int iUpdateChangedFlags2 = u0.w_2.A(extraFlags);
        ComponentsKt.expandableRow(state, text, modifier, label, enabled, readOnly, singleLine, onDone, composer, iUpdateChangedFlags, iUpdateChangedFlags2, trailingFlags);
        return u6.b0_2.a;
    }
}
