/*
 * Exposes System.currentTimeMillis as a shared zero-argument h_2 function object whose b() returns
 * the current time as a boxed Long.
 */
package app.upload;

import j7.a_2;
import k7.h_2;

public final class CurrentTimeMillisFunction extends h_2 implements a_2 {
    /**
     * The descriptor "currentTimeMillis()J" names the no-argument method returning long.
     */
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
