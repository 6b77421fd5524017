// Forwarder: u6.NoWhenBranchMatchedException is kotlin.NoWhenBranchMatchedException; hands on to it.
package u6;

public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchMatchedException() {
        super();
    }
}
