/*
 * Draw callback that first calls a() on the draw scope and then paints with the captured brush in
 * one of three ways. When $filled is set it covers the whole area. Otherwise, when the float read
 * from $color is below $threshold, it draws inside a rectangle shrunk by $inset on every side. In
 * the remaining case it draws at $topLeft and $bottomRight with the captured shape and a size from
 * SayItScreens.insetSize.
 */
package app.sayit.async;

public final class BorderDrawLambda implements j7.c_2 {
    public final boolean $filled;
    public final n1.l_2 $brush;
    public final long $color;
    public final float $threshold;
    public final float $inset;
    public final long $topLeft;
    public final long $bottomRight;
    public final p1.g_2 $shape;

    public BorderDrawLambda(final boolean $filled, final n1.j0_2 $brush, final long $color, final float $threshold, final float $inset, final long $topLeft, final long $bottomRight, final p1.g_2 $shape) {
        this.$filled = $filled;
        this.$brush = $brush;
        this.$color = $color;
        this.$threshold = $threshold;
        this.$inset = $inset;
        this.$topLeft = $topLeft;
        this.$bottomRight = $bottomRight;
        this.$shape = $shape;
    }

    @Override
    public final Object j(final Object o) {
        final f2.n0_2 drawScope = (f2.n0_2) o;
        drawScope.a();
        final p1.b_2 e = drawScope.e;
        final boolean filled = this.$filled;
        final n1.l_2 brush = this.$brush;
        final long color = this.$color;
        if (filled) {
            p1.d_2.X(drawScope, brush, 0L, 0L, color, null, 246);
        } else {
            // $color is treated as a packed pair of floats, and its high 32 bits give the value
            // compared against $threshold.
            final float b = Float.intBitsToFloat((int) (color >> 32));
            final float threshold = this.$threshold;
            if (b < threshold) {
                final float width = Float.intBitsToFloat((int) (e.e() >> 32));
                final float inset = this.$inset;
                // n and n2 are the area's width and height, taken from the high and low halves of
                // e.e(), less the inset. With a 100 by 60 area and an inset of 4, the clip runs
                // from (4, 4) to (96, 56).
                final float n = width - inset;
                final float n2 = Float.intBitsToFloat((int) (e.e() & 0xffffffffL)) - inset;
                final t5.m_2 f = e.f;
                final long savedSize = f.t0();
                f.m0().l();
                try {
                    ((t5.m_2) ((l5.q_2) f.b).e).m0().g(inset, inset, n, n2, 0);
                    p1.d_2.X(drawScope, brush, 0L, 0L, color, null, 246);
                }
                finally {
                    // The finally block undoes the state changed before the clip and writes back
                    // the value that t0 read, so a draw that throws still leaves f as it was.
                    f.m0().k();
                    f.Q0(savedSize);
                }
            }
            else {
                final long insetSize = SayItScreens.insetSize(threshold, color);
                p1.d_2.X(drawScope, brush, this.$topLeft, this.$bottomRight, insetSize, this.$shape, 208);
            }
        }

        return u6.b0_2.a;
    }
}
