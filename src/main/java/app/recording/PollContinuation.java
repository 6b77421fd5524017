/*
 * Saves the state of RecordingManager.cleanupOrphans between suspensions, including a channel
 * source, an iterator and integer counters. When resumed, it stores the result, sets the sign bit
 * of label and re-enters cleanupOrphans with this frame.
 */
package app.recording;

import channels.ChannelSource;

import coroutines.ContinuationImpl;

import java.util.Iterator;

public final class PollContinuation extends ContinuationImpl {
    public ChannelSource source;
    public Iterator iterator;
    public String key;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final RecordingManager owner;

    public PollContinuation(RecordingManager recordingManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = recordingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.cleanupOrphans(this);
    }
}
