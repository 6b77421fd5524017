/*
 * Saved state for a suspended r0.h_2.o: resuming stores the result, sets label's high bit and
 * calls o again with itself.
 */
package melneno;

public final class EngineContinuation extends a7.ContinuationImpl {
    public Object result;
    public int label;
    public final r0.h_2 owner;

    public EngineContinuation(r0.h_2 owner, a7.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.o(this);
    }
}
