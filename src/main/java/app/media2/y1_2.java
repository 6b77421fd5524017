/*
 * Written from its caller (the decision of the lead: its plainest form): the semantics block R8 named
 * app.media2.y1_2 kind 23, which RecordScreensKt.ProjectList stores once (it captures nothing) and
 * applies to the scrolling strip of notebook tiles through SemanticsModifierKt.semantics. Its body is
 * not in the tree, and the strip's caller shows no property it needs, so it sets nothing; the tiles
 * keep their own semantics.
 */
package app.media2;

public final class y1_2 implements j7.c_2 {
    public final int kind;

    public y1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object receiver) {
        // Kind 23, the projects strip: nothing to set (see above).
        return u6.b0_2.a;
    }
}
