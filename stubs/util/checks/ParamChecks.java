// Forwarder: util.checks.ParamChecks is kotlin.jvm.internal.Intrinsics; hands on to it.
package util.checks;

public final class ParamChecks {
    private ParamChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
