/*
 * Records a decision to drop the segment at index, with the reason held in why.
 */
package app.recording;

public final class DropSegment implements SegmentDecision {
  public final int index;
  public final DropReason why;

  public DropSegment(int index, DropReason why) {
    this.index = index;
    this.why = why;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof DropSegment)) return false;
    DropSegment that = (DropSegment) other;
    if (index != that.index) return false;
    // Reasons are compared by reference, so equality needs the very same DropReason object.
    if (why != that.why) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = index;
    // Mixes the index and the reason's hash with the multiplier 31.
    result = 31 * result + why.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "Drop(index=" + index + ", why=" + why + ")";
  }
}
