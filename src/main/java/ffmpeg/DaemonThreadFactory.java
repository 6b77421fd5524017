package ffmpeg;

import app.sayit.tasks.StringBuilders;

import java.util.concurrent.ThreadFactory;

/**
 * Creates daemon threads so the pools never keep the process alive.
 * It names numbered FFmpeg worker threads; app.gate.RulesThreadFactory names
 * the rules thread.
 */
public final class DaemonThreadFactory implements ThreadFactory {
    /**
     * Zero selects the numbered FFmpeg worker name.
     */
    public final int kind;

    public DaemonThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override public final Thread newThread(final Runnable r) {
        switch (kind) {
            default: {
                // The counter lives on FfprobeRunner and is shared by every kind-0 factory, so
                // worker numbers never repeat within the process.
                final Thread t = new Thread(r, StringBuilders.concatInt(FfprobeRunner.threadCount.incrementAndGet(), "sayit-ffmpeg-"));
                t.setDaemon(true);
                return t;
            }
        }
    }
}
