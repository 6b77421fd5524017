/*
 * Hands out the single RecordingNotesSerializer instance for RecordingNotes.
 */
package app.recording;

public final class RecordingNotesCompanion {
   public final e8.a_2 serializer() {
      return RecordingNotesSerializer.INSTANCE;
   }
}
