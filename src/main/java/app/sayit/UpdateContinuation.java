/*
 * State of a suspended Holder.parseLinkRules call; resuming saves the result, raises the label's
 * sign bit and calls parseLinkRules again with this object.
 */
package app.sayit;

import app.wrapper.Holder;
import coroutines.BaseContinuation;

public final class UpdateContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final Holder this$0;

    public UpdateContinuation(Holder holder, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.parseLinkRules(this);
    }
}
