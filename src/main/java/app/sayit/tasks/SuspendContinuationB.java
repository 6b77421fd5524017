package app.sayit.tasks;

/**
 * Resumption state for DragGestures.awaitPointerSlop: q stores the result, sets label's sign bit
 * and calls awaitPointerSlop again with this frame, whose fields keep the scope and references
 * across suspension.
 */
public final class SuspendContinuationB extends a7.c_2 {

    public z1.s_2 pointerScope;

    public k7.t_2 firstRef;

    public k7.p_2 secondRef;

    public Object result;

    public int label;

    public SuspendContinuationB(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DragGestures.awaitPointerSlop(null, 0L, this);
    }
}
