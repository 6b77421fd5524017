/*
 * Saved state for a suspended StoreBridge.fetch: resuming records the result, sets label's high
 * bit and calls fetch again with itself.
 */
package melneno;

public final class FetchContinuation extends a7.ContinuationImpl {
    public Object result;
    public int label;
    public final StoreBridge owner;

    public FetchContinuation(StoreBridge owner, a7.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.fetch(null, this);
    }
}
