/*
 * Continuation frame that stores the resumed result, sets label's top bit, and re-enters
 * TimeoutHelper.runWithTimeoutOrNull with itself as the continuation.
 */
package app.message;

public final class SuspendContinuation extends a7.c_2 {
    public Object result;
    public int label;
    public final TimeoutHelper helper;

    public SuspendContinuation(TimeoutHelper helper, a7.c_2 completion) {
        super(completion);
        this.helper = helper;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return helper.runWithTimeoutOrNull(0L, null, this);
    }
}
