/*
 * Offers System.currentTimeMillis as one shared no-argument callable. b() reads the clock again on
 * every call and returns the reading as a Long.
 */
package app.pipeline;

import k7.h_2;
import j7.a_2;

public final class CurrentTimeMillisReference extends h_2 implements a_2 {
    public static final CurrentTimeMillisReference instance = new CurrentTimeMillisReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
