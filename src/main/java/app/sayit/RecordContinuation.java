/*
 * Holds the state of a suspended SayItHelper.saveEntry call: the recording entry being saved, the
 * resumed result and a step label. Resuming re-enters saveEntry with a null entry argument and
 * this object.
 */
package app.sayit;

import app.recording.RecordingEntry;
import app.sayit.helper.SayItHelper;
import coroutines.BaseContinuation;

public final class RecordContinuation extends BaseContinuation {
    public RecordingEntry entry;
    public Object result;
    public int label;
    public final SayItHelper this$0;

    public RecordContinuation(SayItHelper sayItHelper, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = sayItHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SayItHelper.saveEntry(this.this$0, null, this);
    }
}
