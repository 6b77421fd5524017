/*
 * Holds a RecordState for a recording in progress, identified only by its startedAt value.
 */
package app.permission;

public final class RecordingState implements RecordState {

    public final long startedAt;

    public RecordingState(long startedAt) {
        this.startedAt = startedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingState)) {
            return false;
        }
        // Two instances with the same startedAt are equal, which matches hashCode using
        // Long.hashCode of that same field.
        return this.startedAt == ((RecordingState) obj).startedAt;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.startedAt);
    }

    @Override
    public final String toString() {
        return "Recording(startedAt=" + this.startedAt + ")";
    }
}
