/*
 * Carries state between calls of RecordingController.runSilence: its owner, the last value passed
 * in and a flag word.
 */
package app.recording;

import a7.c_2;

public final class SilenceContinuation extends c_2 {
    public int labelBits;
    public final RecordingController owner;
    public Object value;

    public SilenceContinuation(RecordingController recordingController, c_2 liveKey) {
        super(liveKey);
        this.owner = recordingController;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        // Sets the sign bit, then re-enters runSilence with this object and null or false for the
        // other arguments.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.runSilence(null, false, false, null, this);
    }
}
