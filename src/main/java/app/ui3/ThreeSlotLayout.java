/*
 * Places five measured children inside a layout scope. start and overlay go at the origin. center
 * sits at the left edge and end at x = endPadding, both vertically centred in a band of the given
 * height that starts at topPadding. bottom is pinned to that band's bottom edge and to the right
 * edge taken from constraints.
 */
package app.ui3;

public final class ThreeSlotLayout implements j7.c_2 {
    public final d2.y0_2 start;
    public final d2.y0_2 center;
    public final int topPadding;
    public final int height;
    public final d2.y0_2 end;
    public final int endPadding;
    public final d2.y0_2 bottom;
    public final long constraints;
    public final d2.y0_2 overlay;

    public ThreeSlotLayout(d2.y0_2 placeable, d2.y0_2 placeable1, int i, int j, d2.y0_2 placeable2, int k, d2.y0_2 placeable3, long l, d2.y0_2 placeable4) {
        this.start = placeable;
        this.center = placeable1;
        this.topPadding = i;
        this.height = j;
        this.end = placeable2;
        this.endPadding = k;
        this.bottom = placeable3;
        this.constraints = l;
        this.overlay = placeable4;
    }

    @Override
    public final Object j(Object obj) {
        d2.x0_2 drawscope = (d2.x0_2)obj;
        k7.j_2.e("$this$layout", drawscope);
        d2.x0_2.j(drawscope, this.start, 0, 0);
        // Centring uses integer division, so an odd leftover rounds toward zero; for example,
        // topPadding 8, height 40 and a child 25 high give y = 8 + 15/2 = 15.
        d2.x0_2.j(drawscope, this.center, 0, this.topPadding + (this.height - this.center.f) / 2);
        d2.x0_2.j(drawscope, this.end, this.endPadding, this.topPadding + (this.height - this.end.f) / 2);
        d2.x0_2.j(drawscope, this.bottom, c3.a_2.h(this.constraints) - this.bottom.e, this.topPadding + this.height - this.bottom.f);
        d2.x0_2.j(drawscope, this.overlay, 0, 0);
        return u6.b0_2.a;
    }
}
