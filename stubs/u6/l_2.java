// Stand-in: u6.l_2 is kotlin.Pair (see u6.Pair).
package u6;

public class l_2<A, B> extends app.base.Pair<A, B> {
    public l_2(A first, B second) {
        super(first, second);
    }
}
