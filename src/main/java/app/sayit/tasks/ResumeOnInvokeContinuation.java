/*
 * Saved state for a suspended owner.f call. q keeps the resumed value, flags label, and calls f on
 * the owner given to the constructor, passing this object.
 */
package app.sayit.tasks;

public final class ResumeOnInvokeContinuation extends a7.c_2 {
    public Object result;
    public final a0.n1_2 owner;
    public int label;

    public ResumeOnInvokeContinuation(a0.n1_2 owner, a7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= 0x80000000;
        return this.owner.f(this);
    }
}
