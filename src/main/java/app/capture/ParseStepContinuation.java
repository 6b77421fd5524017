/*
 * Carries the state of OutboxRepository.processRecord from one step to the next. The text, row,
 * value, three k7.t_2 references and flag fields hold saved values. q records the incoming result,
 * sets the label's sign bit and calls processRecord again with null and this object.
 */
package app.capture;

import app.outbox.OutboxCaptureRow;

public final class ParseStepContinuation extends a7.c_2 {
    public String text;
    public OutboxCaptureRow row;
    public Object value;
    public k7.t_2 firstRef;
    public k7.t_2 secondRef;
    public k7.t_2 thirdRef;
    public boolean flag;
    public Object result;
    public int label;
    public final OutboxRepository owner;

    public ParseStepContinuation(OutboxRepository owner, a7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.owner.processRecord(null, this);
    }
}
