/*
 * Resumption frame for TaskRepository.mergeProject; on resume it saves the value in result, sets
 * the sign bit of label and re-enters mergeProject with null arguments, relying on id, name, text
 * and session for the call's state.
 */
package app.sayit.work;

import app.config2.ChatSession;
import continuations.ContinuationImpl;

public final class ResumeWithClass extends ContinuationImpl {
    public String id;
    public String name;
    public String text;
    public ChatSession session;
    public Object result;
    public int label;
    public final TaskRepository repository;

    public ResumeWithClass(TaskRepository taskRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = taskRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.mergeProject(null, null, this);
    }
}
