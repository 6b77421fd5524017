/*
 * Three-argument callback that closes the held channel. Its arguments are cast to Throwable,
 * q8.a0_2 and CoroutineContext and passed to j_2.e with their labels. Then close is called on the
 * channel, and u6.b0_2.a is returned.
 */
package auth;

import k7.j_2;

public final class CloseOnFailure implements j7.f_2 {
    public final int variant;
    public final q8.a0_2 channel;

    public CloseOnFailure(q8.a0_2 channel, int variant) {
        this.variant = variant;
        this.channel = channel;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        // All three branches run identical steps, so the value of variant makes no observable
        // difference here.
        switch (this.variant) {
            case 0:
                {
                    // The casts and checks come before close, so an argument of the wrong type
                    // throws ClassCastException and the channel is left open.
                    Throwable cause = (Throwable) p1;
                    q8.a0_2 response = (q8.a0_2) p2;
                    kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) p3;
                    j_2.e("<unused var>", cause);
                    j_2.e("<unused var>", response);
                    j_2.e("<unused var>", context);
                    this.channel.close();
                    return u6.b0_2.a;
                }
            case 1:
                {
                    Throwable cause = (Throwable) p1;
                    q8.a0_2 response = (q8.a0_2) p2;
                    kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) p3;
                    j_2.e("<unused var>", cause);
                    j_2.e("<unused var>", response);
                    j_2.e("<unused var>", context);
                    this.channel.close();
                    return u6.b0_2.a;
                }
            default:
                {
                    Throwable cause = (Throwable) p1;
                    q8.a0_2 response = (q8.a0_2) p2;
                    kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) p3;
                    j_2.e("<unused var>", cause);
                    j_2.e("<unused var>", response);
                    j_2.e("<unused var>", context);
                    this.channel.close();
                    return u6.b0_2.a;
                }
        }
    }
}
