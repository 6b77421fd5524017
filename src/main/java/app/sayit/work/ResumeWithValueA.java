/*
 * Resumption frame for ValueMapper.invoke with no saved locals: invokeSuspend keeps the delivered
 * value in result, sets the sign bit of label and re-enters invoke with a null argument and
 * itself.
 */
package app.sayit.work;

import app.core2.ValueMapper;
import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeWithValueA extends ContinuationImpl {
    public Object result;
    public int label;
    public final ValueMapper mapper;

    public ResumeWithValueA(ValueMapper valueMapper, Continuation continuation) {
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
