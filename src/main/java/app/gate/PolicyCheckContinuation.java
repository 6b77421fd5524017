/*
 * Keeps the paused state of PlanDecoder.classifyUrl: a saved string and decoder, the resume value
 * and the label. q re-enters classifyUrl with a null first argument and this object.
 */
package app.gate;

public final class PolicyCheckContinuation extends a7.c_2 {
    public String savedString;
    public PlanDecoder savedDecoder;
    public Object result;
    public int label;
    public final PlanDecoder owner;

    public PolicyCheckContinuation(PlanDecoder owner, a7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Marks the call as resumed from suspension.
        label |= Integer.MIN_VALUE;
        return owner.classifyUrl(null, this);
    }
}
