/*
 * Keeps resumption state for StepCollector.emit; q stores the resumed value, sets the top bit of
 * labelBits and calls emit again with itself.
 */
package app.sync2;

public final class SessionContinuation extends a7.c_2 {
    public Object result;

    public int labelBits;

    public final StepCollector repository;

    public SessionContinuation(StepCollector repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
