/*
 * Function object that reads System.currentTimeMillis on each b call and returns it boxed as a
 * Long; clock is the single instance, built in the static initializer.
 */
package app.update;

import k7.h_2;
import j7.a_2;

public final class CurrentTimeMillisFunction extends h_2 implements a_2 {

    public static final CurrentTimeMillisFunction clock;

    public CurrentTimeMillisFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    static {
        clock = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    @Override
    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
