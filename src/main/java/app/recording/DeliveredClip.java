/*
 * An immutable event for a delivered clip, identified by id and carrying its duration in
 * milliseconds; two events are equal only when both fields match.
 */
package app.recording;

public final class DeliveredClip implements ClipEvent {
  public final String id;
  public final long durationMs;

  /**
   * Duration comes before id in the argument list, and a null id throws NullPointerException.
   */
  public DeliveredClip(long durationMs, String id) {
    if (id == null) throw new NullPointerException("id");
    this.id = id;
    this.durationMs = durationMs;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof DeliveredClip)) return false;
    DeliveredClip that = (DeliveredClip) other;
    if (!id.equals(that.id)) return false;
    if (durationMs != that.durationMs) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = id.hashCode();
    result = 31 * result + Long.hashCode(durationMs);
    return result;
  }

  @Override
  public String toString() {
    return "Delivered(id=" + id + ", durationMs=" + durationMs + ")";
  }
}
