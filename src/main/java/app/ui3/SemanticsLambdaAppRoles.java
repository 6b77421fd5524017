/*
 * The default branch of app.ui3.SemanticsLambda (a text selection handle's semantics, the text
 * library's own lambda), which no file creates, moved here verbatim; out of the build.
 */
/*
 * Fills a semantics scope in one of two ways chosen by kind. Kind 0 treats value as an optional
 * String. The default case treats it as a t0.k_2 whose packed position feeds a t0.c0_2 entry. The
 * two booleans mean different things in each branch.
 */
package app.ui3;

public final class SemanticsLambdaAppRoles implements j7.c_2 {
    public final int kind;
    public final boolean startSelected;
    public final boolean anchorLeft;
    public final Object value;

    public SemanticsLambdaAppRoles(Object obj, boolean flag, boolean flag1, int i) {
        this.kind = i;
        this.value = obj;
        this.startSelected = flag;
        this.anchorLeft = flag1;
    }

    @Override
    public final Object j(Object obj) {
        switch(this.kind) {
            default: {
                t0.k_2 textlayoutholder = (t0.k_2)this.value;
                n2.k_2 semanticsscope1 = (n2.k_2)obj;
                // The position is read once, so the same value is both stored in the entry and
                // tested for the final flag.
                long l = textlayoutholder.a();
                // The last argument is false when the packed position equals the unspecified value
                semanticsscope1.d(t0.d0_2.c, new t0.c0_2(this.startSelected ? i0.m0_2.SelectionStart : i0.m0_2.SelectionEnd, l, this.anchorLeft ? t0.b0_2.Left : t0.b0_2.Right, (0x7fffffff7fffffffL & l) != 9205357640488583168L));
                return u6.b0_2.a;
            }
        }
    }
}
