package app.recording;

public final class SilencedSpanCompanion {
   public final kotlinx.serialization.KSerializer serializer() {
      return SilencedSpanSerializer.INSTANCE;
   }
}
