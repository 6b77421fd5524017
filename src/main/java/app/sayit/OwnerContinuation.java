/*
 * Resumption state for CoreFunction.invoke: it stores the result it resumes with and sets the
 * label's high bit before calling invoke again with a null first argument and itself.
 */
package app.sayit;

import app.core.CoreFunction;
import kotlin.coroutines.Continuation;
import coroutines.BaseContinuation;

public final class OwnerContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final CoreFunction this$0;

    public OwnerContinuation(CoreFunction coreFunction, Continuation continuation) {
        super(continuation);
        this.this$0 = coreFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
