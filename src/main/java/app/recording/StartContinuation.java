/*
 * Saves the frame of RecordingManager.start across suspensions. On resume, it stores the result,
 * flags label with the sign bit and re-enters start with placeholder arguments, so the saved state
 * drives it.
 */
package app.recording;

import coroutines.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RecordingManager owner;

    public StartContinuation(RecordingManager recordingManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = recordingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.start(null, false, false, null, this);
    }
}
