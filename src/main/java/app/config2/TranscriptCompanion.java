/*
 * Hands out the shared TranscriptSerializer instance through serializer().
 */
package app.config2;

public final class TranscriptCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return TranscriptSerializer.INSTANCE;
   }
}
