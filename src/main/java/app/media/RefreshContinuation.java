/*
 * Keeps the state of a suspended wait for login, with the account, counters, step, flags and a
 * timestamp. q stores the resumed value, sets the sign bit of state, and calls waitForLogin again
 * with null and zero arguments and this object.
 */
package app.media;

/** Continuation for [LoginSessions.waitForLogin]. */
public final class RefreshContinuation extends a7.c_2 {

    public PlatformAccount account;
    public int index;
    public int count;
    public int step;
    public int flags;
    public long timestamp;
    public Object input;
    public final LoginSessions service;
    public int state;

    public RefreshContinuation(LoginSessions service, a7.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object q(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.service.waitForLogin(null, 0, 0L, this);
    }
}
