package app.model;

public final class TranscriptCompanion {
   /**
    * Gives callers the shared TranscriptSerializer rather than a new one.
    */
   public final e8.a_2 serializer() {
      return TranscriptSerializer.INSTANCE;
   }
}
