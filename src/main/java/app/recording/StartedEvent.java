/*
 * Immutable status value for a recording that has started, holding its id and whether it was kept
 * alive; two events are equal when both fields match.
 */
package app.recording;

public final class StartedEvent implements RecordingStatus {
   public final boolean keptAlive;
   public final String recordingId;

   public StartedEvent(String recordingId, boolean keptAlive) {
      k7.j_2.e("id", recordingId);
      this.recordingId = recordingId;
      this.keptAlive = keptAlive;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StartedEvent)) {
         return false;
      } else {
         StartedEvent event = (StartedEvent)other;
         if (!k7.j_2.a(this.recordingId, event.recordingId)) {
            return false;
         } else {
            return this.keptAlive == event.keptAlive;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The id hash times 31 plus the flag hash, so the same id with a different keptAlive usually
      // hashes differently.
      return this.recordingId.hashCode() * 31 + Boolean.hashCode(this.keptAlive);
   }

   @Override
   public final String toString() {
      return "Started(id=" + this.recordingId + ", keptAlive=" + this.keptAlive + ")";
   }
}
