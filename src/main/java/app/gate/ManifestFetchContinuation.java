/*
 * Holds the paused state of PlanDecoder.pageFetchScript: two saved decoders plus the resume value
 * and label. q calls pageFetchScript again with null for its three regular arguments and this
 * object last.
 */
package app.gate;

public final class ManifestFetchContinuation extends a7.c_2 {
    public PlanDecoder savedDecoder;
    public PlanDecoder otherDecoder;
    public Object result;
    public int label;
    public final PlanDecoder owner;

    public ManifestFetchContinuation(PlanDecoder owner, a7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Marks the call as resumed from suspension.
        label |= Integer.MIN_VALUE;
        return owner.pageFetchScript(null, null, null, this);
    }
}
