/*
 * Carries state between calls of RecordingController.runRepository, holding its owner, the last
 * value passed in, a flag word, a controller reference, an iterator, a key, an index and a name.
 */
package app.recording;

import a7.c_2;
import java.util.Iterator;

public final class RecordingRepoContinuation extends c_2 {
    public int labelBits;
    public final RecordingController owner;
    public Object value;
    public RecordingController repository;
    public Iterator iterator;
    public String key;
    public int index;
    public String name;

    public RecordingRepoContinuation(RecordingController recordingController, c_2 liveKey) {
        super(liveKey);
        this.owner = recordingController;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        // Sets the sign bit, then calls runRepository again with this object and null for its
        // other two arguments.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.runRepository(this, null, null);
    }
}
