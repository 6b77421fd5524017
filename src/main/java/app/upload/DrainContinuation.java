package app.upload;

import app.core.AppContainer;
import xyz.obvinex.sayit.core.queue.DrainWorker;

/**
 * Saved state of DrainWorker.drain across suspension, including the AppContainer session. q
 * records the result and re-enters drain.
 */
public final class DrainContinuation extends a7.c_2 {
    public Object result;
    public AppContainer session;
    public final DrainWorker worker;
    public int state;

    public DrainContinuation(DrainWorker drainWorker, a7.c_2 cont) {
        super(cont);
        worker = drainWorker;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return this.worker.drain(this);
    }
}
