/*
 * A third copy of the same clock reference. invoke reads System.currentTimeMillis() anew each time
 * and returns it as a Long. Its shared CURRENT_TIME instance stores arity 0, owner System and
 * signature currentTimeMillis()J.
 */
package app.sync4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference to {@code System::currentTimeMillis}. */
public final class SystemClockRefC extends FunctionReferenceImpl implements Function0 {
    public static final SystemClockRefC CURRENT_TIME = new SystemClockRefC(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public SystemClockRefC(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
