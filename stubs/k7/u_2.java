// Forwarder: k7.u_2 is kotlin.jvm.internal.Reflection; hands on to it.
package k7;

public final class u_2 {
    private u_2() {
    }

    public static kotlin.reflect.KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
