// Forwarder: app.checks.Requirements is kotlin.jvm.internal.Intrinsics; hands on to it.
package app.checks;

public final class Requirements {
    private Requirements() {
    }

    public static void illegalArgument(String message) {
        kotlin.jvm.internal.Intrinsics.throwIllegalArgument(message);
    }
}
