/*
 * Saves the suspended state of a SuspendAction.emit call. When resumed, it keeps the value in
 * result, sets the sign bit of label, and calls emit(null, this) so emit resumes from the step it
 * recorded.
 */
package app.sayit;

import a7.ContinuationImpl;
import app.core.SuspendAction;
import kotlin.coroutines.Continuation;

public final class UpdateContinuation2 extends ContinuationImpl {

    public Object result;

    public int label;

    public final SuspendAction action;

    public UpdateContinuation2(SuspendAction suspendAction, Continuation continuation) {
        super(continuation);
        this.action = suspendAction;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.action.emit(null, this);
    }
}
