/*
 * Keeps the key, deferred and timeout across suspensions of LinkFetcher.awaitMessage. On resume it
 * records the value, sets the top bit of stage and re-enters awaitMessage with only itself
 * supplied.
 */
package app.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
    public String key;
    public kotlinx.coroutines.CompletableDeferred deferred;
    public long timeoutMs;
    public Object result;
    public int stage;
    public final LinkFetcher owner;

    public LookupContinuation(LinkFetcher owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stage |= Integer.MIN_VALUE;
        return this.owner.awaitMessage(null, null, 0L, this);
    }
}
