/*
 * Holds suspended-call state for TaskHelper.loadItem; q stores the result, sets label's sign bit
 * and calls loadItem again with two nulls and itself.
 */
package app.upload;

import a7.c_2;
import app.sayit.helper.TaskHelper;

public final class SaveContinuation extends c_2 {
    public int label;
    public final TaskHelper owner;
    public Object result;

    public SaveContinuation(TaskHelper taskHelper, c_2 continuation) {
        super(continuation);
        this.owner = taskHelper;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadItem(null, null, this);
    }
}
