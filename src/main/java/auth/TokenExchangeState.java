/*
 * Continuation state for refreshOnce. q stores the resumed value, sets the sign bit of label, and
 * calls refreshOnce again with this object. session can hold a Deferred.
 */
package auth;

public final class TokenExchangeState extends a7.c_2 {
    public Object result;
    public int label;
    public final AuthSession delegate;
    public kotlinx.coroutines.Deferred session;

    public TokenExchangeState(AuthSession owner, a7.c_2 completion) {
        super(completion);
        this.delegate = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.refreshOnce(this);
    }
}
