/*
 * Holds the paused state of PlanDecoder.followUp: two saved decoders, the resume value and the
 * label. q calls followUp again with null, false and 0 in place of its regular arguments and
 * passes itself last.
 */
package app.gate;

public final class GateCheckContinuation extends a7.c_2 {
    public PlanDecoder savedDecoder;
    public PlanDecoder otherDecoder;
    public Object result;
    public int label;
    public final PlanDecoder owner;

    public GateCheckContinuation(PlanDecoder owner, a7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Marks the call as resumed from suspension.
        label |= Integer.MIN_VALUE;
        return owner.followUp(null, null, false, 0, null, this);
    }
}
