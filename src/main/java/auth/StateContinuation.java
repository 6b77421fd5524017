/*
 * Resume record for AuthSession.loadSession: q saves the incoming value, ORs Integer.MIN_VALUE
 * into label and calls loadSession again; tokens and session carry StoredAuth and StoredTokens.
 */
package auth;

public final class StateContinuation extends a7.c_2 {
    public int label;
    public StoredAuth tokens;
    public StoredTokens session;
    public Object result;
    public final AuthSession repository;

    public StateContinuation(AuthSession authSession, a7.c_2 continuation) {
        super(continuation);
        this.repository = authSession;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadSession(this);
    }
}
