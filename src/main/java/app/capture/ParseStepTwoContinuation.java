/*
 * Keeps two strings, the result and the label for OutboxRepository.publishStatus. q stores the
 * result, sets the label's sign bit and calls publishStatus again with four nulls and this object.
 */
package app.capture;

public final class ParseStepTwoContinuation extends a7.c_2 {
    public String firstText;
    public String secondText;
    public Object result;
    public int label;
    public final OutboxRepository owner;

    public ParseStepTwoContinuation(OutboxRepository owner, a7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.owner.publishStatus(null, null, null, null, this);
    }
}
