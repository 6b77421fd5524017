/*
 * Immutable state for a running recording that holds its start time as a long; equality and hash
 * depend only on startedAt.
 */
package app.recording2;

public final class RecordingState implements ScreenState {
    public final long startedAt;

    public RecordingState(long startedAt) {
        this.startedAt = startedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingState)) {
            return false;
        }
        return this.startedAt == ((RecordingState) obj).startedAt;
    }

    public final int hashCode() {
        return Long.hashCode(this.startedAt);
    }

    public final String toString() {
        return "Recording(startedAt=" + this.startedAt + ")";
    }
}
