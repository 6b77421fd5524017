/*
 * Same resumption steps as the other ValueMapper frame: the resumed value goes to result, label
 * gets its sign bit set, and invoke is called again with null and this frame.
 */
package app.sayit.work;

import app.core2.ValueMapper;
import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeWithValueB extends ContinuationImpl {
    public Object result;
    public int label;
    public final ValueMapper mapper;

    public ResumeWithValueB(ValueMapper valueMapper, Continuation continuation) {
        super(continuation);
        this.mapper = valueMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.invoke(null, this);
    }
}
