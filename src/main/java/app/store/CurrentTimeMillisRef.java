/*
 * Shared function object whose every call returns the current wall-clock time in milliseconds,
 * boxed as a Long.
 */
package app.store;

public final class CurrentTimeMillisRef extends k7.h_2 implements j7.a_2 {
    // Function reference to System.currentTimeMillis().
    public static final CurrentTimeMillisRef INSTANCE = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object b() {
        // Reads the clock on every call, so two calls can return different values.
        return Long.valueOf(System.currentTimeMillis());
    }
}
