/*
 * Keeps resumption state for ProjectRepository.loadVersion, including a saved ReorganizeResult. q
 * records the resumed value, sets label's top bit and calls loadVersion again, passing itself.
 */
package app.sync2;

import app.model.ReorganizeResult;

public final class FetchStateContinuation extends a7.c_2 {
    public ReorganizeResult source;
    public Object result;

    public int label;

    public final ProjectRepository repository;

    public FetchStateContinuation(ProjectRepository projectRepository, a7.c_2 completion) {
        super(completion);
        this.repository = projectRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadVersion(this);
    }
}
