// Forwarder: p7.d_2 is kotlin.ranges.IntProgression (see p7.b_2; the code reads ranges of this type as p7.b_2).
package p7;

public class d_2 extends p7.b_2 {
    public d_2(int first, int last) {
        super(first, last);
    }

    public d_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
