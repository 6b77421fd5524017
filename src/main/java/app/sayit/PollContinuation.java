/*
 * Resumes TaskHelper.buildShareResult after a suspension. It records the resumed value in result,
 * sets label's sign bit, and calls buildShareResult(null, 0L, 0L, this) so the method can continue
 * from the state kept in this object.
 */
package app.sayit;

import a7.ContinuationImpl;
import app.sayit.helper.TaskHelper;

public final class PollContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final TaskHelper helper;

    public PollContinuation(TaskHelper taskHelper, ContinuationImpl continuation) {
        super(continuation);
        this.helper = taskHelper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.helper.buildShareResult(null, 0L, 0L, this);
    }
}
