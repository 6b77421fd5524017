/*
 * Wraps System.currentTimeMillis as a zero-argument function reference exposed through one static
 * instance; invoke boxes the reading into a Long, and DpopProofFactory installs it as its default
 * clock.
 */
package app.auth;

import j7.Function0;
import k7.FunctionReferenceImpl;

public final class CurrentTimeMillis extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeMillis CURRENT_TIME_MILLIS;

    static {
        CurrentTimeMillis instance = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
        CURRENT_TIME_MILLIS = instance;
    }

    public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
