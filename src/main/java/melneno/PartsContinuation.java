/*
 * Saved state for a suspended aa.j_2.a: resuming stores the result, sets label's high bit and
 * calls a again with itself.
 */
package melneno;

public final class PartsContinuation extends a7.ContinuationImpl {
    public Object result;
    public int label;
    public final aa.j_2 owner;

    public PartsContinuation(aa.j_2 owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.a(null, this);
    }
}
