package app.upload;

/**
 * Zero-argument callable reference to System.currentTimeMillis. b returns the current time boxed
 * as Long.
 */
public final class CurrentTimeMillisRef extends k7.h_2 implements j7.a_2 {
    public static final CurrentTimeMillisRef instance = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
