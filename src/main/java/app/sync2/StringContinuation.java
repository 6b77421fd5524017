/*
 * Keeps resumption state for ProjectRepository.markItemDone: three saved strings, a flag and the
 * last resumed value. q stores that value, sets the top bit of labelBits and calls markItemDone
 * again with itself.
 */
package app.sync2;

public final class StringContinuation extends a7.c_2 {
    public String first;
    public String second;
    public String third;
    public boolean flag;
    public Object result;

    public int labelBits;

    public final ProjectRepository repository;

    public StringContinuation(ProjectRepository projectRepository, a7.c_2 completion) {
        super(completion);
        this.repository = projectRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repository.markItemDone(null, null, false, this);
    }
}
