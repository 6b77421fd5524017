/*
 * Saves the state of RecordingManager.deliverAll between suspensions, including an iterator,
 * strings and an integer. When resumed, it stores the result, sets the sign bit of label and calls
 * deliverAll again with this frame and null for the other arguments.
 */
package app.recording;

import coroutines.ContinuationImpl;

import java.util.Iterator;

public final class ProcessContinuation extends ContinuationImpl {
    public String key;
    public Iterator iterator;
    public String name;
    public RecordingManager store;
    public int I$0;
    public Object result;
    public int label;
    public final RecordingManager owner;

    public ProcessContinuation(RecordingManager recordingManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = recordingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deliverAll(this, null, null);
    }
}
