/*
 * Function reference to System.currentTimeMillis; b returns the current time in milliseconds as a
 * boxed Long.
 */
package auth;

public final class CurrentTimeRef extends k7.h_2 implements j7.a_2 {
    /**
     * The superclass is given arity 0, owner System, the method name and its JVM signature.
     */
    public static final CurrentTimeRef INSTANCE = new CurrentTimeRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object b() {
        return System.currentTimeMillis();
    }
}
