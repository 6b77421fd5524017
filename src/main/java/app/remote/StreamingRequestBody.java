/*
 * Adapts body to a0_2: a() gives the length of body.c, b() gives body.b, and d() writes body into
 * the sink through a TimeoutResumeDispatcher wrapper.
 */
package app.remote;

import app.sayit.jobs.Markup;
import g9.f_2;
import g9.o_2;
import net.jalvovia.body.a0_2;
import net.jalvovia.body.s_2;
import net.jalvovia.body.y_2;

public final class StreamingRequestBody extends a0_2 {
    public final y_2 body;

    public StreamingRequestBody(y_2 body, Markup marker) {
        this.body = body;
    }

    @Override
    public final long a() {
        return this.body.c.length();
    }

    @Override
    public final s_2 b() {
        return this.body.b;
    }

    @Override
    public final void d(f_2 sink) {
        o_2 bufferedSink = new o_2(new TimeoutResumeDispatcher(sink, null, this.body));
        this.body.d(bufferedSink);
        // Flushing makes the wrapper pass on any bytes it still holds before d returns.
        bufferedSink.flush();
    }
}
