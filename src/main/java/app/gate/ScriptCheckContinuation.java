/*
 * Keeps the paused state of PlanDecoder.expandUrl: a saved string and decoder plus the resume
 * value and label. q re-enters expandUrl with null for all four regular arguments and this object.
 */
package app.gate;

public final class ScriptCheckContinuation extends a7.c_2 {
    public String savedString;
    public PlanDecoder savedDecoder;
    public Object result;
    public int label;
    public final PlanDecoder owner;

    public ScriptCheckContinuation(PlanDecoder owner, a7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Marks the call as resumed from suspension.
        label |= Integer.MIN_VALUE;
        return owner.expandUrl(null, null, null, null, this);
    }
}
