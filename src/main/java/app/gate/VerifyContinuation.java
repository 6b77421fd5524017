/*
 * Keeps the paused state of PlanDecoder.checkReady: one saved decoder plus the resume value and
 * label. q re-enters checkReady with null for both regular arguments and this object.
 */
package app.gate;

public final class VerifyContinuation extends a7.c_2 {
    public PlanDecoder savedDecoder;
    public Object result;
    public int label;
    public final PlanDecoder owner;

    public VerifyContinuation(PlanDecoder owner, a7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Marks the call as resumed from suspension.
        label |= Integer.MIN_VALUE;
        return owner.checkReady(null, null, this);
    }
}
