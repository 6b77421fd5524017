/*
 * Exposes System.currentTimeMillis as one shared no-argument callable. Each call to b() reads the
 * clock again and returns the reading boxed as a Long.
 */
package app.pipeline;

import k7.h_2;
import j7.a_2;

public final class CurrentTimeMillisFunction extends h_2 implements a_2 {
    public static final CurrentTimeMillisFunction instance = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
