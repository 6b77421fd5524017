/*
 * Resumption state for a suspended mapper.emit call: q stores the resumed value, sets the top
 * bit of label and calls emit again with this object.
 */
package app.crash;

import app.core2.ValueMapper;

public final class ContinuationKeyedAlt extends a7.c_2 {
    public Object result;
    public int label;
    public final ValueMapper mapper;

    public ContinuationKeyedAlt(ValueMapper mapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return mapper.emit(null, this);
    }
}
