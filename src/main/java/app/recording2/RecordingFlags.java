/*
 * Mutable holder for a start time and active and paused flags.
 */
package app.recording2;

public final class RecordingFlags {
    public long startTime;
    public boolean isActive;
    public boolean isPaused;
}
