// Forwarder: lang.Checks is kotlin.jvm.internal.Intrinsics; hands on to it.
package lang;

public final class Checks {
    private Checks() {
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
