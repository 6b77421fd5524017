// Forwarder: p7.b_2 is kotlin.ranges.IntRange, which is final: a real kotlin.ranges.IntProgression with step 1
// whose first and last the code reads as the fields e and f.
package p7;

public class b_2 extends p7.IntProgression {
    public final int e;
    public final int f;

    public b_2(int first, int last) {
        this(first, last, 1);
    }

    protected b_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.e = getFirst();
        this.f = getLast();
    }
}
