/*
 * Continuation state for authorizationHeader. q stores the resumed value, sets the sign bit of
 * label, and calls authorizationHeader again with this object.
 */
package auth;

public final class ExchangeState extends a7.c_2 {
    public Object result;
    public int label;
    public final AuthSession delegate;

    public ExchangeState(AuthSession session, a7.c_2 completion) {
        super(completion);
        this.delegate = session;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.authorizationHeader(this);
    }
}
