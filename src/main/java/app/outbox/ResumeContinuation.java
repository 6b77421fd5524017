/*
 * Continuation frame for ButtonSize.resume. q saves the incoming result, sets the top bit of
 * label, and then calls resume again with this frame.
 */
package app.outbox;

public final class ResumeContinuation extends a7.c_2 {
    public Object result;
    public int label;
    public final ButtonSize owner;

    public ResumeContinuation(ButtonSize owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
