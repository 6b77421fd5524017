/*
 * Keeps resumption state for ProjectRepository.fetchWithRetry: a saved name, a ListFilter entry
 * and an attempt count, plus the last resumed value. q stores that value, sets label's top bit and
 * calls fetchWithRetry again with itself.
 */
package app.sync2;

import app.api.ListFilter;

public final class NameContinuation extends a7.c_2 {
    public String name;
    public ListFilter entry;
    public int attempt;
    public Object result;

    public int label;

    public final ProjectRepository repository;

    public NameContinuation(ProjectRepository projectRepository, a7.c_2 completion) {
        super(completion);
        this.repository = projectRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchWithRetry(null, null, 0, this);
    }
}
