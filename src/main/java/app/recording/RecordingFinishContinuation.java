/*
 * Carries state between calls of RecordingController.finishRecording: the owner, the last value
 * passed in, a flag word, cancel and saving flags, a key, an index and the ActiveRecording.
 */
package app.recording;

import a7.c_2;

public final class RecordingFinishContinuation extends c_2 {
    public int labelBits;
    public final RecordingController owner;
    public Object value;
    public boolean cancelled;
    public String key;
    public int index;
    public boolean saving;
    public ActiveRecording recording;

    public RecordingFinishContinuation(RecordingController recordingController, kotlin.coroutines.Continuation liveKey) {
        super(liveKey);
        this.owner = recordingController;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        // Sets the sign bit, then re-enters the static finishRecording with this object as its
        // last argument.
        this.labelBits |= Integer.MIN_VALUE;
        return RecordingController.finishRecording(this.owner, null, false, false, null, this);
    }
}
