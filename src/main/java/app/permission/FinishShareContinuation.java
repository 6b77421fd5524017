/*
 * Holds the suspended state of IntakeActivity.finishShare. On resumption, q stores the result,
 * sets the top bit of label, and re-enters finishShare with null arguments and this object, so the
 * call can continue from the state saved here.
 */
package app.permission;

import xyz.obvinex.sayit.entry.IntakeActivity;

public final class FinishShareContinuation extends a7.c_2 {
    public String pendingText;
    public Object result;
    public int label;
    public final IntakeActivity activity;

    public FinishShareContinuation(IntakeActivity activity, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Setting the sign bit distinguishes a resumed call from a fresh one.
        label |= Integer.MIN_VALUE;
        return IntakeActivity.finishShare(activity, null, null, null, this);
    }
}
