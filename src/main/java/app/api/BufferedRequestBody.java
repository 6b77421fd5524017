/*
 * Adapts a w_2 to y_2: a() gives the length of its c field, b() returns its b field, and d writes
 * it through a ByteSinkWriter wrapped in an o_2.
 */
package app.api;

import app.io.f_2;
import app.io.o_2;
import q8.p_2;
import q8.w_2;
import q8.y_2;

public final class BufferedRequestBody extends y_2 {

    public final w_2 content;

    public BufferedRequestBody(w_2 content, a0.i_2 marker) {
        this.content = content;
    }

    @Override
    public final long a() {
        return this.content.c.length();
    }

    @Override
    public final p_2 b() {
        return this.content.b;
    }

    @Override
    public final void d(f_2 sink) {
        w_2 body = this.content;
        ByteSinkWriter byteSinkWriter = new ByteSinkWriter(sink, null, body);
        o_2 bufferedSink = new o_2(byteSinkWriter);
        body.d(bufferedSink);
        // Flush so bytes still held by o_2 reach the writer before d returns.
        bufferedSink.flush();
    }
}
