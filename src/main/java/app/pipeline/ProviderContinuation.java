/*
 * Carries the state of a suspended AppServices.enqueueSync call. q(obj) records the value, sets
 * the top bit of flags and re-enters enqueueSync with itself.
 */
package app.pipeline;

import app.sentry.AppServices;

public final class ProviderContinuation extends a7.c_2 {
    public int flags;
    public Object result;
    public final AppServices this$0;

    public ProviderContinuation(AppServices appServices, a7.c_2 continuation) {
        super(continuation);
        this.this$0 = appServices;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // flag the state machine as resumed
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.enqueueSync(this);
    }
}
