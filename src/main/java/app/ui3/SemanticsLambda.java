/*
 * Fills a semantics scope in one of two ways chosen by kind. Kind 0 treats value as an optional
 * String. The default case treats it as a t0.k_2 whose packed position feeds a t0.c0_2 entry. The
 * two booleans mean different things in each branch.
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
            case 0: {
                String genericData = (String)this.value;
                n2.k_2 semanticsscope = (n2.k_2)obj;
                k7.j_2.e("$this$semantics", semanticsscope);
                n2.x_2.f(semanticsscope, 0);
                if(genericData != null) {
                    n2.x_2.c(semanticsscope, genericData);
                }
                kotlin.Unit unit = u6.b0_2.a;
                // Kind 0 adds the n2.v_2.i entry unless startSelected is true and anchorLeft is
                // false. For example, true/false skips it, while false/false or true/true adds it.
                if(!this.startSelected || this.anchorLeft) {
                    semanticsscope.d(n2.v_2.i, unit);
                }
                return unit;
            }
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
