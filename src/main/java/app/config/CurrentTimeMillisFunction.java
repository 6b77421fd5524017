/*
 * Wraps System.currentTimeMillis as one shared zero-argument function object whose b() returns the
 * current wall-clock time in milliseconds as a boxed Long.
 */
package app.config;

import j7.a_2;

import k7.h_2;

public final class CurrentTimeMillisFunction extends h_2 implements a_2 {
    /**
     * Arity 0 and the descriptor ()J describe the wrapped static method, which takes nothing and
     * returns a long.
     */
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, java.lang.System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final java.lang.Object b() {
        return java.lang.Long.valueOf(java.lang.System.currentTimeMillis());
    }
}
