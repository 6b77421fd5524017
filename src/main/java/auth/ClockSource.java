/*
 * Function reference to System.currentTimeMillis; b returns the current time in milliseconds,
 * boxed as a Long.
 */
package auth;

public final class ClockSource extends k7.h_2 implements j7.a_2 {
    /**
     * The superclass receives arity 0, owner System, the method name and its JVM signature.
     */
    public static final ClockSource INSTANCE = new ClockSource(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public ClockSource(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object b() {
        return System.currentTimeMillis();
    }
}
