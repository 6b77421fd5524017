// Stand-in: app.util.Pair is kotlin.Pair (see u6.Pair).
package app.util;

public class Pair<A, B> extends u6.Pair<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
