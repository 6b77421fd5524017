/*
 * Zero-argument function whose classId chooses what it does with its CaptureNode. Case 0 runs
 * updateOffset, case 1 returns the node's stored offset, and any other value returns T(0L) of the
 * stored coordinates, or the unspecified value when none are set yet.
 */
package app.sayit.async;

public final class ValueProvider implements j7.a_2 {
    public final int classId;
    public final CaptureNode node;

    public ValueProvider(final CaptureNode node, final int classId) {
        this.classId = classId;
        this.node = node;
    }

    @Override
    public final Object b() {
        switch (classId) {
            case 0: {
                this.node.updateOffset();
                return u6.b0_2.a;
            }
            case 1: {
                final long offset = this.node.offset;
                return new m1.b_2(offset);
            }
            default: {
                final d2.v_2 coordinates = (d2.v_2) this.node.valueState.getValue();
                final long n = coordinates != null ? coordinates.T(0L) : 9205357640488583168L;
                return new m1.b_2(n);
            }
        }
    }
}
