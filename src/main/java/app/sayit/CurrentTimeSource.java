/*
 * Singleton callback returning System.currentTimeMillis() boxed as a Long; the constructor
 * arguments give MethodReference that method's owner, name and JVM signature.
 */
package app.sayit;

import functions.Callback;
import runtime.MethodReference;

public final class CurrentTimeSource extends MethodReference implements Callback {
    public static final CurrentTimeSource INSTANCE = new CurrentTimeSource(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeSource(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
