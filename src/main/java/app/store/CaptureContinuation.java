/*
 * Resume frame for UiState.collect: q keeps the value the suspended call delivered in result and
 * passes this frame back into collect, which continues from the step held in label.
 */
package app.store;

public final class CaptureContinuation extends a7.c_2 {
    public Object result;
    public int label;
    public final UiState this$0;

    public CaptureContinuation(UiState uiState, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = uiState;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // flag the frame as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        UiState uiState = this.this$0;
        return uiState.collect(null, this);
    }
}
