/*
 * Holds the mutable state of one recording: its id, origin, start time and target file, together
 * with the event queue, listeners, writer and constraint tracking. Its fields are shared between
 * the capture thread and other code, which is why the flags are volatile and the listener list is
 * synchronized.
 */
package app.recording;

import channels.ChannelQueue;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import runtime.Intrinsics;

import kotlinx.coroutines.Job;

public final class RecordingSession {
    public final File file;
    public final String id;
    public final String origin;
    public final long startTime;
    public final ChannelQueue events = new ChannelQueue();
    /**
     * Wrapped with Collections.synchronizedList so single calls are thread-safe; iterating over it
     * still needs manual locking on the list.
     */
    public final List listeners = Collections.synchronizedList(new ArrayList());
    public volatile Job state;
    public volatile boolean stopped;
    public volatile Long startedAt;
    public SegmentedWavWriter writer;
    /**
     * Starts false; a compare-and-set on it lets exactly one caller switch it to true.
     */
    public final AtomicBoolean finished = new AtomicBoolean(false);
    public final ConstraintController buffer = new ConstraintController(0);
    /**
     * Starts as the literal recording; other values are set elsewhere.
     */
    public String status = "recording";

    public RecordingSession(String id, String origin, long startTime, File file) {
        Intrinsics.checkNotNull("id", id);
        Intrinsics.checkNotNull("origin", origin);
        this.id = id;
        this.origin = origin;
        this.startTime = startTime;
        this.file = file;
    }

    /**
     * Throws if writer has not been assigned, so the writer must be set before anything that reads
     * the duration or writes samples.
     */
    public final SegmentedWavWriter getWriter() {
        SegmentedWavWriter segmentedWavWriter = this.writer;
        if (segmentedWavWriter != null) {
            return segmentedWavWriter;
        }
        Intrinsics.throwUninitialized("writer");
        throw null;
    }
}
