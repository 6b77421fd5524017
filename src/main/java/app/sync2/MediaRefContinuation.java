/*
 * Keeps resumption state for ProjectRepository.updateDueDate: the saved sessionId, ref, frame,
 * poster and mimeType, plus the last resumed value. q records that value, sets the top bit of
 * labelBits and calls updateDueDate again with itself.
 */
package app.sync2;

public final class MediaRefContinuation extends a7.c_2 {
    public String sessionId;
    public String ref;
    public Long frame;
    public Boolean poster;
    public String mimeType;
    public Object result;

    public int labelBits;

    public final ProjectRepository repository;

    public MediaRefContinuation(ProjectRepository projectRepository, a7.c_2 completion) {
        super(completion);
        this.repository = projectRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repository.updateDueDate(null, null, null, null, this);
    }
}
