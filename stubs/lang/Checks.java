// Forwarder: lang.Checks is kotlin.jvm.internal.Intrinsics; hands on to it.
package lang;

public final class Checks {
    private Checks() {
    }


}
