/*
 * Places five measured children in two bands. start sits at the origin, and center and end share a
 * first band of the given height starting at topPadding. bottom and trailing are vertically
 * centred in a second band of rowHeight that begins spacing below the first band. trailing sits
 * flush against the right edge taken from constraints.
 */
package app.ui3;

public final class RowLayout implements j7.c_2 {
    public final d2.y0_2 start;
    public final d2.y0_2 center;
    public final int topPadding;
    public final int height;
    public final d2.y0_2 end;
    public final int startPadding;
    public final int spacing;
    public final d2.y0_2 bottom;
    public final int rowHeight;
    public final d2.y0_2 trailing;
    public final long constraints;

    public RowLayout(d2.y0_2 placeable, d2.y0_2 placeable1, int i, int j, d2.y0_2 placeable2, int k, int l, d2.y0_2 placeable3, int i1, d2.y0_2 placeable4, long l1) {
        this.start = placeable;
        this.center = placeable1;
        this.topPadding = i;
        this.height = j;
        this.end = placeable2;
        this.startPadding = k;
        this.spacing = l;
        this.bottom = placeable3;
        this.rowHeight = i1;
        this.trailing = placeable4;
        this.constraints = l1;
    }

    @Override
    public final Object j(Object obj) {
        d2.x0_2 drawscope = (d2.x0_2)obj;
        k7.j_2.e("$this$layout", drawscope);
        d2.x0_2.j(drawscope, this.start, 0, 0);
        d2.x0_2.j(drawscope, this.center, 0, this.topPadding + (this.height - this.center.f) / 2);
        // Unlike center, end is top-aligned in the first band and shifted right by startPadding.
        d2.x0_2.j(drawscope, this.end, this.startPadding, this.topPadding);
        // For example, topPadding 4, height 20 and spacing 8 give i1 = 32 as the top of the second
        // band.
        int i1 = this.topPadding + this.height + this.spacing;
        d2.x0_2.j(drawscope, this.bottom, 0, i1 + (this.rowHeight - this.bottom.f) / 2);
        d2.x0_2.j(drawscope, this.trailing, c3.a_2.h(this.constraints) - this.trailing.e, i1 + (this.rowHeight - this.trailing.f) / 2);
        return u6.b0_2.a;
    }
}
