/*
 * Session event recording that a segment index was encoded from a WAV file path, with its duration
 * in milliseconds; two events are equal when index, path and duration all match.
 */
package app.recording;

import app.sayit.jobs.Markup;

public final class EncodeEvent implements SessionEvent {
   public final long durationMs;
   public final int index;
   public final String wav;

   public EncodeEvent(int index, long durationMs, String wav) {
      k7.j_2.e("wav", wav);
      this.index = index;
      this.wav = wav;
      this.durationMs = durationMs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EncodeEvent)) {
         return false;
      } else {
         EncodeEvent event = (EncodeEvent)other;
         if (this.index != event.index) {
            return false;
         } else if (!k7.j_2.a(this.wav, event.wav)) {
            return false;
         } else {
            return this.durationMs == event.durationMs;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from index * 31, folds in the wav string through Markup.combineString,
      // then adds the duration's Long.hashCode, following the field order of equals.
      int indexHash = Integer.hashCode(this.index) * 31;
      return Long.hashCode(this.durationMs) + Markup.combineString(this.wav, indexHash, 31);
   }

   @Override
   public final String toString() {
      return "Encode(index=" + this.index + ", wav=" + this.wav + ", durationMs=" + this.durationMs + ")";
   }
}
