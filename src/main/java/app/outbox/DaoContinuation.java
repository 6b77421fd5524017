/*
 * Carries a result and a state value between calls to SessionRepository2.execute, and re-enters
 * that method with itself each time q is invoked.
 */
package app.outbox;

public final class DaoContinuation extends a7.c_2 {
    public Object result;
    public int state;
    public final SessionRepository2 repository;

    public DaoContinuation(SessionRepository2 sessionRepository2, a7.c_2 continuationImpl) {
        super(continuationImpl);
        this.repository = sessionRepository2;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the top bit and leaves the lower bits of state
        // intact.
        this.state |= Integer.MIN_VALUE;
        return this.repository.execute(null, this);
    }
}
