/*
 * Resumption frame for TaskRepository.getCount; invokeSuspend saves the value, sets the sign bit
 * of label and re-enters getCount with itself, while reorganizeResult carries a ReorganizeResult
 * across the suspension.
 */
package app.sayit.work;

import app.config2.ReorganizeResult;
import continuations.ContinuationImpl;

public final class ResumeWithResult extends ContinuationImpl {
    public ReorganizeResult reorganizeResult;
    public Object result;
    public int label;
    public final TaskRepository repository;

    public ResumeWithResult(TaskRepository taskRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = taskRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getCount(this);
    }
}
