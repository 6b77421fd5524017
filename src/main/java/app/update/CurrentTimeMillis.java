/*
 * Wraps System.currentTimeMillis as a shared function object whose b returns the current epoch
 * milliseconds boxed as a Long.
 */
package app.update;

public final class CurrentTimeMillis extends k7.h_2 implements j7.a_2 {
    /**
     * The arguments describe the wrapped method: arity zero, owner System, its name and its JVM
     * signature returning long.
     */
    public static final CurrentTimeMillis INSTANCE = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillis(int arity, Class owner, String name, String sig, int i) {
        super(arity, owner, name, sig, i);
    }

    @Override
    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
