// Forwarder: base.NoWhenBranchMatchedException is kotlin.NoWhenBranchMatchedException; hands on to it.
package base;

public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchMatchedException() {
        super();
    }
}
