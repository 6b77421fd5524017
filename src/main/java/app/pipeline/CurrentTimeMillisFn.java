/*
 * Wraps System.currentTimeMillis as one shared no-argument callable whose b() returns a fresh
 * clock reading, boxed as a Long, on every call.
 */
package app.pipeline;

import k7.h_2;
import j7.a_2;

public final class CurrentTimeMillisFn extends h_2 implements a_2 {
    public static final CurrentTimeMillisFn instance = new CurrentTimeMillisFn(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFn(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
