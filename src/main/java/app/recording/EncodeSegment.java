/*
 * A decision to encode segment index from the WAV file at path wav, which lasts durationMs
 * milliseconds; all fields are final, and equality covers all three.
 */
package app.recording;

public final class EncodeSegment implements SegmentDecision {
  public final int index;
  public final String wav;
  public final long durationMs;

  /**
   * Duration comes before the path in the arguments; a null path is rejected so that equals and
   * hashCode can use it directly.
   */
  public EncodeSegment(int index, long durationMs, String wav) {
    if (wav == null) throw new NullPointerException("wav");
    this.index = index;
    this.wav = wav;
    this.durationMs = durationMs;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof EncodeSegment)) return false;
    EncodeSegment that = (EncodeSegment) other;
    if (index != that.index) return false;
    if (!wav.equals(that.wav)) return false;
    if (durationMs != that.durationMs) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = index;
    result = 31 * result + wav.hashCode();
    result = 31 * result + Long.hashCode(durationMs);
    return result;
  }

  @Override
  public String toString() {
    return "Encode(index=" + index + ", wav=" + wav + ", durationMs=" + durationMs + ")";
  }
}
