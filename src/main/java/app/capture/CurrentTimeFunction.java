/*
 * Clock backed by a function reference to System.currentTimeMillis. The shared CURRENT_TIME
 * instance returns the current epoch milliseconds boxed as a Long.
 */
package app.capture;

import functions.Clock;
import runtime.FunctionReferenceBase;

public final class CurrentTimeFunction extends FunctionReferenceBase implements Clock {
    /**
     * The arguments describe the referenced method: zero arity, owner System, and the JVM
     * descriptor ()J for a no-argument method returning long.
     */
    public static final CurrentTimeFunction CURRENT_TIME = new CurrentTimeFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
