/*
 * An event that wraps a single FinishedRecording and bases equals, hashCode and toString entirely
 * on it.
 */
package app.recording;

public final class ClipItem implements ClipEvent {
  public final FinishedRecording recording;

  public ClipItem(FinishedRecording recording) {
    // Rejecting null here lets equals and hashCode call the recording without checks.
    if (recording == null) throw new NullPointerException("recording");
    this.recording = recording;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ClipItem)) return false;
    ClipItem that = (ClipItem) other;
    if (!recording.equals(that.recording)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return recording.hashCode();
  }

  @Override
  public String toString() {
    return "Clip(recording=" + recording + ")";
  }
}
