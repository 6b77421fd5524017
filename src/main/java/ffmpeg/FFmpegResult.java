/*
 * Immutable result of one FFmpeg command: the native return code, the elapsed wall time in
 * milliseconds and the combined text output, built by FFmpegExecution after its native call
 * returns.
 */
package ffmpeg;

import app.sayit.tasks.StringBuilders;

public final class FFmpegResult {
    public final int returnCode;
    public final String output;
    public final long durationMs;

    /**
     * Arguments come in the order code, duration, output, which differs from the field order;
     * FFmpegExecution passes the elapsed time second.
     */
    public FFmpegResult(int returnCode, long durationMs, String output) {
        this.returnCode = returnCode;
        this.output = output;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FFmpegResult)) {
            return false;
        }
        FFmpegResult other = (FFmpegResult) obj;
        if (returnCode != other.returnCode) {
            return false;
        }
        if (!k7.j_2.a(output, other.output)) {
            return false;
        }
        return durationMs == other.durationMs;
    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(returnCode) * 31;
        int withOutput = StringBuilders.hashStep(output, i, 31);
        return Long.hashCode(durationMs) + withOutput;
    }

    @Override
    public final String toString() {
        return "FFmpegResult(returnCode=" + returnCode + ", output=" + output + ", durationMs=" + durationMs + ")";
    }
}
