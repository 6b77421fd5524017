/*
 * Suspension frame for SayItHelper.runSync with no saved locals. On resume it keeps the result,
 * sets label's sign bit and re-enters runSync with itself.
 */
package app.sync4;

import app.sayit.helper.SayItHelper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SayItHelper poller;

    public PollContinuation(SayItHelper sayItHelper, ContinuationImpl completion) {
        super(completion);
        this.poller = sayItHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.poller.runSync(this);
    }
}
