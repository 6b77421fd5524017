// Forwarder: app.base.NoWhenBranchMatchedException is kotlin.NoWhenBranchMatchedException; hands on to it.
package app.base;

public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchMatchedException() {
        super();
    }
}
