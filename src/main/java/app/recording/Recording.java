/*
 * Immutable RecordingState for a recording in progress: its id, origin, start time and the
 * keptAlive and silenced flags. copy produces a changed instance, using a mask that chooses which
 * flags keep their old value. equals and hashCode cover all five fields.
 */
package app.recording;

import app.hashing.HashCombine;
import app.sayit.jobs.Markup;

public final class Recording implements RecordingState {
   public final long startedAt;
   public final boolean keptAlive;
   public final String origin;
   public final boolean silenced;
   public final String recordingId;

   public Recording(long startedAt, String recordingId, String origin, boolean keptAlive, boolean silenced) {
      k7.j_2.e("origin", origin);
      this.recordingId = recordingId;
      this.origin = origin;
      this.startedAt = startedAt;
      this.keptAlive = keptAlive;
      this.silenced = silenced;
   }

   // Mask bits 8 and 16 keep keptAlive and silenced from the original.
   public static Recording copy(Recording recording, boolean silenced, int mask) {
      // id, origin and startedAt are always carried over unchanged.
      String recordingId = recording.recordingId;
      String origin = recording.origin;
      long startedAt = recording.startedAt;
      // Without bit 8, keptAlive becomes false rather than taking a parameter; without bit 16,
      // silenced comes from the argument. Example: mask 8 with silenced true keeps keptAlive and
      // sets silenced to true, while mask 0x18 returns the original values.
      boolean keptAlive = (mask & 8) != 0 ? recording.keptAlive : false;
      boolean newSilenced = (mask & 0x10) != 0 ? recording.silenced : silenced;
      k7.j_2.e("origin", origin);
      return new Recording(startedAt, recordingId, origin, keptAlive, newSilenced);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Recording)) {
         return false;
      } else {
         Recording recording = (Recording)other;
         if (!k7.j_2.a(this.recordingId, recording.recordingId)) {
            return false;
         } else if (!k7.j_2.a(this.origin, recording.origin)) {
            return false;
         } else if (this.startedAt != recording.startedAt) {
            return false;
         } else if (this.keptAlive != recording.keptAlive) {
            return false;
         } else {
            return this.silenced == recording.silenced;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Fields are folded in the order id, origin, startedAt, keptAlive, then silenced is added,
      // the same order equals checks them.
      return Boolean.hashCode(this.silenced) + HashCombine.combineBoolean(HashCombine.combineLong(Markup.combineString(this.origin, this.recordingId.hashCode() * 31, 31), 31, this.startedAt), 31, this.keptAlive);
   }

   @Override
   public final String toString() {
      // The remaining fields are appended in equals order after the builder that
      // Markup.openBuilder returns for the first five parts.
      StringBuilder builder = Markup.openBuilder("Recording(id=", this.recordingId, ", origin=", this.origin, ", startedAt=");
      builder.append(this.startedAt);
      builder.append(", keptAlive=");
      builder.append(this.keptAlive);
      builder.append(", silenced=");
      builder.append(this.silenced);
      builder.append(")");
      return builder.toString();
   }
}
