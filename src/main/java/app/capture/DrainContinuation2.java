/*
 * Suspension frame for DrainWorker.drain. It holds an AppContainer across the suspension point
 * along with the result and label. On resume it passes itself back into drain.
 */
package app.capture;

import app.core2.AppContainer;
import continuation.ContinuationImpl;
import xyz.obvinex.sayit.core.queue.DrainWorker;

public final class DrainContinuation2 extends ContinuationImpl {
    public AppContainer state;
    public Object result;
    public int label;
    public final DrainWorker worker;

    public DrainContinuation2(DrainWorker drainWorker, kotlin.coroutines.Continuation c) {
        super(c);
        this.worker = drainWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set before re-entry. The other label bits and state are left for drain to
        // read.
        this.label |= Integer.MIN_VALUE;
        return this.worker.drain(this);
    }
}
