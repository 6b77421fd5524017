/*
 * Carries the state of a suspended ItemDoneFilter.emit call, and its constructor takes the parent
 * as y6.c_2. q(obj) stores the value, sets the sign bit and re-enters emit.
 */
package app.pipeline;

public final class RetryContinuation extends a7.c_2 {
    public int flags;
    public Object result;
    public final ItemDoneFilter this$0;

    public RetryContinuation(ItemDoneFilter itemDoneFilter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = itemDoneFilter;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // flag the state machine as resumed
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
