/*
 * Zero-argument clock whose invoke boxes System.currentTimeMillis() into a Long on every call, so
 * two calls can differ. The single CURRENT_TIME instance records arity 0, owner System and JVM
 * signature currentTimeMillis()J for FunctionReferenceImpl.
 */
package app.sync4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference to {@code System::currentTimeMillis}. */
public final class SystemClockRef extends FunctionReferenceImpl implements Function0 {
    public static final SystemClockRef CURRENT_TIME = new SystemClockRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public SystemClockRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
