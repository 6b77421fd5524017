// Forwarder: checks.Preconditions is kotlin.jvm.internal.Intrinsics; hands on to it.
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * The expression comes first, reversed from Kotlin's checkNotNullExpressionValue.
     */
    public static void checkExpression(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void fail(String message) {
        kotlin.jvm.internal.Intrinsics.throwIllegalArgument(message);
    }
}
