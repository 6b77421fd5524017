/*
 * What the recording service follows: the recording running now (null when none) and how many
 * finished segments still wait for their encoding.
 */
package app.recording;

public final class RecordingProgress {
    public final Recording current;
    public final int pending;

    public RecordingProgress(Recording current, int pending) {
        this.current = current;
        this.pending = pending;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RecordingProgress)) {
            return false;
        }
        RecordingProgress that = (RecordingProgress) other;
        return pending == that.pending && java.util.Objects.equals(current, that.current);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(current) * 31 + pending;
    }

    @Override
    public String toString() {
        return "RecordingProgress(current=" + current + ", pending=" + pending + ")";
    }
}
