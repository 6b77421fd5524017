/*
 * Holds a stack frame's nullable group offset as a value: equals and toString consider only that
 * offset, and the source info is always treated and printed as null.
 */
package app.state;

import k7.Intrinsics;

final public class ComposeStackTraceFrame {

  public final Integer groupOffset;

  public ComposeStackTraceFrame(io.sentry.config.a_2 source, Integer num) {
    groupOffset = num;
  }

  public final boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    if(!(obj instanceof ComposeStackTraceFrame)) {
      return false;
    }
    ComposeStackTraceFrame other = (ComposeStackTraceFrame) obj;
    // The source info is never kept, so both sides are always null.
    if(!Intrinsics.areEqual(null, null)) {
      return false;
    }
    // Compared with Intrinsics.areEqual, so two frames whose offsets are both null are equal.
    return Intrinsics.areEqual(this.groupOffset, other.groupOffset);
  }

  public final int hashCode() {
    throw null;
  }

  public final String toString() {
    return "ComposeStackTraceFrame(sourceInfo=" + null + ", groupOffset=" + groupOffset + ")";
  }

}
