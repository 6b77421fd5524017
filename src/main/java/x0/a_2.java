/*
 * Read-only list view of the range from f up to toIndex in e, which is a y0.b_2. The size g is
 * toIndex - f, and get(i) reads e.get(f + i). For example, the view 2 to 5 has size 3, and get(0)
 * reads e.get(2).
 */
package x0;

import java.util.List;

import s4.u_2;

public final class a_2 extends v6.e_2
{
    public final y0.b_2 e;
    public final int f;
    public final int g;

    public a_2(final y0.b_2 e, final int f, final int toIndex) {
        super(0);
        this.e = e;
        this.f = f;
        u_2.R(f, toIndex, e.a());
        this.g = toIndex - f;
    }

    @Override
    public final int a() {
        return this.g;
    }

    @Override
    public final Object get(final int index) {
        u_2.O(index, this.g);
        return this.e.get(this.f + index);
    }

    @Override
    public final List subList(final int fromIndex, final int toIndex) {
        u_2.R(fromIndex, toIndex, this.g);
        // Nested views keep the original backing. subList(1, 3) of the view 2 to 5 becomes a view
        // over 3 to 5 of e.
        return new a_2(this.e, fromIndex + this.f, this.f + toIndex);
    }
}
