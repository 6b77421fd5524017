/*
 * Session event for a segment index that was dropped, with its DropReason; two events are equal
 * when index and reason match.
 */
package app.recording;

public final class DropEvent implements SessionEvent {
   public final int index;
   public final DropReason why;

   public DropEvent(int index, DropReason why) {
      this.index = index;
      this.why = why;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DropEvent)) {
         return false;
      } else {
         DropEvent event = (DropEvent)other;
         if (this.index != event.index) {
            return false;
         } else {
            return this.why == event.why;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The reason's hash is added to index * 31; DropReason is an enum, so the identity
      // comparison in equals is enough.
      return this.why.hashCode() + Integer.hashCode(this.index) * 31;
   }

   @Override
   public final String toString() {
      return "Drop(index=" + this.index + ", why=" + this.why + ")";
   }
}
