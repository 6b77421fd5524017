// Stand-in: u6.Pair is kotlin.Pair, which is final while the code reads its fields (first and second, or e and f); equals, hashCode and
// toString and every hand-over to the library go through a real kotlin.Pair (toPair).
package u6;

public class Pair<A, B> implements java.io.Serializable {
    public final A first;
    public final B second;
    public final A e;
    public final B f;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
        this.e = first;
        this.f = second;
    }

    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }

    public final kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(first, second);
    }

    public static kotlin.Pair[] toPairs(Pair[] pairs) {
        kotlin.Pair[] result = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            result[i] = pairs[i].toPair();
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair && toPair().equals(((Pair) other).toPair());
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
