/*
 * Carries the state of a suspended ItemDoneFilter.emit call. q(obj) records the value, sets the
 * top bit of flags and re-enters emit with null as the first argument.
 */
package app.pipeline;

public final class BackoffContinuation extends a7.c_2 {
    public int flags;
    public Object result;
    public final ItemDoneFilter this$0;

    public BackoffContinuation(ItemDoneFilter itemDoneFilter, kotlin.coroutines.Continuation continuation) {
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
