/*
 * Exposes System.currentTimeMillis through the shared CLOCK object; b returns the current time in
 * milliseconds as a boxed Long.
 */
package app.gate;

public final class CurrentTimeMillis extends k7.h_2 implements j7.a_2 {
    /**
     * Zero arity matches the descriptor's empty argument list, and the trailing J marks the long
     * return.
     */
    public static final CurrentTimeMillis CLOCK = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
