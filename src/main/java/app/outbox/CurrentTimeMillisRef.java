/*
 * Supplies the current wall-clock time in milliseconds through b(), with one shared
 * CURRENT_TIME_MILLIS instance that names System.currentTimeMillis by class, method name and JVM
 * descriptor.
 */
package app.outbox;

import j7.a_2;
import k7.h_2;

// Function reference to System.currentTimeMillis().
public final class CurrentTimeMillisRef extends h_2 implements a_2 {
    public CurrentTimeMillisRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    /**
     * The descriptor ()J marks a method with no arguments that returns a long.
     */
    public static final CurrentTimeMillisRef CURRENT_TIME_MILLIS = new CurrentTimeMillisRef(0, java.lang.System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object b() {
        return System.currentTimeMillis();
    }
}
