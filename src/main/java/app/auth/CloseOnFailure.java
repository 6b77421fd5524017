/*
 * Callback that cancels the HTTP call it holds when invoked with a failure cause. Every variant
 * takes the same path, so the variant value only tags the instance.
 */
package app.auth;

import kotlin.jvm.functions.Function1;
import net.jalvovia.client.HttpCall;

public final class CloseOnFailure implements Function1 {
    public final int variant;
    public final HttpCall resource;

    public CloseOnFailure(HttpCall resource, int variant) {
        this.variant = variant;
        this.resource = resource;
    }

    @Override
    public final Object invoke(Object cause) {
        // Every branch casts the argument to Throwable before calling cancel. A non-null argument
        // that is not a Throwable therefore throws ClassCastException and the call is never
        // cancelled.
        switch (this.variant) {
            case 0: {
                Throwable throwable = (Throwable) cause;
                resource.cancel();
                return u6.b0_2.a;
            }
            case 1: {
                Throwable throwable = (Throwable) cause;
                resource.cancel();
                return u6.b0_2.a;
            }
            default: {
                Throwable throwable = (Throwable) cause;
                resource.cancel();
                return u6.b0_2.a;
            }
        }
    }
}
