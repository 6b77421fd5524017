/*
 * Fills a semantics scope in one of two ways chosen by kind. Kind 0 treats value as an optional
 * String. The default case treats it as a t0.k_2 whose packed position feeds a t0.c0_2 entry. The
 * two booleans mean different things in each branch.
 * Kind 0 (a button's semantics: role, description, disabled while off or loading) stays here as
 * the default branch; the text-handle branch, library code that no file creates, stands verbatim
 * in SemanticsLambdaAppRoles (out of the build).
 */
package app.ui3;

public final class SemanticsLambda implements j7.c_2 {
    public final int kind;
    public final boolean startSelected;
    public final boolean anchorLeft;
    public final Object value;

    public SemanticsLambda(Object obj, boolean flag, boolean flag1, int i) {
        this.kind = i;
        this.value = obj;
        this.startSelected = flag;
        this.anchorLeft = flag1;
    }

    @Override
    public final Object j(Object obj) {
        switch(this.kind) {
            default: {
                String genericData = (String)this.value;
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsscope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver)obj;
                k7.j_2.e("$this$semantics", semanticsscope);
                n2.x_2.f(semanticsscope, 0);
                if(genericData != null) {
                    n2.x_2.c(semanticsscope, genericData);
                }
                kotlin.Unit unit = u6.b0_2.a;
                // Kind 0 adds the n2.v_2.i entry unless startSelected is true and anchorLeft is
                // false. For example, true/false skips it, while false/false or true/true adds it.
                if(!this.startSelected || this.anchorLeft) {
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.disabled(semanticsscope);
                }
                return unit;
            }
        }
    }
}
