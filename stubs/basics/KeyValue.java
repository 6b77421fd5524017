// Stand-in: basics.KeyValue is kotlin.Pair (see u6.Pair).
package basics;

public class KeyValue<A, B> extends u6.Pair<A, B> {
    public KeyValue(A first, B second) {
        super(first, second);
    }
}
