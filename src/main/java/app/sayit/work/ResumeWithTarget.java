/*
 * Resumption frame for TaskRepository.fileItem: invokeSuspend stores the delivered value, sets the
 * sign bit of label and calls fileItem again with null arguments and itself, so id, closeables,
 * name and summary carry the call's state between suspensions.
 */
package app.sayit.work;

import app.config2.SessionSummary;
import app.sync2.CloseablesKt;
import continuations.ContinuationImpl;

public final class ResumeWithTarget extends ContinuationImpl {
    public String id;
    public CloseablesKt closeables;
    public String name;
    public SessionSummary summary;
    public Object result;
    public int label;
    public final TaskRepository repository;

    public ResumeWithTarget(TaskRepository taskRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = taskRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fileItem(null, null, this);
    }
}
