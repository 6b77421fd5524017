/*
 * Resumption state for a suspended collector.collect call: q stores the resumed value, sets the
 * top bit of label and calls collect again with this object.
 */
package app.crash;

import app.sayit.work.ActionCollector;

public final class ContinuationKeyed extends a7.c_2 {
    public Object result;
    public int label;
    public final ActionCollector collector;

    public ContinuationKeyed(ActionCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.collect(null, this);
    }
}
