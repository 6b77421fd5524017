/*
 * Carries state between calls of RecordingController.runMicStart: its owner, the last value passed
 * in, a flag word and slots for a flow, an iterator, counters and a name.
 */
package app.recording;

import a7.c_2;
import kotlinx.coroutines.sync.Mutex;
import java.util.Iterator;

public final class MicStartContinuation extends c_2 {
    public int labelBits;
    public final RecordingController owner;
    public Object value;
    public Mutex flow;
    public Iterator iterator;
    public int count;
    public int index;
    public String name;

    public MicStartContinuation(RecordingController recordingController, c_2 liveKey) {
        super(liveKey);
        this.owner = recordingController;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        // Sets the sign bit of labelBits before re-entering runMicStart with this same object.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.runMicStart(this);
    }
}
