/*
 * Keeps resumption state for ProjectRepository.loadItem: a saved SessionSummary, the value last
 * resumed with, and label. q records that value, sets label's top bit and calls loadItem again
 * with itself.
 */
package app.sync2;

import app.model.SessionSummary;

public final class EntryContinuation extends a7.c_2 {
    public SessionSummary entry;
    public Object result;

    public int label;

    public final ProjectRepository repository;

    public EntryContinuation(ProjectRepository projectRepository, a7.c_2 completion) {
        super(completion);
        this.repository = projectRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadItem(null, this);
    }
}
