/*
 * Carries state between calls of RecordingController.startRecording: the owner, the last value
 * passed in, a flag word, a delay in milliseconds, the ActiveRecording, a flow and an index.
 */
package app.recording;

import a7.c_2;
import kotlinx.coroutines.sync.Mutex;

public final class RecordingStartContinuation extends c_2 {
    public int labelBits;
    public final RecordingController owner;
    public Object value;
    public long delayMs;
    public ActiveRecording recording;
    public Mutex flow;
    public int index;

    public RecordingStartContinuation(RecordingController recordingController, c_2 liveKey) {
        super(liveKey);
        this.owner = recordingController;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        // Sets the sign bit, then re-enters startRecording with this object.
        this.labelBits |= Integer.MIN_VALUE;
        return RecordingController.startRecording(this.owner, null, this);
    }
}
