// Forwarder: checks.ParameterChecks is kotlin.jvm.internal.Intrinsics; hands on to it.
package checks;

public final class ParameterChecks {
    private ParameterChecks() {
    }


}
