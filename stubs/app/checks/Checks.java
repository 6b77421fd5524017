// Forwarder: app.checks.Checks is kotlin.jvm.internal.Intrinsics; hands on to it.
package app.checks;

public final class Checks {
    private Checks() {
    }


}
