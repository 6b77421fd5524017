// Forwarder: app.compose.fn.Checks is kotlin.jvm.internal.Intrinsics; hands on to it.
package app.compose.fn;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Name first, reversed from Kotlin's checkNotNullParameter.
     */
    public static void notNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
