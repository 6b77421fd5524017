/*
 * Resumption object for SessionRepository2.load: q stores the resumed result, sets the top bit of
 * label and calls load again, passing itself.
 */
package app.outbox;

public final class LoadContinuation extends a7.c_2 {
    public Object result;
    public int label;
    public final SessionRepository2 this$0;

    public LoadContinuation(SessionRepository2 sessionRepository2, a7.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = sessionRepository2;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
