/*
 * Three-argument callback that closes the HTTP response it holds when invoked.
 * CallbackHandler.onResponse creates one for each response and hands it to the continuation
 * together with that same response, so the response is closed whenever this callback is triggered.
 * The variant only records which CallbackHandler kind built it, because all three branches do
 * identical work.
 */
package app.auth;

import kotlin.jvm.functions.Function3;
import net.jalvovia.body.HttpResponse;

public final class CloseOnComplete implements Function3 {
    public final int variant;
    public final HttpResponse connection;

    public CloseOnComplete(HttpResponse connection, int variant) {
        this.variant = variant;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object cause, Object response, Object context) {
        // Each branch casts its three arguments to Throwable, HttpResponse and y6.h_2 before
        // closing the response. Because the casts come first, an argument of the wrong type throws
        // and the response stays open.
        switch (this.variant) {
            case 0: {
                Throwable throwable = (Throwable) cause;
                HttpResponse httpResponse = (HttpResponse) response;
                kotlin.coroutines.CoroutineContext coroutineContext = (kotlin.coroutines.CoroutineContext) context;
                k7.j_2.e("<unused var>", throwable);
                k7.j_2.e("<unused var>", httpResponse);
                k7.j_2.e("<unused var>", coroutineContext);
                connection.close();
                return u6.b0_2.a;
            }
            case 1: {
                Throwable throwable = (Throwable) cause;
                HttpResponse httpResponse = (HttpResponse) response;
                kotlin.coroutines.CoroutineContext coroutineContext = (kotlin.coroutines.CoroutineContext) context;
                k7.j_2.e("<unused var>", throwable);
                k7.j_2.e("<unused var>", httpResponse);
                k7.j_2.e("<unused var>", coroutineContext);
                connection.close();
                return u6.b0_2.a;
            }
            default: {
                Throwable throwable = (Throwable) cause;
                HttpResponse httpResponse = (HttpResponse) response;
                kotlin.coroutines.CoroutineContext coroutineContext = (kotlin.coroutines.CoroutineContext) context;
                k7.j_2.e("<unused var>", throwable);
                k7.j_2.e("<unused var>", httpResponse);
                k7.j_2.e("<unused var>", coroutineContext);
                connection.close();
                return u6.b0_2.a;
            }
        }
    }
}
