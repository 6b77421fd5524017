/*
 * Keeps a suspended snapshot's timeout and web view deferred. q saves the resumed result, sets the
 * sign bit of state, and calls snapshot again on the session with null, a zero timeout and this
 * object.
 */
package app.media;

/** Continuation for [LinkFetcher.snapshot]. */
public final class SessionContinuation extends a7.c_2 {

    public Object L$0;
    public long timeout;
    public kotlinx.coroutines.CompletableDeferred webView;
    public int state;
    public final LinkFetcher session;

    public SessionContinuation(LinkFetcher session, a7.c_2 continuation) {
        super(continuation);
        this.session = session;
    }

    @Override
    public final Object q(Object result) {
        this.L$0 = result;
        this.state |= Integer.MIN_VALUE;
        return this.session.snapshot(null, 0L, this);
    }
}
