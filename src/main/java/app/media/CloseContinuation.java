/*
 * Keeps the state of a suspended process run, with the session, read request, mutex, counters and
 * an extra slot, and re-enters process on the service through q with the value it was resumed
 * with.
 */
package app.media;

import t5.i_2;

/** Continuation for [NetworkStateHolder.process]. */
public final class CloseContinuation extends a7.c_2 {

    public Object L$3;
    public int index;
    public int count;
    public Object result;
    public j7.e_2 page;
    public LinkFetcher session;
    public ReadRequest target;
    public kotlinx.coroutines.sync.Mutex request;
    public int state;
    public final i_2 service;

    public CloseContinuation(i_2 service, a7.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit and leaves the lower bits of state as they were.
        this.state |= Integer.MIN_VALUE;
        return this.service.process(null, null, this);
    }
}
