/*
 * Receives the callbacks of one native run passed to FFmpegNative.nativeExecute or
 * nativeExecuteProbe. It appends every log message to a shared buffer, which getOutput can
 * snapshot during or after the run. It also forwards log text and statistics to the sinks when
 * they are set.
 */
package xyz.obvinex.sayit.prep.ffmpeg;

import ffmpeg.FFmpegStatistics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback target of a native FFmpeg run: collects the log output and forwards log lines and
 * statistics to the optional sinks.
 */
public final class FFmpegSession {
    private final Function1<String, Unit> logSink;
    private final Function1<FFmpegStatistics, Unit> statisticsSink;
    /**
     * Guarded by its own monitor, so onLog and getOutput may run on different threads.
     */
    private final StringBuilder buffer;

    public FFmpegSession(Function1<String, Unit> logSink, Function1<FFmpegStatistics, Unit> statisticsSink) {
        this.logSink = logSink;
        this.statisticsSink = statisticsSink;
        buffer = new StringBuilder();
    }

    public final String getOutput() {
        String output;
        synchronized (buffer) {
            output = buffer.toString();
        }
        return output;
    }

    /**
     * Appends under the lock, but calls the sink outside it, so a slow sink does not block
     * getOutput.
     */
    public final void onLog(String message) {
        synchronized (buffer) {
            buffer.append(message);
        }
        Function1<String, Unit> logSink = this.logSink;
        if (logSink != null) {
            logSink.invoke(message);
        }
    }

    public final void onStatistics(
            double timeSeconds,
            double sizeBytes,
            double bitRate,
            double speed,
            double videoFrameNumber,
            double fps,
            double videoQuality) {
        // Without a statistics sink, no FFmpegStatistics object is allocated and the values are
        // dropped.
        Function1<FFmpegStatistics, Unit> statisticsSink = this.statisticsSink;
        if (statisticsSink != null) {
            statisticsSink.invoke(new FFmpegStatistics(
                    timeSeconds,
                    sizeBytes,
                    bitRate,
                    speed,
                    videoFrameNumber,
                    fps,
                    videoQuality));
        }
    }
}
