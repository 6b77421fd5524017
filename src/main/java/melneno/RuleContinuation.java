/*
 * Saved state for a suspended BiometricLock.process call. The saved fields hold values across the
 * suspension. Resuming stores the result, sets label's high bit and re-enters process with this
 * object as its last argument.
 */
package melneno;

import app.session.BiometricLock;

public final class RuleContinuation extends a7.ContinuationImpl {
    public String savedFirst;
    public String savedSecond;
    public ba.m1_2 savedState;
    public hb.d_2 savedEntry;
    public long savedTime;
    public Object result;
    public int label;
    public final BiometricLock owner;

    public RuleContinuation(BiometricLock owner, a7.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.process(null, null, 0L, this);
    }
}
