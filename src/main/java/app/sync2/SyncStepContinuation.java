/*
 * Keeps resumption state for ProjectRepository.fetchItem; q stores the resumed value, sets label's
 * top bit and calls fetchItem again with itself.
 */
package app.sync2;

public final class SyncStepContinuation extends a7.c_2 {
    public Object result;

    public int label;

    public final ProjectRepository repository;

    public SyncStepContinuation(ProjectRepository projectRepository, a7.c_2 completion) {
        super(completion);
        this.repository = projectRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchItem(null, null, this);
    }
}
