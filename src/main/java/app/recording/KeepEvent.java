/*
 * Session event carrying a kept segment index, its mp3 path and its duration in milliseconds;
 * equality and hashing cover all three fields.
 */
package app.recording;

import app.sayit.jobs.Markup;

public final class KeepEvent implements SessionEvent {
   public final long durationMs;
   public final int index;
   public final String mp3;

   public KeepEvent(int index, long durationMs, String mp3) {
      // Unlike EncodeEvent, the constructor stores its path without a k7.j_2.e call.
      this.index = index;
      this.mp3 = mp3;
      this.durationMs = durationMs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KeepEvent)) {
         return false;
      } else {
         KeepEvent event = (KeepEvent)other;
         if (this.index != event.index) {
            return false;
         } else if (!k7.j_2.a(this.mp3, event.mp3)) {
            return false;
         } else {
            return this.durationMs == event.durationMs;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Same scheme as EncodeEvent: index * 31, then the mp3 string through Markup.combineString,
      // then the duration hash added.
      int indexHash = Integer.hashCode(this.index) * 31;
      return Long.hashCode(this.durationMs) + Markup.combineString(this.mp3, indexHash, 31);
   }

   @Override
   public final String toString() {
      return "Keep(index=" + this.index + ", mp3=" + this.mp3 + ", durationMs=" + this.durationMs + ")";
   }
}
