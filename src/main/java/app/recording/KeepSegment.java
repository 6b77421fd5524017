/*
 * A decision to keep segment index with the MP3 file at path mp3 and its duration in milliseconds;
 * equality and the hash cover all three fields.
 */
package app.recording;

import java.util.Objects;

public final class KeepSegment implements SegmentDecision {
  public final int index;
  public final String mp3;
  public final long durationMs;

  /**
   * Arguments come as index, then duration, then path.
   */
  public KeepSegment(int index, long durationMs, String mp3) {
    this.index = index;
    this.mp3 = mp3;
    this.durationMs = durationMs;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof KeepSegment)) return false;
    KeepSegment that = (KeepSegment) other;
    if (index != that.index) return false;
    // Objects.equals counts two null paths as equal.
    if (!Objects.equals(mp3, that.mp3)) return false;
    if (durationMs != that.durationMs) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash uses the same 31-based mix of index, path hash and duration hash as the other
    // decisions.
    int result = index;
    result = 31 * result + mp3.hashCode();
    result = 31 * result + Long.hashCode(durationMs);
    return result;
  }

  @Override
  public String toString() {
    return "Keep(index=" + index + ", mp3=" + mp3 + ", durationMs=" + durationMs + ")";
  }
}
