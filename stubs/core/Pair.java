// Stand-in: core.Pair is kotlin.Pair (see u6.Pair).
package core;

public class Pair<A, B> extends u6.Pair<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
