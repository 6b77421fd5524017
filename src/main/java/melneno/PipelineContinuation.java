/*
 * Saved state for a suspended r0.h_2.e: resuming stores the result, sets label's high bit and
 * calls e again with itself, keeping two saved strings.
 */
package melneno;

public final class PipelineContinuation extends a7.ContinuationImpl {
    public String savedFirst;
    public String savedSecond;
    public Object result;
    public int label;
    public final r0.h_2 owner;

    public PipelineContinuation(r0.h_2 owner, a7.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.e(null, this);
    }
}
