// Forwarder: p7.IntProgression is kotlin.ranges.IntProgression; the code reads last and step as fields, so they
// mirror the real getters.
package p7;

public class IntProgression extends kotlin.ranges.IntProgression {
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.last = getLast();
        this.step = getStep();
    }
}
