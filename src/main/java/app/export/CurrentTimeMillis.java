/*
 * Wraps System.currentTimeMillis as a callback that takes no arguments. The shared INSTANCE
 * records the owning class, the method name and its JVM signature, and invoke returns the current
 * wall-clock time boxed as a Long.
 */
package app.export;

import functions.Callback;

import runtime.FunctionReference;

public final class CurrentTimeMillis extends FunctionReference implements Callback {
    public static final CurrentTimeMillis INSTANCE = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
