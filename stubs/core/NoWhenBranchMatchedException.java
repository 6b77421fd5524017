// Forwarder: core.NoWhenBranchMatchedException is kotlin.NoWhenBranchMatchedException; hands on to it.
package core;

public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchMatchedException() {
        super();
    }
}
