/*
 * Resumption frame for TaskRepository.updateProject: when the suspended call completes,
 * invokeSuspend records the value in result, sets the sign bit of label and re-enters
 * updateProject with null arguments and itself, while id, patch, name, session and updatedSession
 * carry that call's state across suspensions.
 */
package app.sayit.work;

import app.config2.ChatSession;
import app.remote.ProjectPatch;
import continuations.ContinuationImpl;

public final class ResumeWithPackage extends ContinuationImpl {
    public String id;
    public ProjectPatch patch;
    public String name;
    public ChatSession session;
    public ChatSession updatedSession;
    public Object result;
    public int label;
    public final TaskRepository repository;

    public ResumeWithPackage(TaskRepository taskRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = taskRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateProject(null, null, this);
    }
}
