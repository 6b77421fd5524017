/*
 * Hands out the single RecordingNotesSerializer instance for RecordingNotes.
 */
package app.recording;

public final class RecordingNotesCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return RecordingNotesSerializer.INSTANCE;
   }
}
