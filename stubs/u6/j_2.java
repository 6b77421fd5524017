// Forwarder: u6.j_2 is kotlin.NoWhenBranchMatchedException; hands on to it.
package u6;

public class j_2 extends kotlin.NoWhenBranchMatchedException {
    public j_2() {
        super();
    }
}
