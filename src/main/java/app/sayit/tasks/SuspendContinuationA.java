/*
 * Saved state for a suspended DragGestures.awaitPointerStep call: q stores the resumed result,
 * sets label's sign bit, and re-enters that method with this frame.
 */
package app.sayit.tasks;

public final class SuspendContinuationA extends a7.c_2 {

    public z1.e0_2 pointer;

    public k7.s_2 ref;

    public Object result;

    public int label;

    public SuspendContinuationA(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DragGestures.awaitPointerStep(null, 0L, this);
    }
}
