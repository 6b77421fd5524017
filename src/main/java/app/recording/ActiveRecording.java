/*
 * Mutable state for one recording in progress, shared across threads: job, interruptedAt and
 * cancelled are volatile, saving is atomic and pieces is a synchronized list. It starts with
 * saving false, state "recording" and a fresh gate and lock; the writer is assigned later and read
 * through getWriter.
 */
package app.recording;

import kotlinx.coroutines.sync.MutexImpl;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import k7.j_2;
import kotlinx.coroutines.Job;

public final class ActiveRecording {
    public volatile Job job;
    public volatile Long interruptedAt;
    public volatile boolean cancelled;
    public final String id;
    public final String origin;
    public final long startedAt;
    public final File file;
    public final SilenceGate gate;
    public final AtomicBoolean saving;
    public final List pieces;
    public final MutexImpl lock;
    public WavSegmentWriter writer;
    public String state;

    public ActiveRecording(String str, String str2, long j, File file) {
        j_2.e("id", str);
        j_2.e("origin", str2);
        this.id = str;
        this.origin = str2;
        this.startedAt = j;
        this.file = file;
        this.gate = new SilenceGate();
        this.saving = new AtomicBoolean(false);
        this.pieces = Collections.synchronizedList(new ArrayList());
        this.lock = new MutexImpl(false);
        this.state = "recording";
    }

    public final WavSegmentWriter getWriter() {
        WavSegmentWriter wavSegmentWriter = this.writer;
        if (wavSegmentWriter != null) {
            return wavSegmentWriter;
        }
        // With no writer assigned, j_2.l is called; if it returns, throw null raises a
        // NullPointerException, so callers never get null back.
        j_2.l("writer");
        throw null;
    }
}
