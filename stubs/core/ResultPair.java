// Stand-in: core.ResultPair is kotlin.Pair (see u6.Pair).
package core;

public class ResultPair<A, B> extends u6.Pair<A, B> {
    public ResultPair(A first, B second) {
        super(first, second);
    }
}
