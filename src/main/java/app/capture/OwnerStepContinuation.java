/*
 * Suspension frame for ValueMapper.discard. It stores the resumed result and label, and passes
 * itself back into discard with a null first argument on resume.
 */
package app.capture;

import app.core2.ValueMapper;
import continuation.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OwnerStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ValueMapper owner;

    public OwnerStepContinuation(ValueMapper mapper, Continuation c) {
        super(c);
        this.owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before re-entry. The lower bits are left as discard wrote
        // them.
        this.label |= Integer.MIN_VALUE;
        return this.owner.discard(null, this);
    }
}
