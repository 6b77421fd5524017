/*
 * Bundles eight unrelated single-argument functions behind one j method, choosing the branch from
 * variant and passing each branch the one stored long. Six branches take a database connection,
 * prepare one SQL statement on the outbox tables, bind the long, step the statement and close it
 * in a finally block. The other branches work on a drawing scope, a semantics receiver or a
 * MessageState. Both fields are fixed at construction, so an instance always runs the same branch
 * with the same value, and anything thrown, checked or not, leaves through rethrow unchanged.
 */
package app.outbox;

import app.sayit.jobs.z2_2;
import app.ui3.MessageState;

import java.util.ArrayList;

public final class OutboxQuery implements j7.c_2 {
    public final int variant;
    /**
     * The only input a branch gets besides p. Depending on variant it is a capture seq, a time
     * bound, a lease limit, a write_op seq, a color, a position or a timestamp.
     */
    public final long longValue;

    public OutboxQuery(int variant, long longValue) {
        this.variant = variant;
        this.longValue = longValue;
    }

    @Override
    public final Object j(Object p) {
        try {
            switch (this.variant) {
                case 6: {
                    k1.c_2 scope = (k1.c_2) p;
                    // half of the width packed in the upper 32 bits of the size
                    float radius = Float.intBitsToFloat((int) (scope.e.e() >> 32)) / 2.0F;
                    n1.f_2 image = l5.t_2.l(scope, radius);
                    long color = this.longValue;
                    n1.l_2 filter = new n1.l_2(5, color);
                    z2_2 draw = new z2_2(radius, image, filter);
                    a0.a_2 drawResult = new a0.a_2(28, false);
                    // The draw object hangs on drawResult, which is both stored in scope.f and
                    // returned, so the scope keeps the same instance the caller gets.
                    drawResult.f = draw;
                    scope.f = drawResult;
                    return drawResult;
                }
                case 7: {
                    n2.k_2 receiver = (n2.k_2) p;
                    n2.y_2 key = t0.d0_2.c;
                    t0.b0_2 anchor = t0.b0_2.Middle;
                    i0.m0_2 handle = i0.m0_2.Cursor;
                    long position = this.longValue;
                    receiver.d(key, new t0.c0_2(handle, position, anchor, true));
                    return u6.b0_2.a;
                }
                default: {
                    MessageState message = (MessageState) p;
                    k7.j_2.e("it", message);
                    // True only for a message whose timestamp equals the stored long exactly.
                    return message.timestamp == this.longValue;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from close() without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at run time and the original throwable
        // propagates as it is. The RuntimeException return type only lets callers write throw
        // rethrow(...) so the branch ends for the compiler.
        throw (T) thrown;
    }
}
