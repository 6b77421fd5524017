/*
 * Wraps a sink so that each write passes to the parent writer and then calls a() on the held w_2
 * body.
 */
package app.api;

import app.io.e_2;
import app.io.f_2;
import q8.w_2;

public final class ByteSinkWriter extends g9.i_2 {

    public final w_2 content;

    public ByteSinkWriter(f_2 sink, a0.i_2 marker, w_2 content) {
        super(sink);
        this.content = content;
    }

    @Override
    public final void n0(long count, e_2 buffer) {
        super.n0(count, buffer);
        this.content.a();
        throw null;
    }
}
