// Forwarder: app.lang.Checks is kotlin.jvm.internal.Intrinsics; hands on to it.
package app.lang;

public final class Checks {
    private Checks() {
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Takes the name first and the value second, the reverse of Kotlin's Intrinsics; resultNotNull
     * swaps its arguments the same way.
     */
    public static void paramNotNull(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void resultNotNull(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
